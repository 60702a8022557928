/*
 * Lists touch effect names as text-only rows and marks the one that AppSettings.getTouchEffect()
 * returns. A click stores the name, tells AppSettings to apply it and redraws the list.
 */
package app.ui.themes;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LabelHolder;
import app.prefs.PrefStore;
import app.settings.AppSettings;

import java.util.List;

/**
 * One row per touch effect name; a click stores it under TOUCHEFFECT, read by AppSettings.getTouchEffect.
 */
public class TouchEffectAdapter extends RecyclerView.Adapter<PictureRow> {
    public final Context context;
    public final List<LabelHolder> items;

    public TouchEffectAdapter(Context context, List<LabelHolder> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PictureRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureRow(parent.getContext());
    }

    @Override
    public void onBindViewHolder(PictureRow row, int position) {
        final String name = items.get(position).text;
        // A null path hides the image view, so these rows show only the name.
        row.bind(null, name, name.equals(AppSettings.getInstance().getTouchEffect()));
        row.itemView.setOnClickListener(v -> {
            PrefStore.getInstance().putString("TOUCHEFFECT", name);
            // The preference is written before applySettingChange, which receives only the key, so
            // the new value is already stored when the change is applied.
            AppSettings.getInstance().applySettingChange(AppSettings.SettingKey.TOUCHEFFECT);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
