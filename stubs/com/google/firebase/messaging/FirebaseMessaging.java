// Stand-in for FirebaseMessaging: `topicsSubscriberTask` is the (done) topic subscriber task; subscribing does nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import d.d.b.c.f.a.eh;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Task<Void> topicsSubscriberTask = eh.I(null);

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return instance;
    }
}
