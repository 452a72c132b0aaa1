// Stand-in for the WheelView library (com.contrarywind.view): a scrolling wheel of items; the centre row is the current item; dragging or tapping a row moves it, and the listener hears the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.Locale;

public class WheelView extends View {
    /**
     * Seven rows set the measured height here, drawn as flat rows. The library's wheel shows 11 by
     * default and draws them on a curved, cylinder-like face.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean isCenterLabel = true;
    private boolean isOptions;
    private boolean isLoop = true;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private float lineSpacingMultiplier = 1.6f;

    /** The item at the centre when totalScrollY is 0. */
    private int initPosition;
    /** How far the wheel has been moved from initPosition, in pixels. */
    private float totalScrollY;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setTextSize(20f);
        paintDivider.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    /** In sp. */
    public final void setTextSize(float size) {
        if (size > 0f) {
            float px = getResources().getDisplayMetrics().scaledDensity * size;
            paintOuter.setTextSize(px);
            paintCenter.setTextSize(px);
            requestLayout();
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label is drawn once beside the centre row; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0f) {
            lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
            requestLayout();
            invalidate();
        }
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Moves the wheel to the item without telling the listener. */
    public final void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        totalScrollY = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        int position = initPosition + Math.round(totalScrollY / itemHeight());
        if (isLoop) {
            return ((position % count) + count) % count;
        }
        return Math.max(0, Math.min(position, count - 1));
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paintCenter.getTextSize()) * lineSpacingMultiplier;
    }

    private String contentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof Integer) {
            return String.format(Locale.getDefault(), "%02d", item);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0f;
        for (int i = 0; i < Math.min(itemCount(), 100); i++) {
            maxWidth = Math.max(maxWidth, paintCenter.measureText(contentText(adapter.getItem(i)) + (label == null ? "" : label)));
        }
        int width = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paintDivider.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paintDivider);
        if (count == 0) {
            return;
        }
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        int steps = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - steps * itemHeight;
        int half = (int) Math.ceil(getHeight() / itemHeight / 2f) + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + steps + k;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + k * itemHeight - offset;
            String text = contentText(adapter.getItem(index));
            if (!isCenterLabel && !TextUtils.isEmpty(label) && !TextUtils.isEmpty(text)) {
                text = text + label;
            }
            boolean center = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            Paint paint = center ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, rowCenter - (fm.ascent + fm.descent) / 2f, paint);
        }
        if (isCenterLabel && !TextUtils.isEmpty(label)) {
            paintCenter.setTextAlign(Paint.Align.RIGHT);
            Paint.FontMetrics fm = paintCenter.getFontMetrics();
            canvas.drawText(label, getWidth() - getPaddingRight(), centerY - (fm.ascent + fm.descent) / 2f, paintCenter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY = clampScroll(totalScrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float rows;
                if (Math.abs(event.getY() - downY) < touchSlop) {
                    rows = Math.round(totalScrollY / itemHeight) + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    velocityTracker.computeCurrentVelocity(1000);
                    float flingRows = -velocityTracker.getYVelocity() / itemHeight / 4f;
                    rows = Math.round(totalScrollY / itemHeight + flingRows);
                }
                // The wheel jumps straight to the row it settles on. The library animates flings
                // and the final snap with timed smooth scrolling.
                totalScrollY = clampScroll(rows * itemHeight);
                velocityTracker.recycle();
                velocityTracker = null;
                invalidate();
                if (onItemSelectedListener != null) {
                    // The listener is called at once, inside the touch event. The library posts
                    // this call about 200 ms later.
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float clampScroll(float scroll) {
        if (isLoop) {
            return scroll;
        }
        float itemHeight = itemHeight();
        float min = -initPosition * itemHeight;
        float max = (itemCount() - 1 - initPosition) * itemHeight;
        return Math.max(min, Math.min(max, scroll));
    }
}
