/*
 * Spinner that draws BALL_COUNT balls on a ring, with one bright head ball and a fading tail. A
 * repeating ValueAnimator moves head round the ring and redraws. Attaching the view to a window
 * starts the animator and detaching stops it. Size comes from size through onMeasure, and the ball
 * and ring radii are derived from the view's actual width and height in onDraw.
 */
package com.welravia.shopping.recyclerviewhelper.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画：一圈小球依次变亮。挂到窗口上时自动开始，移除时停止
 */
public class LoadingView extends View {

    private static final int BALL_COUNT = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.GRAY;
    private int size;
    /**
     * Index of the brightest ball, advanced by the animator.
     */
    private int head;
    private ValueAnimator animator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default size is 36 dp in pixels, for example 72 px at density 2.
        size = (int) (36 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 小球颜色
     */
    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    /**
     * 整体大小，单位 px
     */
    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public void start() {
        // Keeps a second animator from running alongside the first when start is called twice.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // The value runs from 0 to 8 linearly over 960 ms, so each ball leads for about 120 ms.
        // The final value 8 wraps to 0 through the modulo below.
        animator = ValueAnimator.ofInt(0, BALL_COUNT);
        animator.setDuration(960);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                head = (int) animation.getAnimatedValue() % BALL_COUNT;
                invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            // The reference is cleared, so the next start builds a fresh animator.
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator before the view leaves the window, so its update listener no longer
        // invalidates the view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps size under UNSPECIFIED, caps it at the limit under AT_MOST and takes
        // the given size under EXACTLY.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For example, a 72 px square gives cx 36, balls of radius 7.2 and a ring radius of 28.8,
        // so the outer balls just touch the edges.
        float ballRadius = Math.min(cx, cy) / 5f;
        float ringRadius = Math.min(cx, cy) - ballRadius;
        for (int i = 0; i < BALL_COUNT; i++) {
            // The head ball is opaque; each one behind it is fainter.
            int age = (head - i + BALL_COUNT) % BALL_COUNT;
            paint.setColor(color);
            // setAlpha runs after setColor and replaces the color's own alpha. Age 0 is drawn at
            // 255 and age 7 at 255 - 223 = 32.
            paint.setAlpha(255 - age * 255 / BALL_COUNT);
            // Angle 0 puts ball 0 at the top, and higher indices go clockwise. The head advances
            // clockwise with the fainter balls trailing behind it.
            double angle = 2 * Math.PI * i / BALL_COUNT;
            canvas.drawCircle(cx + (float) (ringRadius * Math.sin(angle)),
                    cy - (float) (ringRadius * Math.cos(angle)), ballRadius, paint);
        }
    }
}
