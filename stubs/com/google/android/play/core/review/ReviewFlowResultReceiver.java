// Stand-in for Play Core's review-flow result receiver.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewFlowResultReceiver extends ResultReceiver {
    /**
     * Ignores flow, so it never completes.
     */
    public ReviewFlowResultReceiver(Handler handler, TaskCompletionSource<?> flow) {
        super(handler);
    }
}
