// Stand-in for Play Core's service connection: runs each request at once.
package com.google.android.play.core.review;

public class ReviewConnection {
    public void runRequest(ReviewInfoRequest request) {
        request.run();
    }
}
