// Stand-in for Firebase Messaging's subscribe-to-topic step: nothing is sent.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import d.d.b.c.f.a.eh;

public class SubscribeToTopicContinuation implements SuccessContinuation<Void, Void> {
    public SubscribeToTopicContinuation(String topic) {
    }

    @Override
    public Task<Void> then(Void subscriber) {
        return eh.I(null);
    }
}
