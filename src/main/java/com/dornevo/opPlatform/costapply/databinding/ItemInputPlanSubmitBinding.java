/*
 * Wraps an inflated item_input_plan_submit layout with a ConstraintLayout root and exposes four
 * EditTexts, four LinearLayouts and two TextViews as typed public fields. inflate builds the view
 * tree and passes it to bind. bind looks up all ten children in order and either constructs the
 * binding or throws, naming the first missing id.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

/**
 * An instance cannot change after construction. Reading or writing the EditText contents is left
 * to callers, through the public fields.
 */
public final class ItemInputPlanSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four EditTexts follow the same One to Four naming as the four LinearLayouts. bind checks
   * all the EditTexts before any LinearLayout.
   */
  @NonNull
  public final EditText etFourSeasonPercentage;

  @NonNull
  public final EditText etOneSeasonPercentage;

  @NonNull
  public final EditText etThreeSeasonPercentage;

  @NonNull
  public final EditText etTwoSeasonPercentage;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvCostAmount;

  @NonNull
  public final TextView tvNameCosts;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private ItemInputPlanSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFourSeasonPercentage, @NonNull EditText etOneSeasonPercentage,
      @NonNull EditText etThreeSeasonPercentage, @NonNull EditText etTwoSeasonPercentage,
      @NonNull LinearLayout llFour, @NonNull LinearLayout llOne, @NonNull LinearLayout llThree,
      @NonNull LinearLayout llTwo, @NonNull TextView tvCostAmount, @NonNull TextView tvNameCosts) {
    this.rootView = rootView;
    this.etFourSeasonPercentage = etFourSeasonPercentage;
    this.etOneSeasonPercentage = etOneSeasonPercentage;
    this.etThreeSeasonPercentage = etThreeSeasonPercentage;
    this.etTwoSeasonPercentage = etTwoSeasonPercentage;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvCostAmount = tvCostAmount;
    this.tvNameCosts = tvNameCosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputPlanSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputPlanSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the item view itself. When attachToParent
    // is true, the item is added afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_input_plan_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Otherwise the cast at the end throws ClassCastException
   * once every lookup has passed.
   */
  @NonNull
  public static ItemInputPlanSubmitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each break leaves id at the failing lookup. For example, if ll_two is absent, the four
    // EditTexts and ll_four, ll_one and ll_three are found, the pass stops at ll_two, and
    // tv_cost_amount is never checked.
    missingId: {
      id = R.id.et_four_season_percentage;
      EditText etFourSeasonPercentage = rootView.findViewById(id);
      if (etFourSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.et_one_season_percentage;
      EditText etOneSeasonPercentage = rootView.findViewById(id);
      if (etOneSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.et_three_season_percentage;
      EditText etThreeSeasonPercentage = rootView.findViewById(id);
      if (etThreeSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.et_two_season_percentage;
      EditText etTwoSeasonPercentage = rootView.findViewById(id);
      if (etTwoSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tv_cost_amount;
      TextView tvCostAmount = rootView.findViewById(id);
      if (tvCostAmount == null) {
        break missingId;
      }

      id = R.id.tv_name_costs;
      TextView tvNameCosts = rootView.findViewById(id);
      if (tvNameCosts == null) {
        break missingId;
      }

      return new ItemInputPlanSubmitBinding((ConstraintLayout) rootView, etFourSeasonPercentage,
          etOneSeasonPercentage, etThreeSeasonPercentage, etTwoSeasonPercentage, llFour, llOne,
          llThree, llTwo, tvCostAmount, tvNameCosts);
    }
    // Resolves the id to its resource name so the exception message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
