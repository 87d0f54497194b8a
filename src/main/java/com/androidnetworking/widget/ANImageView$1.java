package com.androidnetworking.widget;

import com.androidnetworking.error.ANError;
import com.androidnetworking.internal.ANImageLoader;

class ANImageView$1 implements ANImageLoader.ImageListener {
    public final ANImageView b;
    public final boolean a;

    public ANImageView$1(ANImageView view, boolean deferImmediate) {
        this.b = view;
        this.a = deferImmediate;
    }

    @Override
    public void onError(ANError error) {
        // Zero means no error image, and the view is then left unchanged.
        if (ANImageView.b(this.b) != 0) {
            this.b.setImageResource(ANImageView.b(this.b));
        }
    }

    @Override
    public void onResponse(final ANImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        // Repost rather than apply synchronously. The repost passes false, so it runs once and
        // cannot loop.
        if (isImmediate && this.a) {
            // Re-deliver the response on the view's message queue instead of synchronously.
            this.b.post(new Runnable() {
                @Override
                public void run() {
                    ANImageView$1.this.onResponse(imageContainer, false);
                }
            });
        } else if (imageContainer.getBitmap() != null) {
            this.b.setImageBitmap(imageContainer.getBitmap());
        } else if (ANImageView.a(this.b) != 0) {
            this.b.setImageResource(ANImageView.a(this.b));
        }
    }
}
