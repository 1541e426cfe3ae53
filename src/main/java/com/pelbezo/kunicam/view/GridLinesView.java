/*
 * Draws two vertical and two horizontal lines that split a rectangle into thirds; setDrawBounds
 * swaps the rectangle and redraws, and null restores the full view.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Rule-of-thirds guide: a 3x3 grid drawn inside the given bounds (the whole view until set). */
public class GridLinesView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF bounds;

    public GridLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xB0FFFFFF);
        // One density-independent pixel wide.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setDrawBounds(RectF bounds) {
        this.bounds = bounds;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The fallback is rebuilt on every draw, so it follows size changes.
        RectF r = bounds != null ? bounds : new RectF(0, 0, getWidth(), getHeight());
        for (int i = 1; i < 3; i++) {
            // For a 300-wide rect at left 0, lines fall at x 100 and 200.
            float x = r.left + r.width() * i / 3f;
            float y = r.top + r.height() * i / 3f;
            canvas.drawLine(x, r.top, x, r.bottom, paint);
            canvas.drawLine(r.left, y, r.right, y, paint);
        }
    }
}
