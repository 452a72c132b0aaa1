/*
 * Draws five star shapes and fills each in proportion to the rating, so 3.5 shows three full
 * stars, one half star and one empty star. Star size comes from the height when measuring. When
 * drawing, it is the smaller of the height-based and width-based sizes. Touch turns the x position
 * into half-star steps and reports changes to the listener.
 */
package com.dornevo.opPlatform.ui.weight.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 星级评分：5颗星，可按半颗星评分；setRating设置分数，设置了OnRatingChangeListener时可触摸评分并回调
 */
public class XLHRatingBar extends View {

    public interface OnRatingChangeListener {
        /**
         * @param rating   当前分数（0-5，步长0.5）
         * @param numStars 星星总数
         */
        void onChange(float rating, int numStars);
    }

    private static final int NUM_STARS = 5;
    private static final int COLOR_SELECTED = Color.parseColor("#FFB400");
    private static final int COLOR_UNSELECTED = Color.parseColor("#E5E5E5");

    private float rating;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * 星星间距（px）
     */
    private final float starSpacing;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XLHRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 6dp gap between stars, converted to pixels once; density 2 gives 12px.
        starSpacing = 6 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Clamped to 0..5 but not rounded to half steps. setRating(7) stores 5, while 3.3 stays
        // 3.3 and fills 30% of the fourth star.
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is resolved first, and the star size is taken from it. The width then asks
        // for five such stars plus four gaps. At density 2 with no padding, this gives 40px stars
        // and a desired width of 5*40 + 4*12 = 248px.
        int defaultSize = (int) (20 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        int width = resolveSize((int) (starSize * NUM_STARS + starSpacing * (NUM_STARS - 1))
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        // Uses the actual laid-out size, since the parent may grant less width than was asked for.
        // A negative result, when padding exceeds the view, becomes 0.
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - starSpacing * (NUM_STARS - 1)) / NUM_STARS;
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            float top = getPaddingTop();
            buildStar(left, top, size);
            paint.setColor(COLOR_UNSELECTED);
            canvas.drawPath(starPath, paint);
            // The share of this star covered by the rating. With 3.5, stars 0-2 get 1, star 3 gets
            // 0.5 and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left fraction of the star's box fills it from the left.
                // save/restore keeps the clip off the next star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(COLOR_SELECTED);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36 degrees apart, starting straight up at -PI/2 and alternating between
            // outer tips and inner notches.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = (k % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 只有设置了监听的评分条可触摸评分，仅展示分数的不响应
        if (!isEnabled() || onRatingChangeListener == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                float x = event.getX() - getPaddingLeft();
                // Finds which slot, a star plus the gap after it, lies under the finger, and how
                // far into that slot the finger is.
                int index = (int) (x / (size + starSpacing));
                float inStar = x - index * (size + starSpacing);
                float newRating;
                // Touching at or left of the first star still gives half a star, so touch can
                // never set 0.
                if (x <= 0) {
                    newRating = 0.5f;
                } else if (index >= NUM_STARS) {
                    newRating = NUM_STARS;
                } else {
                    // The left half of a star gives .5, while its right half or the gap after it
                    // gives a whole star. With size 40 and spacing 12, x = 70 gives index 1,
                    // inStar 18 and a rating of 1.5. x = 100 gives inStar 48 and a rating of 2.
                    newRating = index + (inStar <= size / 2 ? 0.5f : 1f);
                }
                // Only real changes reach the listener. UP is handled like MOVE, so the final
                // finger position counts.
                if (newRating != rating) {
                    setRating(newRating);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onChange(rating, NUM_STARS);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
