// Stand-in for the Mobile Ads AdView (banner): an empty view that loads nothing.
package d.d.b.c.a;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(e_2 size) {}

    public void a(d_2 request) {}

    /** As a banner with no ad loaded: the width it is given, no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
