/*
 * Gives typed access to twenty-three child views of the fragment_change_cost_schedule_layout
 * layout, held under a ScrollView root: three EditText fields, one LinearLayout and nineteen
 * TextViews. inflate builds the layout and passes its root to bind, which finds every view by id
 * in one fixed order. bind either returns a binding holding all of them or throws, naming the
 * first id it could not find. Once built, the fields and getRoot give callers direct references
 * into the hierarchy; the views stay part of that hierarchy, and the binding only points at them.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentChangeCostScheduleLayoutBinding implements ViewBinding {
  /**
   * Unlike the other layouts, this root is a ScrollView, so bind's cast at the end requires the
   * bound hierarchy to start with one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The first three seasons each pair an EditText with a label, hint, sign and percentage
   * TextView; the forth season has only a label and a percentage TextView and no EditText.
   */
  @NonNull
  public final EditText etFirstSeasonPercentage;

  @NonNull
  public final EditText etSecondSeasonPercentage;

  @NonNull
  public final EditText etThirdSeasonPercentage;

  /**
   * Typed as LinearLayout, so a view with this id of another class would fail in bind with
   * ClassCastException at the assignment rather than yield null.
   */
  @NonNull
  public final LinearLayout llChangePlanReference;

  @NonNull
  public final TextView tvApplyCost;

  @NonNull
  public final TextView tvCostSpending;

  @NonNull
  public final TextView tvFirstSeasonLabel;

  @NonNull
  public final TextView tvFirstSeasonPercentHint;

  @NonNull
  public final TextView tvFirstSeasonPercentSign;

  @NonNull
  public final TextView tvFirstSeasonPercentage;

  @NonNull
  public final TextView tvForthSeasonLabel;

  @NonNull
  public final TextView tvForthSeasonPercentage;

  @NonNull
  public final TextView tvRemainCost;

  @NonNull
  public final TextView tvSecondSeasonLabel;

  @NonNull
  public final TextView tvSecondSeasonPercentHint;

  @NonNull
  public final TextView tvSecondSeasonPercentSign;

  @NonNull
  public final TextView tvSecondSeasonPercentage;

  @NonNull
  public final TextView tvSpecialCost;

  @NonNull
  public final TextView tvSubjectCost;

  @NonNull
  public final TextView tvThirdSeasonLabel;

  @NonNull
  public final TextView tvThirdSeasonPercentHint;

  @NonNull
  public final TextView tvThirdSeasonPercentSign;

  @NonNull
  public final TextView tvThirdSeasonPercentage;

  /**
   * Parameters follow the same order as the lookups in bind, sorted by id name; because most share
   * the type TextView, swapping two arguments would still compile but bind the wrong views.
   */
  private FragmentChangeCostScheduleLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText etFirstSeasonPercentage, @NonNull EditText etSecondSeasonPercentage,
      @NonNull EditText etThirdSeasonPercentage, @NonNull LinearLayout llChangePlanReference,
      @NonNull TextView tvApplyCost, @NonNull TextView tvCostSpending,
      @NonNull TextView tvFirstSeasonLabel, @NonNull TextView tvFirstSeasonPercentHint,
      @NonNull TextView tvFirstSeasonPercentSign, @NonNull TextView tvFirstSeasonPercentage,
      @NonNull TextView tvForthSeasonLabel, @NonNull TextView tvForthSeasonPercentage,
      @NonNull TextView tvRemainCost, @NonNull TextView tvSecondSeasonLabel,
      @NonNull TextView tvSecondSeasonPercentHint, @NonNull TextView tvSecondSeasonPercentSign,
      @NonNull TextView tvSecondSeasonPercentage, @NonNull TextView tvSpecialCost,
      @NonNull TextView tvSubjectCost, @NonNull TextView tvThirdSeasonLabel,
      @NonNull TextView tvThirdSeasonPercentHint, @NonNull TextView tvThirdSeasonPercentSign,
      @NonNull TextView tvThirdSeasonPercentage) {
    this.rootView = rootView;
    this.etFirstSeasonPercentage = etFirstSeasonPercentage;
    this.etSecondSeasonPercentage = etSecondSeasonPercentage;
    this.etThirdSeasonPercentage = etThirdSeasonPercentage;
    this.llChangePlanReference = llChangePlanReference;
    this.tvApplyCost = tvApplyCost;
    this.tvCostSpending = tvCostSpending;
    this.tvFirstSeasonLabel = tvFirstSeasonLabel;
    this.tvFirstSeasonPercentHint = tvFirstSeasonPercentHint;
    this.tvFirstSeasonPercentSign = tvFirstSeasonPercentSign;
    this.tvFirstSeasonPercentage = tvFirstSeasonPercentage;
    this.tvForthSeasonLabel = tvForthSeasonLabel;
    this.tvForthSeasonPercentage = tvForthSeasonPercentage;
    this.tvRemainCost = tvRemainCost;
    this.tvSecondSeasonLabel = tvSecondSeasonLabel;
    this.tvSecondSeasonPercentHint = tvSecondSeasonPercentHint;
    this.tvSecondSeasonPercentSign = tvSecondSeasonPercentSign;
    this.tvSecondSeasonPercentage = tvSecondSeasonPercentage;
    this.tvSpecialCost = tvSpecialCost;
    this.tvSubjectCost = tvSubjectCost;
    this.tvThirdSeasonLabel = tvThirdSeasonLabel;
    this.tvThirdSeasonPercentHint = tvThirdSeasonPercentHint;
    this.tvThirdSeasonPercentSign = tvThirdSeasonPercentSign;
    this.tvThirdSeasonPercentage = tvThirdSeasonPercentage;
  }

  /**
   * Returns the ScrollView itself, so a caller that adds the layout to a container adds the
   * scrolling root with all the bound views under it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCostScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCostScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false only so it can build the root's
    // layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_change_cost_schedule_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all twenty-three ids with findViewById on rootView; a duplicated id binds the first
   * match found.
   */
  @NonNull
  public static FragmentChangeCostScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id set to the failing resource id; falling through to the
    // return means every lookup returned a view.
    missingId: {
      id = R.id.et_first_season_percentage;
      EditText etFirstSeasonPercentage = rootView.findViewById(id);
      if (etFirstSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.et_second_season_percentage;
      EditText etSecondSeasonPercentage = rootView.findViewById(id);
      if (etSecondSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.et_third_season_percentage;
      EditText etThirdSeasonPercentage = rootView.findViewById(id);
      if (etThirdSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.ll_change_plan_reference;
      LinearLayout llChangePlanReference = rootView.findViewById(id);
      if (llChangePlanReference == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost;
      TextView tvApplyCost = rootView.findViewById(id);
      if (tvApplyCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_spending;
      TextView tvCostSpending = rootView.findViewById(id);
      if (tvCostSpending == null) {
        break missingId;
      }

      id = R.id.tv_first_season_label;
      TextView tvFirstSeasonLabel = rootView.findViewById(id);
      if (tvFirstSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_season_percent_hint;
      TextView tvFirstSeasonPercentHint = rootView.findViewById(id);
      if (tvFirstSeasonPercentHint == null) {
        break missingId;
      }

      id = R.id.tv_first_season_percent_sign;
      TextView tvFirstSeasonPercentSign = rootView.findViewById(id);
      if (tvFirstSeasonPercentSign == null) {
        break missingId;
      }

      id = R.id.tv_first_season_percentage;
      TextView tvFirstSeasonPercentage = rootView.findViewById(id);
      if (tvFirstSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.tv_forth_season_label;
      TextView tvForthSeasonLabel = rootView.findViewById(id);
      if (tvForthSeasonLabel == null) {
        break missingId;
      }

      // Only a label and a percentage view are looked up for the forth season; it has no EditText,
      // hint or sign lookup as the other three seasons do.
      id = R.id.tv_forth_season_percentage;
      TextView tvForthSeasonPercentage = rootView.findViewById(id);
      if (tvForthSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.tv_remain_cost;
      TextView tvRemainCost = rootView.findViewById(id);
      if (tvRemainCost == null) {
        break missingId;
      }

      id = R.id.tv_second_season_label;
      TextView tvSecondSeasonLabel = rootView.findViewById(id);
      if (tvSecondSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_season_percent_hint;
      TextView tvSecondSeasonPercentHint = rootView.findViewById(id);
      if (tvSecondSeasonPercentHint == null) {
        break missingId;
      }

      id = R.id.tv_second_season_percent_sign;
      TextView tvSecondSeasonPercentSign = rootView.findViewById(id);
      if (tvSecondSeasonPercentSign == null) {
        break missingId;
      }

      id = R.id.tv_second_season_percentage;
      TextView tvSecondSeasonPercentage = rootView.findViewById(id);
      if (tvSecondSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.tv_special_cost;
      TextView tvSpecialCost = rootView.findViewById(id);
      if (tvSpecialCost == null) {
        break missingId;
      }

      id = R.id.tv_subject_cost;
      TextView tvSubjectCost = rootView.findViewById(id);
      if (tvSubjectCost == null) {
        break missingId;
      }

      id = R.id.tv_third_season_label;
      TextView tvThirdSeasonLabel = rootView.findViewById(id);
      if (tvThirdSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_third_season_percent_hint;
      TextView tvThirdSeasonPercentHint = rootView.findViewById(id);
      if (tvThirdSeasonPercentHint == null) {
        break missingId;
      }

      id = R.id.tv_third_season_percent_sign;
      TextView tvThirdSeasonPercentSign = rootView.findViewById(id);
      if (tvThirdSeasonPercentSign == null) {
        break missingId;
      }

      id = R.id.tv_third_season_percentage;
      TextView tvThirdSeasonPercentage = rootView.findViewById(id);
      if (tvThirdSeasonPercentage == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all twenty-three lookups have passed, so a wrong root
      // type surfaces here, not as a missing-view error.
      return new FragmentChangeCostScheduleLayoutBinding((ScrollView) rootView,
          etFirstSeasonPercentage, etSecondSeasonPercentage, etThirdSeasonPercentage,
          llChangePlanReference, tvApplyCost, tvCostSpending, tvFirstSeasonLabel,
          tvFirstSeasonPercentHint, tvFirstSeasonPercentSign, tvFirstSeasonPercentage,
          tvForthSeasonLabel, tvForthSeasonPercentage, tvRemainCost, tvSecondSeasonLabel,
          tvSecondSeasonPercentHint, tvSecondSeasonPercentSign, tvSecondSeasonPercentage,
          tvSpecialCost, tvSubjectCost, tvThirdSeasonLabel, tvThirdSeasonPercentHint,
          tvThirdSeasonPercentSign, tvThirdSeasonPercentage);
    }
    // Only the first missing id in lookup order is reported; if both tv_second_season_label and
    // tv_third_season_label are absent, the message names tv_second_season_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
