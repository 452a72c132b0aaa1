/*
 * Binds the item_plan_info_details layout: a LinearLayout root and seven TextViews, all required,
 * exposed as final fields. Both inflate overloads funnel into bind, which looks each view up by ID
 * and either builds the binding or throws, so a returned instance never holds a null view. The
 * fields never change, so one binding stays tied to one view tree.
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

public final class ItemPlanInfoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameCosts;

  @NonNull
  public final TextView tvOneSeasonPercentage;

  @NonNull
  public final TextView tvSpecialCost;

  @NonNull
  public final TextView tvSpecialCost1;

  @NonNull
  public final TextView tvSubjectCost;

  @NonNull
  public final TextView tvThreeSeasonPercentage;

  @NonNull
  public final TextView tvTwoSeasonPercentage;

  private ItemPlanInfoDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameCosts, @NonNull TextView tvOneSeasonPercentage,
      @NonNull TextView tvSpecialCost, @NonNull TextView tvSpecialCost1,
      @NonNull TextView tvSubjectCost, @NonNull TextView tvThreeSeasonPercentage,
      @NonNull TextView tvTwoSeasonPercentage) {
    this.rootView = rootView;
    this.tvNameCosts = tvNameCosts;
    this.tvOneSeasonPercentage = tvOneSeasonPercentage;
    this.tvSpecialCost = tvSpecialCost;
    this.tvSpecialCost1 = tvSpecialCost1;
    this.tvSubjectCost = tvSubjectCost;
    this.tvThreeSeasonPercentage = tvThreeSeasonPercentage;
    this.tvTwoSeasonPercentage = tvTwoSeasonPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent is still used to build the
    // root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_plan_info_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInfoDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the first view, in this order, that was not found.
    missingId: {
      id = R.id.tv_name_costs;
      TextView tvNameCosts = rootView.findViewById(id);
      if (tvNameCosts == null) {
        break missingId;
      }

      id = R.id.tv_one_season_percentage;
      TextView tvOneSeasonPercentage = rootView.findViewById(id);
      if (tvOneSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.tv_special_cost;
      TextView tvSpecialCost = rootView.findViewById(id);
      if (tvSpecialCost == null) {
        break missingId;
      }

      id = R.id.tv_special_cost_1;
      TextView tvSpecialCost1 = rootView.findViewById(id);
      if (tvSpecialCost1 == null) {
        break missingId;
      }

      id = R.id.tv_subject_cost;
      TextView tvSubjectCost = rootView.findViewById(id);
      if (tvSubjectCost == null) {
        break missingId;
      }

      id = R.id.tv_three_season_percentage;
      TextView tvThreeSeasonPercentage = rootView.findViewById(id);
      if (tvThreeSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.tv_two_season_percentage;
      TextView tvTwoSeasonPercentage = rootView.findViewById(id);
      if (tvTwoSeasonPercentage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemPlanInfoDetailsBinding((LinearLayout) rootView, tvNameCosts,
          tvOneSeasonPercentage, tvSpecialCost, tvSpecialCost1, tvSubjectCost,
          tvThreeSeasonPercentage, tvTwoSeasonPercentage);
    }
    // Turns the numeric ID into its package:type/entry name for the message; a layout lacking
    // tv_subject_cost, for example, reports that entry once the four earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
