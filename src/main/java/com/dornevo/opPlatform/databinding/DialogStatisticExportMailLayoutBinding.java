/*
 * Holds typed references to the views of the dialog_statistic_export_mail_layout resource: two
 * ImageViews, two TextViews and one plain View under a ConstraintLayout root. Both inflate
 * overloads build the tree and pass its root to bind, so every instance comes out of bind's
 * lookups and shares its failure behaviour. Callers that already hold the inflated tree can call
 * bind directly. The fields are final and public, so the references are fixed once the instance
 * exists.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogStatisticExportMailLayoutBinding implements ViewBinding {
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

  @NonNull
  public final View viewHx;

  private DialogStatisticExportMailLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogStatisticExportMailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatisticExportMailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the parent only supplies layout
    // params and the explicit addView below does the attaching.
    View root = inflater.inflate(com.dornevo.opPlatform.R.layout.dialog_statistic_export_mail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatisticExportMailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // view that was not found, and control falls through to the throw after the block.
    missingId: {
      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.iv_statistics_icon;
      ImageView ivStatisticsIcon = rootView.findViewById(id);
      if (ivStatisticsIcon == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new DialogStatisticExportMailLayoutBinding((ConstraintLayout) rootView, imageCancel,
          ivStatisticsIcon, tvSubmit, tvTips, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
