/*
 * Provides a no-more-data footer that keeps whatever its layout draws and ignores every swipe
 * callback; its only work is reading a height from resources, using the same dimension as the
 * classic load-more footer.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.content.Context;
import android.util.AttributeSet;

import com.dornevo.opPlatform.R;

public class ClassicNoMoreDataView extends SwipeNoMoreDataLayout {

    private int mNoMoreDataHeight;
    private Context context;

    public ClassicNoMoreDataView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ClassicNoMoreDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ClassicNoMoreDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Resolved once at construction, as whole pixels, from the shared footer-height dimension.
        mNoMoreDataHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Left empty, like the other callbacks, so dragging, releasing or finishing never changes this
     * view.
     */
    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {

    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onReset() {

    }


}
