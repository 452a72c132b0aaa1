/*
 * Binds the item_branch_plan_label layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to three TextViews and a plain View kept as final fields. inflate produces the
 * tree and forwards it to bind, which checks the four ids in order before constructing the
 * binding.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemBranchPlanLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankMoney;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPercent;

  /**
   * Declared only as View, so the layout may use any view class at view_color_indicator. Callers
   * get no type-specific methods without casting.
   */
  @NonNull
  public final View viewColorIndicator;

  private ItemBranchPlanLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBankMoney,
      @NonNull TextView tvBankName, @NonNull TextView tvPercent,
      @NonNull View viewColorIndicator) {
    this.rootView = rootView;
    this.tvBankMoney = tvBankMoney;
    this.tvBankName = tvBankName;
    this.tvPercent = tvPercent;
    this.viewColorIndicator = viewColorIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, narrowing the ViewBinding return type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemBranchPlanLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchPlanLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but gets the root only through the explicit addView below.
    // That happens only when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_branch_plan_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchPlanLabelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first absent view ends the lookups. For example, a missing tv_percent leaves id at
    // R.id.tv_percent, and view_color_indicator is not checked.
    missingId: {
      id = R.id.tv_bank_money;
      TextView tvBankMoney = rootView.findViewById(id);
      if (tvBankMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.view_color_indicator;
      View viewColorIndicator = rootView.findViewById(id);
      if (viewColorIndicator == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root changes type.
      return new ItemBranchPlanLabelBinding((LinearLayout) rootView, tvBankMoney, tvBankName,
          tvPercent, viewColorIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
