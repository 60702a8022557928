/*
 * Adapts a list of WallpaperInfo into PictureRow rows that show each picture from its path next to
 * its baseName. No row is marked chosen and rows have no click handling.
 */
package app.ui.themes;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WallpaperInfo;

import java.util.ArrayList;

/**
 * One row per promo picture: its picture and name.
 */
public class PromoAdapter extends RecyclerView.Adapter<PictureRow> {
    public final Context context;
    public final ArrayList<WallpaperInfo> items;

    public PromoAdapter(Context context, ArrayList<WallpaperInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PictureRow onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureRow(parent.getContext());
    }

    @Override
    public void onBindViewHolder(PictureRow row, int position) {
        WallpaperInfo info = items.get(position);
        // Passing false keeps every promo row in the inactive text colour.
        row.bind(info.path, info.baseName, false);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
