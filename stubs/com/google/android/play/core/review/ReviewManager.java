// Stand-in for Play Core's ReviewManager.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewManager {
    public final ReviewService reviewService;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(ReviewService reviewService) {
        this.reviewService = reviewService;
    }
}
