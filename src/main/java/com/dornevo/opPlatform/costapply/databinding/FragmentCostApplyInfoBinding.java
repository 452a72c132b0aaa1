/*
 * Holds typed references to the views of the fragment_cost_apply_info layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up all
 * seventeen child views by id and only then calls the private constructor. If any lookup returns
 * null, no binding is created and a NullPointerException names the missing id. All references are
 * final, so a binding stays tied to the one view tree it was made from.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentCostApplyInfoBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view found under rv_share_list; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final TextView tvActualCost;

  @NonNull
  public final TextView tvActualCostLabel;

  @NonNull
  public final TextView tvApplyCost;

  @NonNull
  public final TextView tvApplyReason;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvGoodsTypeLabel;

  @NonNull
  public final TextView tvOaLabel;

  @NonNull
  public final TextView tvOaNum;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  @NonNull
  public final TextView tvReceiveMoneyLabel;

  @NonNull
  public final TextView tvReceiveNumLabel;

  @NonNull
  public final TextView tvSubjectType;

  /**
   * viewLine and viewTag are typed as plain View, so only View methods can be used on them without
   * a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTag;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragmentCostApplyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShareList, @NonNull TextView tvActualCost,
      @NonNull TextView tvActualCostLabel, @NonNull TextView tvApplyCost,
      @NonNull TextView tvApplyReason, @NonNull TextView tvCostLabel,
      @NonNull TextView tvGoodsNameLabel, @NonNull TextView tvGoodsTypeLabel,
      @NonNull TextView tvOaLabel, @NonNull TextView tvOaNum, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorLabel, @NonNull TextView tvReceiveMoneyLabel,
      @NonNull TextView tvReceiveNumLabel, @NonNull TextView tvSubjectType,
      @NonNull View viewLine, @NonNull View viewTag) {
    this.rootView = rootView;
    this.rvShareList = rvShareList;
    this.tvActualCost = tvActualCost;
    this.tvActualCostLabel = tvActualCostLabel;
    this.tvApplyCost = tvApplyCost;
    this.tvApplyReason = tvApplyReason;
    this.tvCostLabel = tvCostLabel;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvGoodsTypeLabel = tvGoodsTypeLabel;
    this.tvOaLabel = tvOaLabel;
    this.tvOaNum = tvOaNum;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvReceiveMoneyLabel = tvReceiveMoneyLabel;
    this.tvReceiveNumLabel = tvReceiveNumLabel;
    this.tvSubjectType = tvSubjectType;
    this.viewLine = viewLine;
    this.viewTag = viewTag;
  }

  /**
   * Returns the same root instance on every call; this is the view to add to a hierarchy or hand
   * back as a fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentCostApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCostApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is done just below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cost_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails the same way whether it
    // was inflated here or bound directly.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one not found; rootView must
   * be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentCostApplyInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView rvShareList = rootView.findViewById(id);
      if (rvShareList == null) {
        break missingId;
      }

      id = R.id.tv_actual_cost;
      TextView tvActualCost = rootView.findViewById(id);
      if (tvActualCost == null) {
        break missingId;
      }

      id = R.id.tv_actual_cost_label;
      TextView tvActualCostLabel = rootView.findViewById(id);
      if (tvActualCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_apply_cost;
      TextView tvApplyCost = rootView.findViewById(id);
      if (tvApplyCost == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      TextView tvApplyReason = rootView.findViewById(id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_cost_label;
      TextView tvCostLabel = rootView.findViewById(id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_label;
      TextView tvGoodsNameLabel = rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_label;
      TextView tvGoodsTypeLabel = rootView.findViewById(id);
      if (tvGoodsTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_oa_label;
      TextView tvOaLabel = rootView.findViewById(id);
      if (tvOaLabel == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_oa_num, the nine lookups above succeed, id is left at
      // R.id.tv_oa_num, and the break skips the constructor, so the exception names that id.
      id = R.id.tv_oa_num;
      TextView tvOaNum = rootView.findViewById(id);
      if (tvOaNum == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_label;
      TextView tvOperatorLabel = rootView.findViewById(id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_money_label;
      TextView tvReceiveMoneyLabel = rootView.findViewById(id);
      if (tvReceiveMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_num_label;
      TextView tvReceiveNumLabel = rootView.findViewById(id);
      if (tvReceiveNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = rootView.findViewById(id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views, which is what lets every field be
      // declared @NonNull.
      return new FragmentCostApplyInfoBinding((ConstraintLayout) rootView, rvShareList,
          tvActualCost, tvActualCostLabel, tvApplyCost, tvApplyReason, tvCostLabel,
          tvGoodsNameLabel, tvGoodsTypeLabel, tvOaLabel, tvOaNum, tvOperator, tvOperatorLabel,
          tvReceiveMoneyLabel, tvReceiveNumLabel, tvSubjectType, viewLine, viewTag);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
