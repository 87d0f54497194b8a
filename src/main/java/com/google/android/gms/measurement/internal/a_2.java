package com.google.android.gms.measurement.internal;

import android.telecom.CallScreeningService;

/** Static wrappers around CallResponse.Builder setters, which exist from API 24. */
public abstract class a_2 {

    public static void t(CallScreeningService.CallResponse.Builder builder) {
        builder.setDisallowCall(true);
    }

    public static void A(CallScreeningService.CallResponse.Builder builder) {
        builder.setRejectCall(true);
    }

    public static void C(CallScreeningService.CallResponse.Builder builder) {
        builder.setSkipNotification(true);
    }
}
