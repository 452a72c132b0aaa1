/*
 * A full-size overlay that shows a loading indicator, an empty image or an error image over its
 * area, and hides itself entirely in the content state. Each public state setter stores the new
 * state and calls refresh, which toggles the image and loading views. The image setters also call
 * refresh, so a new drawable shows at once. Taps on the inflated root reach the retry listener
 * only in the empty or error state. The layout starts in the content state, so it stays hidden
 * until a setter runs.
 */
package com.welravia.shopping.recyclerviewhelper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welravia.shopping.recyclerviewhelper.R;

public class StateLayout extends FrameLayout implements View.OnClickListener {
    private static final int LOADING = 0;

    private static final int EMPTY = 1;

    private static final int ERROR = 2;

    private static final int CONTENT = 3;

    private ImageView mImageView;

    private LoadingView mLoadingView;

    private OnClickRetryListener mListener;

    /**
     * Holds one of the four state constants. refresh and onClick branch on it, and
     * onVisibilityChanged reads it to restore the loading view.
     */
    private int state;

    /**
     * Drawable resource ids, defaulted in init and replaced through setEmptyImage or
     * setErrorImage.
     */
    private int mEmptyImage;

    private int mErrorImage;

    private LinearLayout mRoot;

    private Context context;

    public StateLayout(Context context) {
        super(context);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        // Inflating with this as parent attaches the layout, so the returned view is this frame
        // and the lookups below search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.state_layout, this);
        view.findViewById(R.id.root).setOnClickListener(this);
        mImageView = view.findViewById(R.id.imageView);
        mLoadingView = view.findViewById(R.id.loading_view);
        mRoot = view.findViewById(R.id.root);
        mEmptyImage = R.drawable.ic_state_layout_empty;
        mErrorImage = R.drawable.ic_state_layout_error;
        state = CONTENT;
        // An opaque background keeps content beneath from showing through while a state is shown.
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        refresh();

    }

    public void setGravity(int gravity) {
        // Gravity goes to the inner root, so it positions the image and loading views rather than
        // this frame's children.
        mRoot.setGravity(gravity);
    }

    private void refresh() {
        // A previous content refresh may have set this frame GONE, so every refresh shows it
        // first. Only the content branch hides it again.
        setVisibility(VISIBLE);
        switch (state) {
            case LOADING:
                mImageView.setVisibility(GONE);
                mLoadingView.setVisibility(VISIBLE);
                break;
            case EMPTY:
                mImageView.setImageResource(mEmptyImage);
                mImageView.setVisibility(VISIBLE);
                mLoadingView.setVisibility(GONE);
                break;
            case ERROR:
                mImageView.setImageResource(mErrorImage);
                mImageView.setVisibility(VISIBLE);
                mLoadingView.setVisibility(GONE);
                break;

            // content state hides the whole overlay
            case CONTENT:
            default:
                mImageView.setVisibility(GONE);
                mLoadingView.setVisibility(GONE);
                setVisibility(GONE);
                break;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hides the loading view whenever this layout goes GONE, not only through refresh, and shows
        // it again when the layout comes back while still loading.
        // mLoadingView is null until init assigns it, hence the check.
        if (visibility == GONE) {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(GONE);
            }

        } else if (visibility == VISIBLE && state == LOADING && mLoadingView != null) {
            mLoadingView.setVisibility(VISIBLE);
        }
    }

    public void setLoadingState() {
        state = LOADING;
        refresh();
    }

    public void setEmptyState() {
        state = EMPTY;
        refresh();
    }

    public void setErrorState() {
        state = ERROR;
        refresh();
    }

    public void setSuccessState() {
        state = CONTENT;
        refresh();
    }


    public void setEmptyImage(int emptyImageId) {
        // If the layout is already empty, refresh swaps the picture immediately. In the content
        // state it stays hidden.
        mEmptyImage = emptyImageId;
        refresh();
    }

    public void setErrorImage(int errorImageId) {
        mErrorImage = errorImageId;
        refresh();
    }

    @Override
    public void onClick(View v) {
        // With no listener, or in the loading or content state, a tap does nothing. Passing null
        // to setOnClickRetryListener therefore turns retries off.
        if (mListener == null) {
            return;
        }
        if (state == EMPTY) {
            mListener.onEmpty();
        } else if (state == ERROR) {
            mListener.onError();
        }
    }

    public void setOnClickRetryListener(final OnClickRetryListener listener) {

        mListener = listener;
    }

    public interface OnClickRetryListener {

        void onEmpty();

        void onError();
    }

}
