// Stand-in for FirebaseMessaging: `topicsSubscriberTask` is the (done) topic subscriber task; subscribing does nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import com.google.android.gms.internal.ads.MergedStaticHelpers;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Task<Void> topicsSubscriberTask = MergedStaticHelpers.forResult(null);

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return instance;
    }
}
