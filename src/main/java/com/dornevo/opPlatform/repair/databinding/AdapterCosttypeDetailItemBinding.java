/*
 * Binds the three TextViews of one cost-type detail row to typed fields. bind checks that each id
 * is present under the root and casts the views. If any id is absent, it throws a
 * NullPointerException naming the first missing one.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

public final class AdapterCosttypeDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCostCount;

  @NonNull
  public final TextView tvGoodsmoney;

  @NonNull
  public final TextView tvGoosname;

  /**
   * Private. bind is the only caller, and it passes views in the same order the lookups run.
   */
  private AdapterCosttypeDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCostCount, @NonNull TextView tvGoodsmoney, @NonNull TextView tvGoosname) {
    this.rootView = rootView;
    this.tvCostCount = tvCostCount;
    this.tvGoodsmoney = tvGoodsmoney;
    this.tvGoosname = tvGoosname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCosttypeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCosttypeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The row is added to it on the next line when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_costtype_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in declaration order and stop at the first one that returns null.
   */
  @NonNull
  public static AdapterCosttypeDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_cost_count;
      // A view with this id that is not a TextView fails the cast with a ClassCastException
      // instead of taking the missing-id path.
      TextView tvCostCount = (TextView) rootView.findViewById(id);
      if (tvCostCount == null) {
        break missingId;
      }

      id = R.id.tv_goodsmoney;
      TextView tvGoodsmoney = (TextView) rootView.findViewById(id);
      if (tvGoodsmoney == null) {
        break missingId;
      }

      id = R.id.tv_goosname;
      TextView tvGoosname = (TextView) rootView.findViewById(id);
      if (tvGoosname == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new AdapterCosttypeDetailItemBinding((ConstraintLayout) rootView, tvCostCount,
          tvGoodsmoney, tvGoosname);
    }
    // Reports the resource name of the failed id. For example, a missing tv_goodsmoney produces a
    // message ending in "id/tv_goodsmoney".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
