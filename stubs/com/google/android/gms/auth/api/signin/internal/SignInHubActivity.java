// Stand-in for Google Sign-In (sign-in is not rebuilt): answers at once with the account given by the
// settings signin.google.token, .id and .email, or cancels when no token is set.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = System.getProperty("signin.google.token");
        if (token == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra("idToken", token)
                    .putExtra("id", System.getProperty("signin.google.id", token))
                    .putExtra("email", System.getProperty("signin.google.email")));
        }
        finish();
    }
}
