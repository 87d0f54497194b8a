// Stand-in for android-networking (not served): a GET request run by OkHttp, its result delivered on the main looper.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private ANRequest(GetRequestBuilder builder) {
        request = new Request.Builder().url(builder.url).tag(builder.tag).build();
    }

    public void getAsString(StringRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    String body = response.body().string();
                    if (response.isSuccessful()) {
                        main.post(() -> listener.onResponse(body));
                    } else {
                        main.post(() -> listener.onError(new ANError("HTTP " + response.code() + ": " + body)));
                    }
                } catch (IOException e) {
                    main.post(() -> listener.onError(new ANError(e)));
                }
            }
        });
    }

    public static class GetRequestBuilder {
        private final String url;
        private Object tag;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /** OkHttp runs requests without priorities; kept for the callers' form. */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
