/*
 * Wraps the view tree of the activity_plan_info_details layout in one object, so callers reach
 * each required child through a typed field instead of repeated lookups. The inflate methods build
 * the tree and hand its root to bind. Callers that already hold an inflated tree call bind
 * directly. bind looks up each child by id and fails on the first one it cannot find. Only then
 * does it run the private constructor, so a returned binding has every field set, and the final
 * fields keep pointing at the same views for the binding's whole life.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPlanInfoDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to
   * ConstraintLayout, so the layout's top element must be one or the cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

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
   * Holds a nested binding, not a View. bind finds the layout_top element and passes it to
   * LayoutTitleCommonBinding.bind, so that layout's children are reached through this object.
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
  public final TextView tvCreateUsername;

  @NonNull
  public final TextView tvCreateUsernameLabel;

  @NonNull
  public final TextView tvInputBank;

  @NonNull
  public final TextView tvOaNum;

  @NonNull
  public final TextView tvPlanTarget;

  @NonNull
  public final TextView tvPlanTargetLabel;

  @NonNull
  public final TextView tvPlanYear;

  @NonNull
  public final TextView tvPlanYearLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * This field and viewSplit1 are found as plain Views with no cast, so any view type under their
   * ids is accepted.
   */
  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplit1;

  /**
   * Private so that a binding is created only by bind after all lookups have succeeded. It stores
   * its arguments as given, with no checks of its own, and relies on bind for the non-null
   * guarantee.
   */
  private ActivityPlanInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CheckBox cbQuotaMoneyTitle,
      @NonNull CheckBox cbStrictControlMoneyTitle, @NonNull ConstraintLayout clBankInfo,
      @NonNull ConstraintLayout clTargetInfo, @NonNull ImageView imageQuotaMoneyIcon,
      @NonNull ImageView imageStrictControlMoneyIcon, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull LinearLayout llQuotaMoneyIcon, @NonNull LinearLayout llStrictControlMoneyIcon,
      @NonNull RecyclerView rvQuotaMoney, @NonNull RecyclerView rvStrictControlMoney,
      @NonNull TextView tvCreateUsername, @NonNull TextView tvCreateUsernameLabel,
      @NonNull TextView tvInputBank, @NonNull TextView tvOaNum, @NonNull TextView tvPlanTarget,
      @NonNull TextView tvPlanTargetLabel, @NonNull TextView tvPlanYear,
      @NonNull TextView tvPlanYearLabel, @NonNull TextView tvTime, @NonNull View viewSplit,
      @NonNull View viewSplit1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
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
    this.tvCreateUsername = tvCreateUsername;
    this.tvCreateUsernameLabel = tvCreateUsernameLabel;
    this.tvInputBank = tvInputBank;
    this.tvOaNum = tvOaNum;
    this.tvPlanTarget = tvPlanTarget;
    this.tvPlanTargetLabel = tvPlanTargetLabel;
    this.tvPlanYear = tvPlanYear;
    this.tvPlanYearLabel = tvPlanYearLabel;
    this.tvTime = tvTime;
    this.viewSplit = viewSplit;
    this.viewSplit1 = viewSplit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is not attached
    // anywhere; the caller must place getRoot into a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params are generated from it, but attachment
    // is forced off here and done separately below. With attachment on, inflate would return the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_plan_info_details, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanInfoDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control leaves the block, it still
    // holds the id of the first missing view for the error message.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the throw below and
    // skips the constructor. Lookups run in a fixed order and stop at the first miss. For example,
    // if btn_commit is present but cb_quota_money_title is not, id equals
    // R.id.cb_quota_money_title at the break, and no later view is searched.
    missingId: {
      id = R.id.btn_commit;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view under this id is not a Button, which is a separate failure from the null check.
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_quota_money_title;
      CheckBox cbQuotaMoneyTitle = (CheckBox) rootView.findViewById(id);
      if (cbQuotaMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cb_strict_control_money_title;
      CheckBox cbStrictControlMoneyTitle = (CheckBox) rootView.findViewById(id);
      if (cbStrictControlMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cl_bank_info;
      ConstraintLayout clBankInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.cl_target_info;
      ConstraintLayout clTargetInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clTargetInfo == null) {
        break missingId;
      }

      id = R.id.image_quota_money_icon;
      ImageView imageQuotaMoneyIcon = (ImageView) rootView.findViewById(id);
      if (imageQuotaMoneyIcon == null) {
        break missingId;
      }

      id = R.id.image_strict_control_money_icon;
      ImageView imageStrictControlMoneyIcon = (ImageView) rootView.findViewById(id);
      if (imageStrictControlMoneyIcon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View first, so a missing include is reported by the same null check and
      // error path as every other view, before it is handed to the nested binding.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.ll_quota_money_icon;
      LinearLayout llQuotaMoneyIcon = (LinearLayout) rootView.findViewById(id);
      if (llQuotaMoneyIcon == null) {
        break missingId;
      }

      id = R.id.ll_strict_control_money_icon;
      LinearLayout llStrictControlMoneyIcon = (LinearLayout) rootView.findViewById(id);
      if (llStrictControlMoneyIcon == null) {
        break missingId;
      }

      id = R.id.rv_quota_money;
      RecyclerView rvQuotaMoney = (RecyclerView) rootView.findViewById(id);
      if (rvQuotaMoney == null) {
        break missingId;
      }

      id = R.id.rv_strict_control_money;
      RecyclerView rvStrictControlMoney = (RecyclerView) rootView.findViewById(id);
      if (rvStrictControlMoney == null) {
        break missingId;
      }

      id = R.id.tv_create_username;
      TextView tvCreateUsername = (TextView) rootView.findViewById(id);
      if (tvCreateUsername == null) {
        break missingId;
      }

      id = R.id.tv_create_username_label;
      TextView tvCreateUsernameLabel = (TextView) rootView.findViewById(id);
      if (tvCreateUsernameLabel == null) {
        break missingId;
      }

      id = R.id.tv_input_bank;
      TextView tvInputBank = (TextView) rootView.findViewById(id);
      if (tvInputBank == null) {
        break missingId;
      }

      id = R.id.tv_oa_num;
      TextView tvOaNum = (TextView) rootView.findViewById(id);
      if (tvOaNum == null) {
        break missingId;
      }

      id = R.id.tv_plan_target;
      TextView tvPlanTarget = (TextView) rootView.findViewById(id);
      if (tvPlanTarget == null) {
        break missingId;
      }

      id = R.id.tv_plan_target_label;
      TextView tvPlanTargetLabel = (TextView) rootView.findViewById(id);
      if (tvPlanTargetLabel == null) {
        break missingId;
      }

      id = R.id.tv_plan_year;
      TextView tvPlanYear = (TextView) rootView.findViewById(id);
      if (tvPlanYear == null) {
        break missingId;
      }

      id = R.id.tv_plan_year_label;
      TextView tvPlanYearLabel = (TextView) rootView.findViewById(id);
      if (tvPlanYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_split1;
      View viewSplit1 = rootView.findViewById(id);
      if (viewSplit1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityPlanInfoDetailsBinding((ConstraintLayout) rootView, btnCommit,
          cbQuotaMoneyTitle, cbStrictControlMoneyTitle, clBankInfo, clTargetInfo,
          imageQuotaMoneyIcon, imageStrictControlMoneyIcon, binding_layoutTop, llQuotaMoneyIcon,
          llStrictControlMoneyIcon, rvQuotaMoney, rvStrictControlMoney, tvCreateUsername,
          tvCreateUsernameLabel, tvInputBank, tvOaNum, tvPlanTarget, tvPlanTargetLabel, tvPlanYear,
          tvPlanYearLabel, tvTime, viewSplit, viewSplit1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning null, means a layout that lacks any
    // required id fails at bind time instead of at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
