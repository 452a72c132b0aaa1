/*
 * Binds the cost-details fragment layout, whose root is a NestedScrollView, to nine required
 * children: a content layout, a no-data image, two RecyclerViews and five TextViews. inflate
 * builds the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up each child by ID and stops at the first missing one with a
 * NullPointerException naming it. getRoot returns the scroll view with its own type, not a plain
 * View.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

/**
 * Binding for R.layout.fragment_cost_details: the cost figures and the two cost lists inside
 * clContent, and the image shown instead when there is no cost.
 */
public final class FragmentCostDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind's cast throws ClassCastException if the layout root becomes
   * another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvEquipmentCost;

  @NonNull
  public final RecyclerView rvMaintenanceCost;

  @NonNull
  public final TextView tvAccounts;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvServiceMoney;

  @NonNull
  public final TextView tvServicePlace;

  @NonNull
  public final TextView tvTotalCost;

  /**
   * Private, and called only from bind with all nine children found.
   */
  private FragmentCostDetailsBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clContent, @NonNull ImageView ivNoData, @NonNull RecyclerView rvEquipmentCost, @NonNull RecyclerView rvMaintenanceCost, @NonNull TextView tvAccounts, @NonNull TextView tvChargeType, @NonNull TextView tvServiceMoney, @NonNull TextView tvServicePlace, @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivNoData = ivNoData;
    this.rvEquipmentCost = rvEquipmentCost;
    this.rvMaintenanceCost = rvMaintenanceCost;
    this.tvAccounts = tvAccounts;
    this.tvChargeType = tvChargeType;
    this.tvServiceMoney = tvServiceMoney;
    this.tvServicePlace = tvServicePlace;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, and the addView below does the attaching, so bind always sees this root.
    View root = inflater.inflate(R.layout.fragment_cost_details, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCostDetailsBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookups and is named in the exception.
    int id;
    // id keeps the last ID tried, so the throw after the block names the missing view.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // Lookups follow field-name order, so if cl_content and iv_no_data are both absent,
      // cl_content is the one reported.
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_equipment_cost;
      RecyclerView rvEquipmentCost = rootView.findViewById(id);
      if (rvEquipmentCost == null) {
        break missingId;
      }

      id = R.id.rv_maintenance_cost;
      RecyclerView rvMaintenanceCost = rootView.findViewById(id);
      if (rvMaintenanceCost == null) {
        break missingId;
      }

      id = R.id.tv_accounts;
      TextView tvAccounts = rootView.findViewById(id);
      if (tvAccounts == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = rootView.findViewById(id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_service_money;
      TextView tvServiceMoney = rootView.findViewById(id);
      if (tvServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_place;
      TextView tvServicePlace = rootView.findViewById(id);
      if (tvServicePlace == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = rootView.findViewById(id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // The cast to NestedScrollView assumes the layout root is still that type.
      return new FragmentCostDetailsBinding((NestedScrollView) rootView, clContent, ivNoData, rvEquipmentCost, rvMaintenanceCost, tvAccounts, tvChargeType, tvServiceMoney, tvServicePlace, tvTotalCost);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
