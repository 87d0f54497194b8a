package app.dispatch;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.google.android.material.internal.ViewUtils;
import com.hello.callerid.ui.contactDetails.ContactDetailsActivity;

// Runnable that forwards its target and flag to the method selected by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public SwitchRunnable(
            int kind,
            Object target,
            boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // Kind and flag are fixed at construction, so every run of one instance makes the same
        // call.
        int kind = this.kind;
        boolean flag = this.enabled;
        // Any kind other than 0, 1 or 2 falls to the last branch. The target must match the cast
        // for its kind, or run throws ClassCastException.
        switch (kind) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl)target, flag);
                return;
            case 1:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback)target, flag);
                return;
            case 2:
                ViewUtils.a((View)target, flag);
                return;
            default:
                ContactDetailsActivity.applyFlag((ContactDetailsActivity)target, flag);
                return;
        }
    }
}
