/*
 * Draws the image through a rounded-rectangle clip, which each onDraw builds from the view's
 * current size and the radius.
 */
package com.dornevo.opPlatform.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片，四角按radius裁剪
 */
public class RadiusImageView extends AppCompatImageView {

    /**
     * 圆角半径（px），默认4dp
     */
    private float radius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RadiusImageView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 4 dp to pixels; at density 3 this is 12 px.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Redraws so the new corners show at once; a radius of 0 gives square corners.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes, and the two reused objects
        // avoid allocating during drawing.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore limit the clip to the image and leave the canvas as it was for later
        // drawing.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
