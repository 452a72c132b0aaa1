/*
 * Drives the text, spinner and success icon of a load-more footer as the swipe container reports
 * drag, load and finish events. While not complete, a drag shows a pull prompt or a release prompt
 * depending on how far past the footer height the list has been pulled. onLoadMore switches to a
 * loading text with the spinner, onComplete swaps the spinner for the success icon, and onPrepare
 * or onReset hide that icon again before the next cycle.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dornevo.opPlatform.R;

/**
 * ClassicLoadMoreFooterView loadMore尾部
 */
public class ClassicLoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    /**
     * Pixel threshold that onMove compares the drag distance against to choose between the pull
     * prompt and the release prompt.
     */
    private int mFooterHeight;
    private TextView tvLoadMore;
    private ImageView ivSuccess;
    private ProgressBar progressBar;
    /**
     * Context used for the string lookups in the callbacks; it is set by whichever constructor
     * runs.
     */
    private Context context;


    public ClassicLoadMoreFooterView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public ClassicLoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mFooterHeight = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up only here, so the footer must be inflated from a layout holding
        // these ids before any callback below runs.
        tvLoadMore = (TextView) findViewById(R.id.tvLoadMore);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // 如果不是正在刷新中，根据情况显示“上拉加载更多”或者“释放加载更多”
        if (!isComplete) {
            // Clears the icon and spinner left from a previous load so only the prompt text shows
            // while dragging.
            ivSuccess.setVisibility(GONE);
            progressBar.setVisibility(GONE);

            // Upward drags arrive as negative y: with a 60 px footer, y = -70 gives 70 >= 60 and
            // shows the release prompt, while y = -40 keeps the pull prompt.
            if (-y >= mFooterHeight) { // 如果超过列表的底部内边距大于等于FooterView的高度
                //释放加载更多
                tvLoadMore.setText(context.getResources().getString(R.string.refresh_release_to_load_more));
            } else {
                //上拉加载更多
                tvLoadMore.setText(context.getResources().getString(R.string.refresh_swipe_to_load_more));
            }
        }
    }

    @Override
    public void onLoadMore() {
        // 刷新中，显示“加载中”
        tvLoadMore.setText(context.getResources().getString(R.string.refresh_loading_more));
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(GONE);
        ivSuccess.setVisibility(VISIBLE);
        tvLoadMore.setText(context.getResources().getString(R.string.refresh_complete));
    }

    @Override
    public void onReset() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onRelease() {

    }
}
