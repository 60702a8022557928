/*
 * A RecyclerView holder whose row is built in code instead of being inflated. The constructor lays
 * out an image and a text view, and bind() fills them for each item.
 */
package app.ui.themes;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.taurus.R;

/**
 * A list row built in code: an optional picture and a name.
 */
public class PictureRow extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView text;

    public PictureRow(Context context) {
        super(new LinearLayout(context));
        // Sizes are given in dp and converted to pixels with the screen density. At density 2.0,
        // the 72 dp image becomes 144 px and the 48 dp minimum height becomes 96 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = (LinearLayout) itemView;
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight((int) (48 * dp));
        row.setPadding((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(image, new LinearLayout.LayoutParams((int) (72 * dp), (int) (72 * dp)));
        text = new TextView(context);
        text.setTextSize(18);
        text.setPadding((int) (12 * dp), 0, 0, 0);
        row.addView(text);
    }

    /** Shows the name, the picture at path (none when path is null) and whether it is the chosen one. */
    public void bind(String path, String name, boolean chosen) {
        text.setText(name);
        text.setTextColor(itemView.getResources().getColor(chosen ? R.color.text_active : R.color.text_inactive));
        // GONE rather than INVISIBLE lets the text move to the row's start when there is no
        // picture.
        image.setVisibility(path == null ? View.GONE : View.VISIBLE);
        if (path != null) {
            // Decodes the whole file on every bind. A file that cannot be decoded gives a null
            // bitmap and an empty image.
            image.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
