/*
 * Wraps an inflated item_history_modify layout and keeps typed references to its root
 * ConstraintLayout and thirty of its child views, so callers read fields instead of calling
 * findViewById themselves. A caller either uses inflate, which inflates the layout, optionally
 * adds it to a parent and then hands the root to bind, or calls bind directly on a view already
 * inflated from this layout. bind resolves every child once, in a fixed order, and either builds
 * the binding or throws on the first id it cannot find. The instance never changes after that.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

/**
 * A view binding for the item_history_modify layout
 */
public final class ItemHistoryModifyBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed only through getRoot, which returns the
   * view to place in a list or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModifyType;

  /**
   * The layout*, rl* and tvLabel* fields come in four parallel sets named One to Four. Each set
   * has a ConstraintLayout, a RelativeLayout, a label TextView and two value TextViews, so code
   * that fills one set usually mirrors the others.
   */
  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvItemNumber;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final TextView tvLabelFourValue1;

  @NonNull
  public final TextView tvLabelFourValue2;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelOneValue1;

  @NonNull
  public final TextView tvLabelOneValue2;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelThreeValue1;

  @NonNull
  public final TextView tvLabelThreeValue2;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelTwoValue1;

  @NonNull
  public final TextView tvLabelTwoValue2;

  @NonNull
  public final TextView tvModifyCause;

  @NonNull
  public final TextView tvOaNum;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvTime;

  /**
   * These are plain View fields, so bind looks them up without casting to a narrower type.
   */
  @NonNull
  public final View viewSplit;

  @NonNull
  public final View viewSplit2;

  @NonNull
  public final View viewSplitVertical;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees that no argument is null.
   */
  private ItemHistoryModifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivModifyType,
      @NonNull ConstraintLayout layoutFour, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutThree, @NonNull ConstraintLayout layoutTwo,
      @NonNull RelativeLayout rlFour, @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull TextView tvAccountName, @NonNull TextView tvItemNumber,
      @NonNull TextView tvLabelFour, @NonNull TextView tvLabelFourValue1, @NonNull TextView tvLabelFourValue2,
      @NonNull TextView tvLabelOne, @NonNull TextView tvLabelOneValue1, @NonNull TextView tvLabelOneValue2,
      @NonNull TextView tvLabelThree, @NonNull TextView tvLabelThreeValue1,
      @NonNull TextView tvLabelThreeValue2, @NonNull TextView tvLabelTwo,
      @NonNull TextView tvLabelTwoValue1, @NonNull TextView tvLabelTwoValue2,
      @NonNull TextView tvModifyCause, @NonNull TextView tvOaNum, @NonNull TextView tvOperator,
      @NonNull TextView tvTime, @NonNull View viewSplit, @NonNull View viewSplit2,
      @NonNull View viewSplitVertical) {
    this.rootView = rootView;
    this.ivModifyType = ivModifyType;
    this.layoutFour = layoutFour;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvAccountName = tvAccountName;
    this.tvItemNumber = tvItemNumber;
    this.tvLabelFour = tvLabelFour;
    this.tvLabelFourValue1 = tvLabelFourValue1;
    this.tvLabelFourValue2 = tvLabelFourValue2;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelOneValue1 = tvLabelOneValue1;
    this.tvLabelOneValue2 = tvLabelOneValue2;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelThreeValue1 = tvLabelThreeValue1;
    this.tvLabelThreeValue2 = tvLabelThreeValue2;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelTwoValue1 = tvLabelTwoValue1;
    this.tvLabelTwoValue2 = tvLabelTwoValue2;
    this.tvModifyCause = tvModifyCause;
    this.tvOaNum = tvOaNum;
    this.tvOperator = tvOperator;
    this.tvTime = tvTime;
    this.viewSplit = viewSplit;
    this.viewSplit2 = viewSplit2;
    this.viewSplitVertical = viewSplitVertical;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The root gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ItemHistoryModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemHistoryModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here. Attaching happens separately below, so root stays the inflated item
    // itself rather than the parent, which LayoutInflater returns when asked to attach.
    View root = inflater.inflate(R.layout.item_history_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its lookups against the freshly inflated root, so a layout that lacks any required
    // id fails here with the exception from bind.
    return bind(root);
  }

  /**
   * Accepts any view inflated from item_history_modify. The root must be a ConstraintLayout, or
   * the final cast throws ClassCastException, and that happens only after every child lookup has
   * succeeded.
   */
  @NonNull
  public static ItemHistoryModifyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set. Only a fully successful pass reaches the return inside the block.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // in the tree satisfies the lookup.
      id = R.id.iv_modify_type;
      ImageView ivModifyType = rootView.findViewById(id);
      if (ivModifyType == null) {
        break missingId;
      }

      id = R.id.layout_four;
      ConstraintLayout layoutFour = rootView.findViewById(id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_one;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_three;
      ConstraintLayout layoutThree = rootView.findViewById(id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      ConstraintLayout layoutTwo = rootView.findViewById(id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.rl_four;
      RelativeLayout rlFour = rootView.findViewById(id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_three;
      RelativeLayout rlThree = rootView.findViewById(id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_item_number;
      TextView tvItemNumber = rootView.findViewById(id);
      if (tvItemNumber == null) {
        break missingId;
      }

      // Order matters only for the error message: when several ids are missing, only the first in
      // this sequence is reported. For example, if both tv_label_one and tv_time are absent, the
      // pass stops at tv_label_one and never checks tv_time.
      id = R.id.tv_label_four;
      TextView tvLabelFour = rootView.findViewById(id);
      if (tvLabelFour == null) {
        break missingId;
      }

      id = R.id.tv_label_four_value1;
      TextView tvLabelFourValue1 = rootView.findViewById(id);
      if (tvLabelFourValue1 == null) {
        break missingId;
      }

      id = R.id.tv_label_four_value2;
      TextView tvLabelFourValue2 = rootView.findViewById(id);
      if (tvLabelFourValue2 == null) {
        break missingId;
      }

      id = R.id.tv_label_one;
      TextView tvLabelOne = rootView.findViewById(id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tv_label_one_value1;
      TextView tvLabelOneValue1 = rootView.findViewById(id);
      if (tvLabelOneValue1 == null) {
        break missingId;
      }

      id = R.id.tv_label_one_value2;
      TextView tvLabelOneValue2 = rootView.findViewById(id);
      if (tvLabelOneValue2 == null) {
        break missingId;
      }

      id = R.id.tv_label_three;
      TextView tvLabelThree = rootView.findViewById(id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tv_label_three_value1;
      TextView tvLabelThreeValue1 = rootView.findViewById(id);
      if (tvLabelThreeValue1 == null) {
        break missingId;
      }

      id = R.id.tv_label_three_value2;
      TextView tvLabelThreeValue2 = rootView.findViewById(id);
      if (tvLabelThreeValue2 == null) {
        break missingId;
      }

      id = R.id.tv_label_two;
      TextView tvLabelTwo = rootView.findViewById(id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tv_label_two_value1;
      TextView tvLabelTwoValue1 = rootView.findViewById(id);
      if (tvLabelTwoValue1 == null) {
        break missingId;
      }

      id = R.id.tv_label_two_value2;
      TextView tvLabelTwoValue2 = rootView.findViewById(id);
      if (tvLabelTwoValue2 == null) {
        break missingId;
      }

      id = R.id.tv_modify_cause;
      TextView tvModifyCause = rootView.findViewById(id);
      if (tvModifyCause == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      id = R.id.view_split2;
      View viewSplit2 = rootView.findViewById(id);
      if (viewSplit2 == null) {
        break missingId;
      }

      id = R.id.view_split_vertical;
      View viewSplitVertical = rootView.findViewById(id);
      if (viewSplitVertical == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null views. The cast assumes the root
      // view is the ConstraintLayout from the layout.
      return new ItemHistoryModifyBinding((ConstraintLayout) rootView, ivModifyType, layoutFour,
          layoutOne, layoutThree, layoutTwo, rlFour, rlOne, rlThree, rlTwo, tvAccountName,
          tvItemNumber, tvLabelFour, tvLabelFourValue1, tvLabelFourValue2, tvLabelOne,
          tvLabelOneValue1, tvLabelOneValue2, tvLabelThree, tvLabelThreeValue1,
          tvLabelThreeValue2, tvLabelTwo, tvLabelTwoValue1, tvLabelTwoValue2, tvModifyCause,
          tvOaNum, tvOperator, tvTime, viewSplit, viewSplit2, viewSplitVertical);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // names the missing view. This call needs the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract. Callers see the
    // failure at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
