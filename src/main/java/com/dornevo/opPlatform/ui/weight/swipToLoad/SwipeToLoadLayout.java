/*
 * Runs a state machine over mStatus. A drag past the touch slop at the top or bottom of the
 * content starts a swipe that moves the content by half the finger distance. Releasing beyond the
 * header or footer height starts a refresh or load. Otherwise the content animates back to offset
 * 0 and the status returns to default. setRefreshing(false) and setLoadingMore(false) end the work
 * and animate the content back. Header and footer sit just outside the content and move with
 * mTargetOffset. Their callbacks go through trigger(), which substitutes a no-op for views that
 * are not SwipeTrigger.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dornevo.opPlatform.R;

/**
 * 下拉刷新、上拉加载布局。子控件按id识别：swipe_refresh_header（头部）、swipe_target（内容）、
 * swipe_load_more_footer（尾部）、swipe_no_more_data（没有更多数据时代替尾部），头部和尾部可以没有。
 * 头部、尾部实现SwipeTrigger等接口时，随拉动状态收到回调。
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * Negative codes belong to the refresh side and positive ones to the load-more side. Several
     * checks rely on this sign; for example, mStatus < STATUS_DEFAULT picks the header.
     */
    private static final int STATUS_REFRESH_RETURNING = -4;
    private static final int STATUS_REFRESHING = -3;
    private static final int STATUS_RELEASE_TO_REFRESH = -2;
    private static final int STATUS_SWIPING_TO_REFRESH = -1;
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = 1;
    private static final int STATUS_RELEASE_TO_LOAD_MORE = 2;
    private static final int STATUS_LOADING_MORE = 3;
    private static final int STATUS_LOAD_MORE_RETURNING = 4;

    /**
     * 手指移动距离与内容移动距离之比的倒数
     */
    private static final float DRAG_RATIO = 0.5f;
    private static final int ANIMATION_DURATION = 200;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private View mNoMoreDataView;

    /**
     * These heights include the child's vertical margins, and a pull must reach them to arm a
     * refresh or load.
     */
    private int mHeaderHeight;
    private int mFooterHeight;
    private int mNoMoreDataHeight;

    /**
     * 内容的纵向偏移：正数为下拉（露出头部），负数为上拉（露出尾部）
     */
    private int mTargetOffset;
    private int mStatus = STATUS_DEFAULT;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mNoMoreDataEnabled = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * A drag only counts after the finger moves this far, so taps and small jitters still reach
     * the content.
     */
    private final int mTouchSlop;
    private float mInitDownY;
    /**
     * The y already turned into offset. mInitDownY stays at the DOWN point and is used only for
     * the slop test.
     */
    private float mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHeaderView = findViewById(R.id.swipe_refresh_header);
        mTargetView = findViewById(R.id.swipe_target);
        mFooterView = findViewById(R.id.swipe_load_more_footer);
        mNoMoreDataView = findViewById(R.id.swipe_no_more_data);
        if (mTargetView == null) {
            // Every measure, layout and touch step uses the content view, so inflation fails at
            // once without it.
            throw new IllegalStateException("SwipeToLoadLayout needs a child with id swipe_target");
        }
        updateBottomViews();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    public void setRefreshEnabled(boolean enable) {
        this.mRefreshEnabled = enable;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.mLoadMoreEnabled = enable;
    }

    public boolean isNoMoreDataEnabled() {
        return mNoMoreDataEnabled;
    }

    /**
     * 开启后上拉只显示“没有更多数据”，不再触发加载更多
     */
    public void setNoMoreDataEnabled(boolean enable) {
        this.mNoMoreDataEnabled = enable;
        updateBottomViews();
        // The no-more view is told only when the mode is switched on.
        if (enable && mNoMoreDataView instanceof SwipeNoMoreDataTrigger) {
            ((SwipeNoMoreDataTrigger) mNoMoreDataView).onNoMoreData();
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        setNoMoreDataEnabled(noMoreData);
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == STATUS_LOADING_MORE;
    }

    /**
     * true：开始刷新（回调头部onRefresh和OnRefreshListener）；false：结束刷新，头部收起
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Rejected while already refreshing or while the load-more side is busy (positive
            // status). Other refresh-side states, such as returning (-4), do not block it.
            if (!mRefreshEnabled || mHeaderView == null || mStatus == STATUS_REFRESHING
                    || mStatus > STATUS_DEFAULT) {
                return;
            }
            cancelAnimator();
            trigger(mHeaderView).onPrepare();
            startRefresh();
        } else if (mStatus == STATUS_REFRESHING) {
            // The status changes before the animation, so isRefreshing() turns false at once. No
            // new pull can start until resetStatus runs at the end of the return.
            mStatus = STATUS_REFRESH_RETURNING;
            trigger(mHeaderView).onComplete();
            // When resetStatus runs, the status is still negative, so it sends onReset to the
            // header.
            animateOffsetTo(0, this::resetStatus);
        }
    }

    /**
     * true：开始加载更多（回调尾部onLoadMore和OnLoadMoreListener）；false：结束加载，尾部收起
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (!mLoadMoreEnabled || mNoMoreDataEnabled || mFooterView == null
                    || mStatus == STATUS_LOADING_MORE || mStatus < STATUS_DEFAULT) {
                return;
            }
            cancelAnimator();
            trigger(mFooterView).onPrepare();
            startLoadMore();
        } else if (mStatus == STATUS_LOADING_MORE) {
            mStatus = STATUS_LOAD_MORE_RETURNING;
            trigger(mFooterView).onComplete();
            animateOffsetTo(0, () -> {
                mStatus = STATUS_DEFAULT;
                trigger(mFooterView).onReset();
            });
        }
    }

    private void startRefresh() {
        // The status is set and the listeners are called right away, while the content is still
        // sliding to the header height.
        mStatus = STATUS_REFRESHING;
        animateOffsetTo(mHeaderHeight, null);
        if (mHeaderView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) mHeaderView).onRefresh();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        mStatus = STATUS_LOADING_MORE;
        animateOffsetTo(-mFooterHeight, null);
        if (mFooterView instanceof SwipeLoadMoreTrigger) {
            ((SwipeLoadMoreTrigger) mFooterView).onLoadMore();
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    private void resetStatus() {
        // The side must be read before mStatus is overwritten. RETURNING states keep their sign,
        // so -4 resets the header and 4 resets the bottom view.
        View view = mStatus < STATUS_DEFAULT ? mHeaderView : bottomView();
        mStatus = STATUS_DEFAULT;
        trigger(view).onReset();
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        measureTarget(width, height);
        mHeaderHeight = measureEdge(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        mFooterHeight = measureEdge(mFooterView, widthMeasureSpec, heightMeasureSpec);
        mNoMoreDataHeight = measureEdge(mNoMoreDataView, widthMeasureSpec, heightMeasureSpec);
        // 测量前就开始的刷新/加载，测量后补上头部/尾部的偏移
        if (mAnimator == null || !mAnimator.isRunning()) {
            // For example, with setRefreshing(true) before the first measure, mHeaderHeight is
            // still 0, so animateOffsetTo(0) ends at once. This branch then moves the content down
            // by the newly measured height. A running animation is left alone.
            if (mStatus == STATUS_REFRESHING) {
                mTargetOffset = mHeaderHeight;
            } else if (mStatus == STATUS_LOADING_MORE) {
                mTargetOffset = -mFooterHeight;
            }
        }
    }

    private void measureTarget(int width, int height) {
        MarginLayoutParams lp = (MarginLayoutParams) mTargetView.getLayoutParams();
        // Margins are taken off the padded area, and the content is forced to exactly that size.
        // For example, a width of 1080 with 16px side margins gives 1048. Negative leftovers
        // become 0.
        int w = Math.max(0, width - lp.leftMargin - lp.rightMargin);
        int h = Math.max(0, height - lp.topMargin - lp.bottomMargin);
        mTargetView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    private int measureEdge(View view, int widthMeasureSpec, int heightMeasureSpec) {
        if (view == null) {
            return 0;
        }
        // The width follows the parent spec minus padding and margins. The height may be anything
        // up to the layout's height, so wrap_content edges take their natural size.
        measureChildWithMargins(view, widthMeasureSpec, 0,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST), 0);
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        MarginLayoutParams lp = (MarginLayoutParams) mTargetView.getLayoutParams();
        // The offset shifts only the content; header and footer are placed relative to it, so they
        // move with it.
        int targetTop = top + lp.topMargin + mTargetOffset;
        int targetLeft = left + lp.leftMargin;
        mTargetView.layout(targetLeft, targetTop,
                targetLeft + mTargetView.getMeasuredWidth(), targetTop + mTargetView.getMeasuredHeight());
        int targetBottom = targetTop + mTargetView.getMeasuredHeight() + lp.bottomMargin;
        if (mHeaderView != null) {
            MarginLayoutParams hp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            // At offset 0 the header's bottom edge sits at the top padding, less its bottom
            // margin, so the header lies above the padded area. Pulling down by mHeaderHeight
            // brings it fully into view, starting at its top margin.
            int bottom = targetTop - lp.topMargin - hp.bottomMargin;
            mHeaderView.layout(left + hp.leftMargin, bottom - mHeaderView.getMeasuredHeight(),
                    left + hp.leftMargin + mHeaderView.getMeasuredWidth(), bottom);
        }
        layoutBelow(mFooterView, left, targetBottom);
        // Footer and no-more view share the same slot below the content; updateBottomViews keeps
        // only one of them visible.
        layoutBelow(mNoMoreDataView, left, targetBottom);
    }

    private void layoutBelow(View view, int left, int top) {
        if (view == null) {
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int childTop = top + lp.topMargin;
        view.layout(left + lp.leftMargin, childTop,
                left + lp.leftMargin + view.getMeasuredWidth(), childTop + view.getMeasuredHeight());
    }

    private void setTargetOffset(int offset) {
        mTargetOffset = offset;
        // Lays out the children directly instead of requesting layout, so each drag move or
        // animation frame repositions them without a measure pass.
        layoutChildren();
        invalidate();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once dragging, keep intercepting. While any non-default status is active, no new
                // pull starts and the events stay with the children.
                if (mStatus != STATUS_DEFAULT || mDragging) {
                    return mDragging;
                }
                float dy = ev.getY() - mInitDownY;
                // A pull-down counts only past the slop, and only when the content can no longer
                // scroll up.
                if (dy > mTouchSlop && mRefreshEnabled && mHeaderView != null
                        && !mTargetView.canScrollVertically(-1)) {
                    mDragging = true;
                    mStatus = STATUS_SWIPING_TO_REFRESH;
                    trigger(mHeaderView).onPrepare();
                } else if (dy < -mTouchSlop && bottomView() != null
                        && (mLoadMoreEnabled || mNoMoreDataEnabled)
                        && !mTargetView.canScrollVertically(1)) {
                    // A pull-up also starts in no-more-data mode and shows the no-more view, but
                    // onTouchEvent never arms a load in that mode.
                    mDragging = true;
                    mStatus = STATUS_SWIPING_TO_LOAD_MORE;
                    trigger(bottomView()).onPrepare();
                }
                // Updating this on every move makes the drag start from zero offset instead of
                // jumping by the slop distance.
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child took the DOWN, so the following moves arrive
                // here.
                mInitDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // 子控件未消费的触摸（如列表为空）也可拉动
                    return onInterceptTouchEvent(ev);
                }
                // The content moves half the finger distance, truncated to whole pixels, and
                // mLastY advances only by the part already applied. For example, a 7px move gives
                // delta 3 and advances mLastY by 6, carrying 1px into the next event.
                int delta = (int) ((ev.getY() - mLastY) * DRAG_RATIO);
                mLastY += delta / DRAG_RATIO;
                if (mStatus < STATUS_DEFAULT) {
                    // Clamped at 0, so a pull-down cannot turn into a pull-up within the same
                    // gesture. Reaching the header height arms the refresh, and dropping below it
                    // disarms it.
                    int offset = Math.max(0, mTargetOffset + delta);
                    setTargetOffset(offset);
                    mStatus = offset >= mHeaderHeight ? STATUS_RELEASE_TO_REFRESH : STATUS_SWIPING_TO_REFRESH;
                    trigger(mHeaderView).onMove(offset, false, false);
                } else {
                    int offset = Math.min(0, mTargetOffset + delta);
                    setTargetOffset(offset);
                    // In no-more-data mode or without a footer, the pull stays in the swiping
                    // state, so release only springs back.
                    boolean canLoad = mLoadMoreEnabled && !mNoMoreDataEnabled && mFooterView != null;
                    mStatus = canLoad && -offset >= mFooterHeight ? STATUS_RELEASE_TO_LOAD_MORE
                            : STATUS_SWIPING_TO_LOAD_MORE;
                    trigger(bottomView()).onMove(offset, false, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                onRelease();
                return true;
            default:
                return true;
        }
    }

    private void onRelease() {
        if (mStatus == STATUS_RELEASE_TO_REFRESH) {
            trigger(mHeaderView).onRelease();
            startRefresh();
        } else if (mStatus == STATUS_RELEASE_TO_LOAD_MORE) {
            trigger(mFooterView).onRelease();
            startLoadMore();
        } else if (mStatus == STATUS_SWIPING_TO_REFRESH || mStatus == STATUS_SWIPING_TO_LOAD_MORE) {
            View view = mStatus < STATUS_DEFAULT ? mHeaderView : bottomView();
            trigger(view).onRelease();
            // A RETURNING status keeps the side's sign for resetStatus and blocks new pulls until
            // the content is back at 0.
            mStatus = mStatus < STATUS_DEFAULT ? STATUS_REFRESH_RETURNING : STATUS_LOAD_MORE_RETURNING;
            animateOffsetTo(0, this::resetStatus);
        }
    }

    // ---------------------------------------------------------------- helpers

    private View bottomView() {
        if (mNoMoreDataEnabled && mNoMoreDataView != null) {
            return mNoMoreDataView;
        }
        return mFooterView;
    }

    private void updateBottomViews() {
        if (mNoMoreDataView != null) {
            mNoMoreDataView.setVisibility(mNoMoreDataEnabled ? VISIBLE : INVISIBLE);
        }
        if (mFooterView != null) {
            // The footer is hidden only when a no-more view exists to take its place.
            mFooterView.setVisibility(mNoMoreDataEnabled && mNoMoreDataView != null ? INVISIBLE : VISIBLE);
        }
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void animateOffsetTo(int to, final Runnable onEnd) {
        cancelAnimator();
        // Already at the target, so the end action runs at once, giving callers the same status
        // changes without an animation.
        if (mTargetOffset == to) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mTargetOffset, to);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> setTargetOffset((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // cancel() also leads to onAnimationEnd; this flag stops the end action of a
                // cancelled or superseded animation from running.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field only if it still points to this animator, so the end of an old
                // animation cannot drop a newer one.
                if (mAnimator == animator) {
                    mAnimator = null;
                }
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    /**
     * Each call does nothing, so callers can notify header, footer, no-more views, or null views
     * without checking them.
     */
    private static final SwipeTrigger NO_TRIGGER = new SwipeTrigger() {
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
    };

    private static SwipeTrigger trigger(View view) {
        return view instanceof SwipeTrigger ? (SwipeTrigger) view : NO_TRIGGER;
    }
}
