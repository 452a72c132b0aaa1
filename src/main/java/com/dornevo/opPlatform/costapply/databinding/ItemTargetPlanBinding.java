/*
 * Binds the item_target_plan layout, a ConstraintLayout root with six required TextViews and one
 * plain View, as final fields. Either inflate overload or a direct call to bind leads to the same
 * ID lookups; bind returns a filled binding only when all seven children are found and otherwise
 * throws naming the first missing one.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemTargetPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvOaNum;

  @NonNull
  public final TextView tvPlanBankName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalTarget;

  @NonNull
  public final TextView tvTotalTargetLabel;

  /**
   * Typed as plain View, so findViewById accepts any widget type under view_split.
   */
  @NonNull
  public final View viewSplit;

  private ItemTargetPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemNumber,
      @NonNull TextView tvOaNum, @NonNull TextView tvPlanBankName, @NonNull TextView tvTime,
      @NonNull TextView tvTotalTarget, @NonNull TextView tvTotalTargetLabel,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.tvItemNumber = tvItemNumber;
    this.tvOaNum = tvOaNum;
    this.tvPlanBankName = tvPlanBankName;
    this.tvTime = tvTime;
    this.tvTotalTarget = tvTotalTarget;
    this.tvTotalTargetLabel = tvTotalTargetLabel;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape LayoutParams without adding the view,
    // which the following branch does only when asked.
    View root = inflater.inflate(R.layout.item_target_plan, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; since id is set before each one, the value left after a break is
    // the ID of the first absent view.
    missingId: {
      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_oa_num;
      TextView tvOaNum = rootView.findViewById(id);
      if (tvOaNum == null) {
        break missingId;
      }

      id = R.id.tv_plan_bankName;
      TextView tvPlanBankName = rootView.findViewById(id);
      if (tvPlanBankName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_target;
      TextView tvTotalTarget = rootView.findViewById(id);
      if (tvTotalTarget == null) {
        break missingId;
      }

      id = R.id.tv_total_target_label;
      TextView tvTotalTargetLabel = rootView.findViewById(id);
      if (tvTotalTargetLabel == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemTargetPlanBinding((ConstraintLayout) rootView, tvItemNumber, tvOaNum,
          tvPlanBankName, tvTime, tvTotalTarget, tvTotalTargetLabel, viewSplit);
    }
    // getResourceName gives the package:type/entry form of the ID, e.g. entry tv_time when that
    // view is absent but the three before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
