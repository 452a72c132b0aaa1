/*
 * Turns the entry cost plan layout into one object that holds typed references to its views. The
 * inflate overloads build the view tree from the layout resource, attach it to a parent if asked,
 * and pass the root to bind. bind looks up every required child by id and only then calls the
 * private constructor, which stores the references in final fields. An instance can only come from
 * bind, directly or through inflate, and it stays fixed after that. Callers use getRoot to place
 * the tree on screen and the public fields to read or change the individual views.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

/**
 * Every public field is final and is set once, by the only constructor. bind builds an instance
 * only after each lookup has returned a view, so the NonNull marks on the fields hold.
 */
public final class FragmentEntryCostPlanLayoutBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, cast to ConstraintLayout. It stays private
   * and is reachable only through getRoot, which is the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbQuotaMoneyTitle;

  @NonNull
  public final CheckBox cbStrictControlMoneyTitle;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conMoney;

  @NonNull
  public final ConstraintLayout conPlanPercentage;

  /**
   * The four percentage inputs are separate fields. Nothing in this class reads, checks or adds up
   * their text.
   */
  @NonNull
  public final EditText etFirstSeasonPercentage;

  @NonNull
  public final EditText etFourthSeasonPercentage;

  @NonNull
  public final EditText etSecondSeasonPercentage;

  @NonNull
  public final EditText etThirdSeasonPercentage;

  @NonNull
  public final ImageView imageQuotaMoneyIcon;

  @NonNull
  public final ImageView imageStrictControlMoneyIcon;

  /**
   * Both lists come back bare, because this class sets no adapter or layout manager on either one.
   */
  @NonNull
  public final RecyclerView recyclerQuotaMoney;

  @NonNull
  public final RecyclerView recyclerStrictControlMoney;

  @NonNull
  public final TextView tvFirstSeasonLabel;

  @NonNull
  public final TextView tvFourthSeasonLabel;

  @NonNull
  public final TextView tvPlanDepartment;

  @NonNull
  public final TextView tvPlanDepartmentLabel;

  @NonNull
  public final TextView tvPlanPercentageTitle;

  @NonNull
  public final TextView tvPlanYear;

  @NonNull
  public final TextView tvPlanYearLabel;

  @NonNull
  public final TextView tvPlanYearTips;

  @NonNull
  public final TextView tvSecondSeasonLabel;

  @NonNull
  public final TextView tvSecondSeasonPercentageSign;

  @NonNull
  public final TextView tvThirdSeasonLabel;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyLabel;

  /**
   * This field and the one after it are typed as plain View, so bind accepts any view class under
   * these ids. Anything beyond what View offers needs a cast.
   */
  @NonNull
  public final View viewPercentageAreaSx;

  @NonNull
  public final View viewPlanContentHx;

  /**
   * The constructor stores its arguments without checking them and depends on bind to have
   * rejected nulls. Being private, it can only be reached through bind.
   */
  private FragmentEntryCostPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbQuotaMoneyTitle, @NonNull CheckBox cbStrictControlMoneyTitle,
      @NonNull ConstraintLayout conBottom, @NonNull ConstraintLayout conMoney,
      @NonNull ConstraintLayout conPlanPercentage, @NonNull EditText etFirstSeasonPercentage,
      @NonNull EditText etFourthSeasonPercentage, @NonNull EditText etSecondSeasonPercentage,
      @NonNull EditText etThirdSeasonPercentage, @NonNull ImageView imageQuotaMoneyIcon,
      @NonNull ImageView imageStrictControlMoneyIcon, @NonNull RecyclerView recyclerQuotaMoney,
      @NonNull RecyclerView recyclerStrictControlMoney, @NonNull TextView tvFirstSeasonLabel,
      @NonNull TextView tvFourthSeasonLabel, @NonNull TextView tvPlanDepartment,
      @NonNull TextView tvPlanDepartmentLabel, @NonNull TextView tvPlanPercentageTitle,
      @NonNull TextView tvPlanYear, @NonNull TextView tvPlanYearLabel,
      @NonNull TextView tvPlanYearTips, @NonNull TextView tvSecondSeasonLabel,
      @NonNull TextView tvSecondSeasonPercentageSign, @NonNull TextView tvThirdSeasonLabel,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyLabel,
      @NonNull View viewPercentageAreaSx, @NonNull View viewPlanContentHx) {
    this.rootView = rootView;
    this.cbQuotaMoneyTitle = cbQuotaMoneyTitle;
    this.cbStrictControlMoneyTitle = cbStrictControlMoneyTitle;
    this.conBottom = conBottom;
    this.conMoney = conMoney;
    this.conPlanPercentage = conPlanPercentage;
    this.etFirstSeasonPercentage = etFirstSeasonPercentage;
    this.etFourthSeasonPercentage = etFourthSeasonPercentage;
    this.etSecondSeasonPercentage = etSecondSeasonPercentage;
    this.etThirdSeasonPercentage = etThirdSeasonPercentage;
    this.imageQuotaMoneyIcon = imageQuotaMoneyIcon;
    this.imageStrictControlMoneyIcon = imageStrictControlMoneyIcon;
    this.recyclerQuotaMoney = recyclerQuotaMoney;
    this.recyclerStrictControlMoney = recyclerStrictControlMoney;
    this.tvFirstSeasonLabel = tvFirstSeasonLabel;
    this.tvFourthSeasonLabel = tvFourthSeasonLabel;
    this.tvPlanDepartment = tvPlanDepartment;
    this.tvPlanDepartmentLabel = tvPlanDepartmentLabel;
    this.tvPlanPercentageTitle = tvPlanPercentageTitle;
    this.tvPlanYear = tvPlanYear;
    this.tvPlanYearLabel = tvPlanYearLabel;
    this.tvPlanYearTips = tvPlanYearTips;
    this.tvSecondSeasonLabel = tvSecondSeasonLabel;
    this.tvSecondSeasonPercentageSign = tvSecondSeasonPercentageSign;
    this.tvThirdSeasonLabel = tvThirdSeasonLabel;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyLabel = tvTotalMoneyLabel;
    this.viewPercentageAreaSx = viewPercentageAreaSx;
    this.viewPlanContentHx = viewPlanContentHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Each call returns the same instance that was stored at construction, so the returned tree is
    // the one whose children the public fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentEntryCostPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to derive layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryCostPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params that suit that container,
    // while attach is forced to false. Adding the root is done below so that bind always receives
    // the layout's own root, whichever way it was called.
    View root = inflater.inflate(R.layout.fragment_entry_cost_plan_layout, parent, false);
    // If attachToParent is true, parent must not be null, because the addView call below would
    // then throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups search the freshly inflated tree whether or not
    // it now has a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEntryCostPlanLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // A break skips the return at the end of the block and falls through to the throw. For
    // example, if tv_plan_year is missing, the 18 lookups before it succeeded, id holds
    // R.id.tv_plan_year, and none of the ids after it are searched.
    missingId: {
      // id is set before each lookup so that it already names the failing view when a break
      // happens.
      id = R.id.cb_quota_money_title;
      // findViewById is generic, so if this id belongs to a view of another class, the assignment
      // throws a ClassCastException rather than returning null.
      CheckBox cbQuotaMoneyTitle = rootView.findViewById(id);
      if (cbQuotaMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cb_strict_control_money_title;
      CheckBox cbStrictControlMoneyTitle = rootView.findViewById(id);
      if (cbStrictControlMoneyTitle == null) {
        break missingId;
      }

      id = R.id.con_bottom;
      ConstraintLayout conBottom = rootView.findViewById(id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.con_money;
      ConstraintLayout conMoney = rootView.findViewById(id);
      if (conMoney == null) {
        break missingId;
      }

      id = R.id.con_plan_percentage;
      ConstraintLayout conPlanPercentage = rootView.findViewById(id);
      if (conPlanPercentage == null) {
        break missingId;
      }

      id = R.id.et_first_season_percentage;
      EditText etFirstSeasonPercentage = rootView.findViewById(id);
      if (etFirstSeasonPercentage == null) {
        break missingId;
      }

      id = R.id.et_fourth_season_percentage;
      EditText etFourthSeasonPercentage = rootView.findViewById(id);
      if (etFourthSeasonPercentage == null) {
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

      id = R.id.image_quota_money_icon;
      ImageView imageQuotaMoneyIcon = rootView.findViewById(id);
      if (imageQuotaMoneyIcon == null) {
        break missingId;
      }

      id = R.id.image_strict_control_money_icon;
      ImageView imageStrictControlMoneyIcon = rootView.findViewById(id);
      if (imageStrictControlMoneyIcon == null) {
        break missingId;
      }

      id = R.id.recycler_quota_money;
      RecyclerView recyclerQuotaMoney = rootView.findViewById(id);
      if (recyclerQuotaMoney == null) {
        break missingId;
      }

      id = R.id.recycler_strict_control_money;
      RecyclerView recyclerStrictControlMoney = rootView.findViewById(id);
      if (recyclerStrictControlMoney == null) {
        break missingId;
      }

      id = R.id.tv_first_season_label;
      TextView tvFirstSeasonLabel = rootView.findViewById(id);
      if (tvFirstSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_fourth_season_label;
      TextView tvFourthSeasonLabel = rootView.findViewById(id);
      if (tvFourthSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_plan_department;
      TextView tvPlanDepartment = rootView.findViewById(id);
      if (tvPlanDepartment == null) {
        break missingId;
      }

      id = R.id.tv_plan_department_label;
      TextView tvPlanDepartmentLabel = rootView.findViewById(id);
      if (tvPlanDepartmentLabel == null) {
        break missingId;
      }

      id = R.id.tv_plan_percentage_title;
      TextView tvPlanPercentageTitle = rootView.findViewById(id);
      if (tvPlanPercentageTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_year;
      TextView tvPlanYear = rootView.findViewById(id);
      if (tvPlanYear == null) {
        break missingId;
      }

      id = R.id.tv_plan_year_label;
      TextView tvPlanYearLabel = rootView.findViewById(id);
      if (tvPlanYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_plan_year_tips;
      TextView tvPlanYearTips = rootView.findViewById(id);
      if (tvPlanYearTips == null) {
        break missingId;
      }

      id = R.id.tv_second_season_label;
      TextView tvSecondSeasonLabel = rootView.findViewById(id);
      if (tvSecondSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_season_percentage_sign;
      TextView tvSecondSeasonPercentageSign = rootView.findViewById(id);
      if (tvSecondSeasonPercentageSign == null) {
        break missingId;
      }

      id = R.id.tv_third_season_label;
      TextView tvThirdSeasonLabel = rootView.findViewById(id);
      if (tvThirdSeasonLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_label;
      TextView tvTotalMoneyLabel = rootView.findViewById(id);
      if (tvTotalMoneyLabel == null) {
        break missingId;
      }

      id = R.id.view_percentage_area_sx;
      View viewPercentageAreaSx = rootView.findViewById(id);
      if (viewPercentageAreaSx == null) {
        break missingId;
      }

      id = R.id.view_plan_content_hx;
      View viewPlanContentHx = rootView.findViewById(id);
      if (viewPlanContentHx == null) {
        break missingId;
      }

      // This line is reached only after all 28 lookups return a view. The root is cast to
      // ConstraintLayout only here, so a root of any other type throws a ClassCastException even
      // though every child was found.
      return new FragmentEntryCostPlanLayoutBinding((ConstraintLayout) rootView,
          cbQuotaMoneyTitle, cbStrictControlMoneyTitle, conBottom, conMoney, conPlanPercentage,
          etFirstSeasonPercentage, etFourthSeasonPercentage, etSecondSeasonPercentage,
          etThirdSeasonPercentage, imageQuotaMoneyIcon, imageStrictControlMoneyIcon,
          recyclerQuotaMoney, recyclerStrictControlMoney, tvFirstSeasonLabel, tvFourthSeasonLabel,
          tvPlanDepartment, tvPlanDepartmentLabel, tvPlanPercentageTitle, tvPlanYear,
          tvPlanYearLabel, tvPlanYearTips, tvSecondSeasonLabel, tvSecondSeasonPercentageSign,
          tvThirdSeasonLabel, tvTotalMoney, tvTotalMoneyLabel, viewPercentageAreaSx,
          viewPlanContentHx);
    }
    // This line is reached only through a break. It turns the numeric id of the first missing view
    // into its resource name in package:type/entry form for the message. The local variable can
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a returned null, so callers
    // cannot receive an instance with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
