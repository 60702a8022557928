// Stand-in for FirebaseApp: the one default app.
package com.google.firebase;

public class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();

    /**
     * Never throws, where Firebase throws when no default app is initialized.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }
}
