/*
 * Gives typed access to the views of the dialog_urge_success layout: two ImageViews, three
 * TextViews and a plain View under a ConstraintLayout root. Both inflate overloads build the view
 * tree and hand its top view to bind. bind looks up each required child by id in a fixed order and
 * either returns a binding that holds them in final fields or throws, naming the first id it could
 * not find. Once construction succeeds every field is non-null and never changes, so callers read
 * the views directly.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

public final class DialogUrgeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View viewHx;

  private DialogUrgeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTips, @NonNull TextView tvSubmit, @NonNull TextView tvTipsContent,
      @NonNull TextView tvTipsTitle, @NonNull View viewHx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.tvSubmit = tvSubmit;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached,
    // so whoever uses the binding must place getRoot() into a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; adding
    // happens on the next line, and attachToParent true with a null parent throws
    // NullPointerException from parent.addView.
    View root = inflater.inflate(R.layout.dialog_urge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new DialogUrgeSuccessBinding((ConstraintLayout) rootView, ivClose, ivTips, tvSubmit,
          tvTipsContent, tvTipsTitle, viewHx);
    }
    // Lookups run iv_close, iv_tips, tv_submit, tv_tips_content, tv_tips_title, view_hx, so if
    // tv_submit and view_hx are both absent only tv_submit's resource name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
