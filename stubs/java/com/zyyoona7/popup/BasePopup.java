// Stand-in for the EasyPopup library (com.zyyoona7.popup): a PopupWindow built from a layout, shown against an anchor, optionally dimming the screen behind it; subclass with your own type as T.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {
    private PopupWindow mPopupWindow;
    private Context mContext;
    private View mContentView;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDim;
    private float mDimValue = 0.7f;
    private int mDimColor = Color.BLACK;
    private ViewGroup mDimView;
    private ViewGroup mDimmedParent;
    private PopupWindow.OnDismissListener mOnDismissListener;

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    /** Called by apply() once the content view exists: find and set up its views here. */
    protected void initViews(View view, T popup) {
    }

    public T setContentView(Context context, int layoutId, int width, int height) {
        mContext = context;
        mContentView = null;
        mLayoutId = layoutId;
        mWidth = width;
        mHeight = height;
        return self();
    }

    /** true: focusable, and a touch outside (or back) closes it. false: only dismiss() closes it. */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    public T setBackgroundDimEnable(boolean isDim) {
        mBackgroundDim = isDim;
        return self();
    }

    public T setDimValue(float dimValue) {
        mDimValue = dimValue;
        return self();
    }

    public T setDimColor(int color) {
        mDimColor = color;
        return self();
    }

    /** Dims only this view group instead of the whole window. */
    public T setDimView(ViewGroup dimView) {
        mDimView = dimView;
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        return self();
    }

    /** Builds the PopupWindow (once): inflates the layout and applies size and focus settings. */
    public T apply() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        if (mContentView == null) {
            if (mLayoutId == 0 || mContext == null) {
                throw new IllegalArgumentException("The content view is null, the layoutId=" + mLayoutId + ",context=" + mContext);
            }
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
            initViews(mContentView, self());
        }
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        if (mFocusAndOutsideEnable) {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // With outside touches off, this stub only makes the window focusable and clears its
            // background; EasyPopup also makes the content view focusable in touch mode and gives
            // it a key listener so that the back key dismisses the popup, and this stub adds no
            // such listener.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
        }
        mPopupWindow.setOnDismissListener(this);
        return self();
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    private View getContentView() {
        return mPopupWindow == null ? null : mPopupWindow.getContentView();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View contentView = getContentView();
        return contentView == null ? null : (V) contentView.findViewById(id);
    }

    public void showAsDropDown(View anchor) {
        if (mPopupWindow != null) {
            handleBackgroundDim();
            mPopupWindow.showAsDropDown(anchor);
        }
    }

    public void showAsDropDown(View anchor, int offsetX, int offsetY) {
        if (mPopupWindow != null) {
            handleBackgroundDim();
            mPopupWindow.showAsDropDown(anchor, offsetX, offsetY);
        }
    }

    /** Places the popup against the anchor by YGravity/XGravity, then moves it by x, y. */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) {
            return;
        }
        handleBackgroundDim();
        View contentView = getContentView();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredW = mWidth > 0 ? mWidth : contentView.getMeasuredWidth();
        int measuredH = mHeight > 0 ? mHeight : contentView.getMeasuredHeight();
        switch (yGravity) {
            case YGravity.ABOVE:
                y -= measuredH + anchor.getHeight();
                break;
            case YGravity.ALIGN_BOTTOM:
                y -= measuredH;
                break;
            case YGravity.CENTER:
                y -= anchor.getHeight() / 2 + measuredH / 2;
                break;
            case YGravity.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case YGravity.BELOW:
            default:
                break;
        }
        switch (xGravity) {
            case XGravity.LEFT:
                x -= measuredW;
                break;
            case XGravity.ALIGN_RIGHT:
                x -= measuredW - anchor.getWidth();
                break;
            case XGravity.CENTER:
                x += anchor.getWidth() / 2 - measuredW / 2;
                break;
            case XGravity.RIGHT:
                x += anchor.getWidth();
                break;
            case XGravity.ALIGN_LEFT:
            default:
                break;
        }
        mPopupWindow.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        clearBackgroundDim();
    }

    private void handleBackgroundDim() {
        if (!mBackgroundDim) {
            return;
        }
        ViewGroup parent = mDimView;
        if (parent == null && getContentView() != null && getContentView().getContext() instanceof Activity) {
            parent = (ViewGroup) ((Activity) getContentView().getContext()).getWindow().getDecorView().getRootView();
        }
        if (parent == null) {
            return;
        }
        Drawable dim = new ColorDrawable(mDimColor);
        dim.setBounds(0, 0, parent.getWidth(), parent.getHeight());
        dim.setAlpha((int) (255 * mDimValue));
        ViewGroupOverlay overlay = parent.getOverlay();
        overlay.add(dim);
        mDimmedParent = parent;
    }

    private void clearBackgroundDim() {
        if (mDimmedParent != null) {
            mDimmedParent.getOverlay().clear();
            mDimmedParent = null;
        }
    }
}
