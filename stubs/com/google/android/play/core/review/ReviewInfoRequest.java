// Stand-in for Play Core's review-info request: fails, as no Play Store is there to answer.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewInfoRequest implements Runnable {
    private final TaskCompletionSource<?> result;

    public ReviewInfoRequest(ReviewService service, TaskCompletionSource<?> source, TaskCompletionSource<?> result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.task.set(null, new IllegalStateException("Play Store review service not available"));
    }
}
