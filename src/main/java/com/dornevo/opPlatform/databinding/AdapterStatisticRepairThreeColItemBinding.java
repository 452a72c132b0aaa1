/*
 * Turns a row layout holding one ImageView and four TextViews into an object with a typed field
 * per child, so the views are found once rather than on every use. inflate builds
 * R.layout.adapter_statistic_repair_three_col_item and hands its root to bind. bind can also wrap
 * a root the caller already has, and it throws a NullPointerException naming the first required
 * child it cannot find.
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

public final class AdapterStatisticRepairThreeColItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOperation;

  @NonNull
  public final TextView tvFormContent1;

  @NonNull
  public final TextView tvFormContent2;

  @NonNull
  public final TextView tvFormContent3;

  @NonNull
  public final TextView tvZw;

  private AdapterStatisticRepairThreeColItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOperation, @NonNull TextView tvFormContent1,
      @NonNull TextView tvFormContent2, @NonNull TextView tvFormContent3,
      @NonNull TextView tvZw) {
    this.rootView = rootView;
    this.imageOperation = imageOperation;
    this.tvFormContent1 = tvFormContent1;
    this.tvFormContent2 = tvFormContent2;
    this.tvFormContent3 = tvFormContent3;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticRepairThreeColItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticRepairThreeColItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs. The
    // parent only supplies layout params, and attaching happens in the addView below, which throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.adapter_statistic_repair_three_col_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticRepairThreeColItemBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found. If
    // tv_form_content_2 is absent, the first two lookups succeed and tv_form_content_2 is the name
    // reported.
    missingId: {
      id = R.id.image_operation;
      ImageView imageOperation = rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.tv_form_content_1;
      TextView tvFormContent1 = rootView.findViewById(id);
      if (tvFormContent1 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_2;
      TextView tvFormContent2 = rootView.findViewById(id);
      if (tvFormContent2 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_3;
      TextView tvFormContent3 = rootView.findViewById(id);
      if (tvFormContent3 == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      return new AdapterStatisticRepairThreeColItemBinding((ConstraintLayout) rootView,
          imageOperation, tvFormContent1, tvFormContent2, tvFormContent3, tvZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
