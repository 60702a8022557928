/*
 * Lists picture names as rows showing the file from AppUtils.pictureDir. The row whose name equals
 * AppSettings.currentTheme is drawn in the active colour, and a click switches the theme.
 */
package app.ui.themes;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.NameHolder;
import app.prefs.PrefStore;
import app.settings.AppSettings;
import app.util.AppUtils;

import java.util.List;

/**
 * One row per picture in AppUtils.pictureDir; a click makes that picture the current theme.
 */
public class ThemeAdapter extends RecyclerView.Adapter<PictureRow> {
    public final Context context;
    public final List<Object> items;

    public ThemeAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PictureRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureRow(parent.getContext());
    }

    @Override
    public void onBindViewHolder(PictureRow row, int position) {
        // Items are held as Object and cast here, so an entry that is not a NameHolder throws
        // ClassCastException when bound.
        final String name = ((NameHolder) items.get(position)).text;
        // pictureDir already ends in "/", so the name is appended directly.
        row.bind(AppUtils.pictureDir + name, name, name.equals(AppSettings.getInstance().currentTheme));
        row.itemView.setOnClickListener(v -> {
            // CURRENTTHEME is re-read by AppSettings, whose listeners (ThemeManager) reload the picture.
            PrefStore.getInstance().putString("CURRENTTHEME", name);
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.CURRENTTHEME);
            // Rebinds every row, so the old choice loses the active colour and the new one gains
            // it.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
