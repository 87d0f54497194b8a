// Stand-in for the Facebook SDK (sign-in is not rebuilt): the "me" request answers with the account
// that the sign-in stand-in signed in (settings signin.facebook.*), on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject jsonObject, GraphResponse graphResponse);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
            String fields = parameters.getString("fields", "id");
            for (String field : new String[]{"name", "email"}) {
                String value = System.getProperty("signin.facebook." + field);
                if (fields.contains(field) && value != null) {
                    me.put(field, value);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse(me)));
    }
}
