/*
 * Binds the dialog_share layout, a ConstraintLayout root with four LinearLayouts, a TextView and a
 * plain View, to final public fields. inflate builds the tree and delegates to bind, which also
 * accepts a tree inflated elsewhere. bind looks up the six IDs in declaration order. It either
 * returns a complete binding or throws a NullPointerException naming the first one it could not
 * find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four LinearLayout fields are typed exactly, so a view with one of their IDs but another
   * class fails at its lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linWechat;

  @NonNull
  public final LinearLayout linWechatMoment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewHx;

  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linQq,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linWechat,
      @NonNull LinearLayout linWechatMoment, @NonNull TextView tvCancel, @NonNull View viewHx) {
    this.rootView = rootView;
    this.linQq = linQq;
    this.linTop = linTop;
    this.linWechat = linWechat;
    this.linWechatMoment = linWechatMoment;
    this.tvCancel = tvCancel;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The parent, when non-null, only shapes LayoutParams until addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_qq;
      LinearLayout linQq = rootView.findViewById(id);
      if (linQq == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_wechat;
      LinearLayout linWechat = rootView.findViewById(id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.lin_wechat_moment;
      LinearLayout linWechatMoment = rootView.findViewById(id);
      if (linWechatMoment == null) {
        break missingId;
      }

      // Only tv_cancel is read from another R class; every other ID here comes from the R class
      // imported at the top.
      id = com.dornevo.opPlatform.login.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogShareBinding((ConstraintLayout) rootView, linQq, linTop, linWechat,
          linWechatMoment, tvCancel, viewHx);
    }
    // If only view_hx is absent, all five earlier lookups pass and id holds view_hx's value, so
    // the message ends with id/view_hx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
