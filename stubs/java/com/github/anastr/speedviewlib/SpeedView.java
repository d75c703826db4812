/*
 * Imitates SpeedView's gauge with a fixed 0 to 100 range, where the library lets the range be set.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.Style;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SpeedView's gauge: keeps its speed (0 to 100) and draws its sections as a plain arc
 * with the speed as a number. speedTo moves at once; a duration is not played out.
 */
public class SpeedView extends View {
    private static final float MAX_SPEED = 100f;

    private final List<Section> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float speed;

    public SpeedView(Context context) {
        super(context);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; in the library this turns on the needle's tremble around the speed.
     */
    public void setWithTremble(boolean withTremble) {
    }

    /** Replaces the sections with count equal ones of the given colour. */
    public void makeSections(int count, int color, Style style) {
        sections.clear();
        for (int i = 0; i < count; i++) {
            sections.add(new Section((float) i / count, (float) (i + 1) / count, color));
        }
        invalidate();
    }

    public List<Section> getSections() {
        return sections;
    }

    public float getSpeed() {
        return speed;
    }

    public void speedTo(float speed) {
        this.speed = Math.max(0f, Math.min(MAX_SPEED, speed));
        invalidate();
    }

    public void speedTo(float speed, long moveDuration) {
        speedTo(speed);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 15f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        arc.set((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Section section : sections) {
            paint.setColor(section.getColor());
            float start = section.getStartOffset() * 270f;
            canvas.drawArc(arc, 135f + start, section.getEndOffset() * 270f - start, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(size / 6);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.format("%.1f", speed), getWidth() / 2f, getHeight() / 2f, paint);
    }
}
