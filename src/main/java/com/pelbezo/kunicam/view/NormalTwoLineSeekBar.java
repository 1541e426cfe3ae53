/*
 * Keeps one value, snapped to the step grid and clamped to min..max, and maps it to an x position
 * between inset margins on both sides. Touches turn x back into a value the same way. onDraw
 * paints the faint track, an origin tick, and a bright segment plus thumb from origin to value.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal strength bar over min..max in steps of step. The origin (the no-effect value) is
 * marked on the track, and a second, bright line runs from it to the thumb. Dragging reports the
 * new value; setValue does not.
 */
public class NormalTwoLineSeekBar extends View {
    public interface OnSeekChangeListener {
        void onSeekChanged(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private OnSeekChangeListener listener;
    private float min = 0f, step = 0.01f, max = 1f, origin = 0f, value = 0f;

    public NormalTwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the thumb back on the origin. */
    public void reset() {
        value = origin;
        invalidate();
    }

    public void setRange(float min, float step, float max, float origin) {
        this.min = min;
        this.step = step;
        this.max = max;
        this.origin = origin;
        // Re-snaps the current value so it fits the new grid and bounds; origin itself is not
        // snapped.
        value = snap(value);
        invalidate();
    }

    public void setValue(float value) {
        this.value = snap(value);
        invalidate();
    }

    private float snap(float v) {
        if (step > 0f) {
            // With min 0 and step 0.25, 0.6 becomes round(2.4) * 0.25 = 0.5; a non-positive step
            // skips snapping but still clamps.
            v = min + Math.round((v - min) / step) * step;
        }
        return Math.max(min, Math.min(max, v));
    }

    private float inset() {
        return 12 * density;
    }

    private float xOf(float v) {
        float span = max - min;
        // A zero span puts every value at the left inset instead of dividing by zero.
        return inset() + (span > 0f ? (v - min) / span : 0f) * (getWidth() - 2 * inset());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Keeps a scrolling parent from taking over the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Width 300 at density 1 leaves 276 usable pixels, so x 150 gives (150 - 12) / 276 = 0.5.
        // Touches outside the margins give fractions below 0 or above 1, which snap clamps.
        float fraction = (event.getX() - inset()) / Math.max(1f, getWidth() - 2 * inset());
        float newValue = snap(min + fraction * (max - min));
        if (newValue != value) {
            value = newValue;
            invalidate();
            if (listener != null) {
                listener.onSeekChanged(value);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = xOf(value), o = xOf(origin);
        paint.setColor(0x80FFFFFF);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(inset(), y, getWidth() - inset(), y, paint);
        canvas.drawLine(o, y - 6 * density, o, y + 6 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * density);
        canvas.drawLine(o, y, x, y, paint);
        canvas.drawCircle(x, y, 8 * density, paint);
    }
}
