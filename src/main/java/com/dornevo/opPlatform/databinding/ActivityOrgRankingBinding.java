/*
 * Gives typed access to the views of the activity_org_ranking layout. The inflate overloads
 * inflate that layout and hand its root to bind. Callers with an already inflated root can call
 * bind directly. bind looks up each required id under the root in a fixed order and wraps the two
 * included layouts in their own binding types. Only when every lookup succeeds does it call the
 * private constructor, so no field of a returned instance is null. A missing id makes bind throw
 * rather than return a partial binding.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityOrgRankingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility change made on it is applied to each view it
   * references.
   */
  @NonNull
  public final Group group;

  /**
   * Binding for the included layout found at layout_basic; that layout's inner views are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final DailyChoiceDateBasicBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAddTotal;

  @NonNull
  public final TextView tvAddTotalMoney;

  @NonNull
  public final TextView tvCurrentTotal;

  @NonNull
  public final TextView tvCurrentTotalMoney;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final View vewBg;

  @NonNull
  public final View viewHx;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityOrgRankingBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull DailyChoiceDateBasicBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvContent,
      @NonNull TextView tvAddTotal, @NonNull TextView tvAddTotalMoney,
      @NonNull TextView tvCurrentTotal, @NonNull TextView tvCurrentTotalMoney,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2, @NonNull TextView tvFormTitle3,
      @NonNull TextView tvPageTitle, @NonNull TextView tvTotalLabel, @NonNull View vewBg,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.group = group;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.rvContent = rvContent;
    this.tvAddTotal = tvAddTotal;
    this.tvAddTotalMoney = tvAddTotalMoney;
    this.tvCurrentTotal = tvCurrentTotal;
    this.tvCurrentTotalMoney = tvCurrentTotalMoney;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle3 = tvFormTitle3;
    this.tvPageTitle = tvPageTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.vewBg = vewBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach fixed to false and then added by hand, so parent only
   * supplies layout params during inflation; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityOrgRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_org_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all fifteen ids resolve under rootView. Each typed lookup also needs a view
   * of a matching class, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ActivityOrgRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if both tv_add_total and view_hx are absent, the message names tv_add_total because
    // it is checked first.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // An exception from this call ends bind before any later id is looked up.
      DailyChoiceDateBasicBinding binding_layoutBasic = DailyChoiceDateBasicBinding.bind(layoutBasic);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_add_total;
      TextView tvAddTotal = rootView.findViewById(id);
      if (tvAddTotal == null) {
        break missingId;
      }

      id = R.id.tv_add_total_money;
      TextView tvAddTotalMoney = rootView.findViewById(id);
      if (tvAddTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_current_total;
      TextView tvCurrentTotal = rootView.findViewById(id);
      if (tvCurrentTotal == null) {
        break missingId;
      }

      id = R.id.tv_current_total_money;
      TextView tvCurrentTotalMoney = rootView.findViewById(id);
      if (tvCurrentTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_form_title_1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_3;
      TextView tvFormTitle3 = rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.vew_bg;
      View vewBg = rootView.findViewById(id);
      if (vewBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityOrgRankingBinding((ConstraintLayout) rootView, group, binding_layoutBasic,
          binding_layoutTop, rvContent, tvAddTotal, tvAddTotalMoney, tvCurrentTotal,
          tvCurrentTotalMoney, tvFormTitle1, tvFormTitle2, tvFormTitle3, tvPageTitle, tvTotalLabel,
          vewBg, viewHx);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
