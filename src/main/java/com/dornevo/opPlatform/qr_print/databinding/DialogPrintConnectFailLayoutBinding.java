/*
 * Wraps the dialog_print_connect_fail_layout view tree, keeping its ConstraintLayout root and six
 * children: two ImageViews, three TextViews and a plain View named viewHx. Inflation always ends
 * in bind, which searches the root once per child and builds the binding only after all six are
 * found. Because the fields are final and set only in the private constructor, an instance cannot
 * exist with a missing view.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.qr_print.R;

/**
 * A view Binding object class for the layout file {@code dialog_print_connect_fail_layout.xml}.
 */
@SuppressWarnings("unused")
public final class DialogPrintConnectFailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivStatisticsIcon;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvFailTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewHx;

  private DialogPrintConnectFailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull ImageView ivStatisticsIcon, @NonNull TextView tvAgain,
      @NonNull TextView tvFailTips, @NonNull TextView tvTips, @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.ivStatisticsIcon = ivStatisticsIcon;
    this.tvAgain = tvAgain;
    this.tvFailTips = tvFailTips;
    this.tvTips = tvTips;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintConnectFailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintConnectFailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is this layout's root and not parent;
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_print_connect_fail_layout, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintConnectFailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed findViewById leaves id on the child just tried, so the break skips the remaining
    // lookups and names that child.
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_statistics_icon;
      ImageView ivStatisticsIcon = rootView.findViewById(id);
      if (ivStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_fail_tips;
      TextView tvFailTips = rootView.findViewById(id);
      if (tvFailTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // viewHx is looked up as a plain View, so any view type with this ID satisfies it.
      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogPrintConnectFailLayoutBinding((ConstraintLayout) rootView, imageCancel,
          ivStatisticsIcon, tvAgain, tvFailTips, tvTips, viewHx);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
