package com.otaliastudios.cameraview;

/** Stand-in for CameraView's CameraListener: told of pictures taken. */
public abstract class CameraListener {
    public void onPictureTaken(PictureResult result) {
    }
}
