/*
 * Binds the statistics-export dialog layout. It holds a cancel image, a statistics icon, a submit
 * text, a tips text and a plain view with the ID view_hx. Inflating hands the new root to bind,
 * which checks the five IDs in order and throws NullPointerException at the first that has no
 * view. getRoot returns the ConstraintLayout that all five fields live under.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class DialogStatisticExportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivStatisticsIcon;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed only as View, so any widget class under view_hx passes bind; callers wanting a subtype
   * must cast it themselves.
   */
  @NonNull
  public final View viewHx;

  private DialogStatisticExportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull ImageView ivStatisticsIcon,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.ivStatisticsIcon = ivStatisticsIcon;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is left to the explicit addView so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_statistic_export_layout, parent, false);
    // attachToParent true with a null parent fails on addView, so callers passing true must give a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticExportLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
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

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_hx;
      // findViewById checks rootView and all its descendants, so view_hx may sit at any depth in
      // the tree.
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Casting after all lookups means a wrong root type surfaces only once every ID has been
      // found.
      return new DialogStatisticExportLayoutBinding((ConstraintLayout) rootView, imageCancel,
          ivStatisticsIcon, tvSubmit, tvTips, viewHx);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in id/ and the
    // missing entry, for example id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
