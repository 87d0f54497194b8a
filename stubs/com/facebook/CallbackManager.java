// Stand-in for the Facebook SDK (sign-in is not rebuilt): the stand-in's sign-in starts no activity,
// so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public final class CallbackManager {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
