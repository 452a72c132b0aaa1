/*
 * Wraps the activity_input_plan_submit layout with direct references to its root ConstraintLayout
 * and sixteen child views, so callers can reach them without repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on a root view they already hold. bind looks up each id in a fixed order and wraps the
 * layout_top view in its own LayoutTitleCommonBinding. It throws on the first id it cannot find.
 * Every field is final, so the references stay fixed once the binding is built.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityInputPlanSubmitBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbQuotaMoneyTitle;

  @NonNull
  public final CheckBox cbStrictControlMoneyTitle;

  @NonNull
  public final ConstraintLayout clBankInfo;

  @NonNull
  public final ConstraintLayout clTargetInfo;

  @NonNull
  public final ImageView imageQuotaMoneyIcon;

  @NonNull
  public final ImageView imageStrictControlMoneyIcon;

  /**
   * A nested binding rather than a view: it wraps the layout_top subtree, and the title views
   * inside it are reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final LinearLayout llQuotaMoneyIcon;

  @NonNull
  public final LinearLayout llStrictControlMoneyIcon;

  @NonNull
  public final RecyclerView rvQuotaMoney;

  @NonNull
  public final RecyclerView rvStrictControlMoney;

  @NonNull
  public final TextView tvInputBank;

  @NonNull
  public final TextView tvPlanTarget;

  @NonNull
  public final TextView tvPlanTargetLabel;

  @NonNull
  public final TextView tvPlanYear;

  @NonNull
  public final TextView tvPlanYearLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private ActivityInputPlanSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbQuotaMoneyTitle, @NonNull CheckBox cbStrictControlMoneyTitle,
      @NonNull ConstraintLayout clBankInfo, @NonNull ConstraintLayout clTargetInfo,
      @NonNull ImageView imageQuotaMoneyIcon, @NonNull ImageView imageStrictControlMoneyIcon,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull LinearLayout llQuotaMoneyIcon,
      @NonNull LinearLayout llStrictControlMoneyIcon, @NonNull RecyclerView rvQuotaMoney,
      @NonNull RecyclerView rvStrictControlMoney, @NonNull TextView tvInputBank,
      @NonNull TextView tvPlanTarget, @NonNull TextView tvPlanTargetLabel,
      @NonNull TextView tvPlanYear, @NonNull TextView tvPlanYearLabel) {
    this.rootView = rootView;
    this.cbQuotaMoneyTitle = cbQuotaMoneyTitle;
    this.cbStrictControlMoneyTitle = cbStrictControlMoneyTitle;
    this.clBankInfo = clBankInfo;
    this.clTargetInfo = clTargetInfo;
    this.imageQuotaMoneyIcon = imageQuotaMoneyIcon;
    this.imageStrictControlMoneyIcon = imageStrictControlMoneyIcon;
    this.layoutTop = layoutTop;
    this.llQuotaMoneyIcon = llQuotaMoneyIcon;
    this.llStrictControlMoneyIcon = llStrictControlMoneyIcon;
    this.rvQuotaMoney = rvQuotaMoney;
    this.rvStrictControlMoney = rvStrictControlMoney;
    this.tvInputBank = tvInputBank;
    this.tvPlanTarget = tvPlanTarget;
    this.tvPlanTargetLabel = tvPlanTargetLabel;
    this.tvPlanYear = tvPlanYear;
    this.tvPlanYearLabel = tvPlanYearLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must attach it itself, for example through setContentView.
   */
  @NonNull
  public static ActivityInputPlanSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPlanSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_input_plan_submit, parent, false);
    // A true flag with a null parent reaches addView on null, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way
    // whichever entry point was used.
    return bind(root);
  }

  @NonNull
  public static ActivityInputPlanSubmitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is reassigned just before each lookup, so on a break it holds the id that failed; when
    // several views are absent, this lookup order decides which one is reported.
    missingId: {
      id = R.id.cb_quota_money_title;
      // findViewById is generic, so assigning to CheckBox casts implicitly, and a view of another
      // class under this id throws ClassCastException rather than breaking out.
      CheckBox cbQuotaMoneyTitle = rootView.findViewById(id);
      if (cbQuotaMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cb_strict_control_money_title;
      CheckBox cbStrictControlMoneyTitle = rootView.findViewById(id);
      if (cbStrictControlMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cl_bank_info;
      ConstraintLayout clBankInfo = rootView.findViewById(id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.cl_target_info;
      ConstraintLayout clTargetInfo = rootView.findViewById(id);
      if (clTargetInfo == null) {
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

      id = R.id.layout_top;
      // Looked up as a plain View because only the included layout's binding needs its concrete
      // type; bind is reached only after the null check.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.ll_quota_money_icon;
      LinearLayout llQuotaMoneyIcon = rootView.findViewById(id);
      if (llQuotaMoneyIcon == null) {
        break missingId;
      }

      id = R.id.ll_strict_control_money_icon;
      LinearLayout llStrictControlMoneyIcon = rootView.findViewById(id);
      if (llStrictControlMoneyIcon == null) {
        break missingId;
      }

      id = R.id.rv_quota_money;
      RecyclerView rvQuotaMoney = rootView.findViewById(id);
      if (rvQuotaMoney == null) {
        break missingId;
      }

      id = R.id.rv_strict_control_money;
      RecyclerView rvStrictControlMoney = rootView.findViewById(id);
      if (rvStrictControlMoney == null) {
        break missingId;
      }

      id = R.id.tv_input_bank;
      TextView tvInputBank = rootView.findViewById(id);
      if (tvInputBank == null) {
        break missingId;
      }

      id = R.id.tv_plan_target;
      TextView tvPlanTarget = rootView.findViewById(id);
      if (tvPlanTarget == null) {
        break missingId;
      }

      id = R.id.tv_plan_target_label;
      TextView tvPlanTargetLabel = rootView.findViewById(id);
      if (tvPlanTargetLabel == null) {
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

      // The root is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException here even when every child was found.
      return new ActivityInputPlanSubmitBinding((ConstraintLayout) rootView, cbQuotaMoneyTitle,
          cbStrictControlMoneyTitle, clBankInfo, clTargetInfo, imageQuotaMoneyIcon,
          imageStrictControlMoneyIcon, binding_layoutTop, llQuotaMoneyIcon,
          llStrictControlMoneyIcon, rvQuotaMoney, rvStrictControlMoney, tvInputBank, tvPlanTarget,
          tvPlanTargetLabel, tvPlanYear, tvPlanYearLabel);
    }
    // Example: if every view up to rv_strict_control_money exists but rv_quota_money does not, id
    // holds R.id.rv_quota_money and the message ends with its name in package:id/rv_quota_money
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
