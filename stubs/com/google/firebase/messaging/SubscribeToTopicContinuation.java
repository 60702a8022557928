// Stand-in for Firebase Messaging's subscribe-to-topic step: nothing is sent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class SubscribeToTopicContinuation implements SuccessContinuation<Void, Void> {
    public SubscribeToTopicContinuation(String topic) {
    }

    /**
     * Completes at once; Firebase waits for the server.
     */
    @Override
    public Task<Void> then(Void subscriber) {
        return MergedStaticHelpers.forResult(null);
    }
}
