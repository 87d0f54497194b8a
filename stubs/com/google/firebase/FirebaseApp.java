// Stand-in for Firebase (not served): holds the application Context that Remote Config reads its defaults resource with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Called by the app's Application; each call takes the given context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp.initializeApp(Context) has not been called");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
