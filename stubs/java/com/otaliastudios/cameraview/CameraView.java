/*
 * Fakes a camera view with no camera behind it, with two flags driving it. The open flag is set by
 * open, close and the lifecycle observer, and it gates takePictureSnapshot. The snapshot flag is
 * true only around one synchronous draw into a bitmap, and it makes drawChild choose between the
 * preview and snapshot overlay rules.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraView: no camera is used. The preview is a plain grey box naming the facing;
 * while open, takePictureSnapshot posts onPictureTaken with a frame of the view's size drawn the
 * same way, with the overlay children flagged layout_drawOnPictureSnapshot drawn over it. A child
 * flagged for either overlay attribute shows on the preview only with layout_drawOnPreview. A
 * lifecycle owner opens it on resume, closes it on pause and destroys it on destroy.
 */
public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Facing facing = Facing.BACK;
    private boolean opened;
    private boolean snapshot;

    public CameraView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * In this stub the argument is ignored and no sound is ever played.
     */
    public void setPlaySounds(boolean playSounds) {
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                destroy();
            }
        });
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    /**
     * Only sets a flag, with no permission check and no camera started, unlike the library, which
     * starts its camera engine here.
     */
    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        invalidate();
    }

    public Facing toggleFacing() {
        setFacing(facing == Facing.BACK ? Facing.FRONT : Facing.BACK);
        return facing;
    }

    /**
     * When closed it returns without any callback, and the frame is this view's own drawing rather
     * than camera output.
     */
    public void takePictureSnapshot() {
        if (!opened) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        snapshot = true;
        draw(new Canvas(bitmap));
        snapshot = false;
        PictureResult result = new PictureResult(bitmap);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners)) {
                listener.onPictureTaken(result);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.DKGRAY);
        paint.setColor(Color.WHITE);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Camera: " + facing, getWidth() / 2f, getHeight() / 2f, paint);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child.getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (snapshot ? !params.drawOnPictureSnapshot : !params.drawOnPreview) {
                return false;
            }
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        final boolean drawOnPreview;
        final boolean drawOnPictureSnapshot;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CameraView_Layout);
            drawOnPictureSnapshot = array.getBoolean(R.styleable.CameraView_Layout_layout_drawOnPictureSnapshot, false);
            boolean overlay = array.hasValue(R.styleable.CameraView_Layout_layout_drawOnPictureSnapshot)
                    || array.hasValue(R.styleable.CameraView_Layout_layout_drawOnPreview);
            drawOnPreview = array.getBoolean(R.styleable.CameraView_Layout_layout_drawOnPreview, !overlay);
            array.recycle();
        }
    }
}
