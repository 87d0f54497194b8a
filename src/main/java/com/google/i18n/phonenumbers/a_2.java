package com.google.i18n.phonenumbers;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

/** Static wrappers around calls the app makes from its call services. */
public abstract class a_2 {

    /** The Koin scope that injects into this component (a service or an activity). */
    public static Scope u(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getDefaultScope(callbacks);
    }

    /** Stops the overlay service left from the previous call. */
    public static void w(Context context, Intent intent) {
        context.stopService(intent);
    }
}
