/*
 * Drives the pull-to-refresh header's arrow, progress bar, success icon and label through its
 * overridden hooks. onFinishInflate looks up the four child views once, and the other hooks only
 * switch their visibility, rotation and text. The rotated flag is shared by onMove, onComplete and
 * onReset and records which way the arrow points, so the flip animation starts only when the pull
 * crosses the header height.
 */
package com.dornevo.opPlatform.ui.weight.swipToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dornevo.opPlatform.R;

/**
 * TwitterRefreshHeaderView 下拉刷新头部：箭头随拉动翻转，刷新中显示进度条，完成后显示成功图标
 */
public class TwitterRefreshHeaderView extends SwipeRefreshHeaderLayout {

    private ImageView ivArrow;
    private ImageView ivSuccess;
    private TextView tvRefresh;
    private ProgressBar progressBar;
    /**
     * 箭头当前是否朝上（已超过释放刷新的距离）
     */
    private boolean rotated = false;

    public TwitterRefreshHeaderView(Context context) {
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain all four ids, because every hook below uses these views without
        // a null check.
        tvRefresh = (TextView) findViewById(R.id.tvRefresh);
        ivArrow = (ImageView) findViewById(R.id.ivArrow);
        ivSuccess = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void onPrepare() {
        ivSuccess.setVisibility(GONE);
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // After completion the success icon and label are left as they are while the header moves
        // back.
        if (!isComplete) {
            ivArrow.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            ivSuccess.setVisibility(GONE);
            // 拉动距离超过头部高度时提示释放刷新
            if (y >= getHeight()) {
                tvRefresh.setText(getResources().getString(R.string.refresh_release_to_refresh));
                // The flag stops repeated move events past the threshold from restarting the 150
                // ms flip; on a 100 px header, pulls of 120, 130 and 140 px animate only at 120.
                if (!rotated) {
                    ivArrow.animate().rotation(180f).setDuration(150).start();
                    rotated = true;
                }
            } else {
                tvRefresh.setText(getResources().getString(R.string.refresh_swipe_to_refresh));
                if (rotated) {
                    ivArrow.animate().rotation(0f).setDuration(150).start();
                    rotated = false;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        ivSuccess.setVisibility(GONE);
        ivArrow.clearAnimation();
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        tvRefresh.setText(getResources().getString(R.string.refresh_refreshing));
    }

    @Override
    public void onComplete() {
        // The arrow is hidden, so its rotation is set straight to 0 and the flag cleared; the next
        // pull then starts pointing down with the flag matching it.
        rotated = false;
        ivSuccess.setVisibility(VISIBLE);
        ivArrow.clearAnimation();
        ivArrow.setRotation(0f);
        ivArrow.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        tvRefresh.setText(getResources().getString(R.string.refresh_complete));
    }

    @Override
    public void onReset() {
        rotated = false;
        ivSuccess.setVisibility(GONE);
        ivArrow.clearAnimation();
        ivArrow.setRotation(0f);
        // Unlike onComplete, this makes the arrow visible again for the next pull and leaves the
        // label unchanged.
        ivArrow.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }
}
