// Stand-in for Play Core's review service: no Play Store, so each request fails.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewService {
    public static final ReviewLogger logger = new ReviewLogger();
    public final ReviewConnection connection = new ReviewConnection();
    public final String packageName;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }
}
