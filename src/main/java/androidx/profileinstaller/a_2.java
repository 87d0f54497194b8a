package androidx.profileinstaller;

import android.view.View;

import com.lyrebirdstudio.croppylib.util.extensions.ViewExtensionKt;

import kotlin.jvm.functions.Function0;

/** Runnable that forwards to one of several deferred calls, selected by {@code a}. */
public final class a_2 implements Runnable {
    public final int a;
    public final Object d;
    public final int b;
    public final Object c;

    /**
     * kind is the last argument. It picks the branch in run, and target and payload must have the
     * types that branch casts to.
     */
    public a_2(Object target, int position, Object payload, int kind) {
        this.a = kind;
        this.d = target;
        this.b = position;
        this.c = payload;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object payload = this.c;
        int position = this.b;
        Object target = this.d;
        switch (kind) {
            case 0:
                DeviceProfileWriter.a((DeviceProfileWriter) target, position, payload);
                return;
            case 1:
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) target, position, payload);
                return;
            // Every kind other than 0 and 1 lands here.
            default:
                ViewExtensionKt.b((View) target, position, (Function0) payload);
                return;
        }
    }
}
