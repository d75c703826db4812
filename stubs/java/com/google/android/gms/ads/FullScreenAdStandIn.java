package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared part of the stand-ins for Google Mobile Ads' full-screen formats (not a class of the real
 * SDK): show() shows nothing and posts onAdShowedFullScreenContent, then
 * onAdDismissedFullScreenContent, to the callback set when those run.
 */
public abstract class FullScreenAdStandIn {
    protected final Handler main = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;

    public void show(Activity activity) {
        postShowed();
        postDismissed();
    }

    protected void postShowed() {
        main.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
    }

    protected void postDismissed() {
        main.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }
}
