package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for CameraView's PictureResult: a taken picture, handed out as a Bitmap. */
public class PictureResult {
    private final Bitmap bitmap;

    PictureResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Posts the picture to callback on the main looper. */
    public void toBitmap(BitmapCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
