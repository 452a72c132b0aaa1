// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.view): the picker shell: a content container at the bottom, shown either laid over the activity's window or in a Dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

public class BasePickerView {
    private static final int OVERLAY_COLOR = 0x60000000;

    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    private ViewGroup decorView;
    private ViewGroup rootView;
    private ViewGroup dialogView;
    private Dialog mDialog;
    private OnDismissListener onDismissListener;
    private boolean isShowing;

    public BasePickerView(PickerOptions options) {
        this.context = options.context;
        this.mPickerOptions = options;
    }

    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        if (isDialog()) {
            dialogView = new FrameLayout(context);
            dialogView.setBackgroundColor(Color.TRANSPARENT);
            params.leftMargin = 30;
            params.rightMargin = 30;
            dialogView.addView(contentContainer, params);
            createDialog();
            dialogView.setOnClickListener(v -> dismiss());
        } else {
            decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            rootView = new FrameLayout(context);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.setBackgroundColor(mPickerOptions.outSideColor != -1 ? mPickerOptions.outSideColor : OVERLAY_COLOR);
            rootView.addView(contentContainer, params);
            rootView.setOnClickListener(v -> {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            });
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);
            rootView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    private void createDialog() {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(mPickerOptions.cancelable);
        mDialog.setContentView(dialogView);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        mDialog.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerView.this);
            }
        });
    }

    public void show() {
        if (isDialog()) {
            mDialog.show();
            return;
        }
        if (isShowing()) {
            return;
        }
        isShowing = true;
        // The picker appears at once, with no entry animation. The library's BasePickerView by
        // default plays a slide-in animation on the content when it is attached.
        decorView.addView(rootView);
        rootView.requestFocus();
    }

    public boolean isShowing() {
        if (isDialog()) {
            return false;
        }
        return rootView.getParent() != null || isShowing;
    }

    public void dismiss() {
        if (isDialog()) {
            mDialog.dismiss();
            return;
        }
        if (!isShowing()) {
            return;
        }
        // The view is removed at once, and the dismiss listener fires in the same call. The
        // library by default first plays an exit animation and removes the view only when that
        // animation ends.
        decorView.removeView(rootView);
        isShowing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** The dialog the picker shows in (null unless isDialog). */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The container the picker's layout is inflated into. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }
}
