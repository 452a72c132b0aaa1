/*
 * Holds typed references to every view of the three-column delivery statistics layout, so callers
 * reach each view through a field instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each required view by id, wraps the two included
 * sub-layouts in their own binding objects and passes everything to the private constructor. An
 * instance therefore has every field set, and a missing view makes bind throw rather than return a
 * partly filled object.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/**
 * Every field is final and only bind can construct an instance, so a binding keeps pointing at the
 * views found when it was bound.
 */
public final class ActivityStatisticDeliveryBasicThreeColBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOperation;

  /**
   * A nested binding, not a view: the included layout's views are reached as fields of this
   * object.
   */
  @NonNull
  public final LayoutStatisticDeliveryBasicInfoBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final TextView tvStatisticTitleName;

  @NonNull
  public final TextView tvStatisticTitleTips;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHx;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityStatisticDeliveryBasicThreeColBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOperation, @NonNull LayoutStatisticDeliveryBasicInfoBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView recyclerContent,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2, @NonNull TextView tvFormTitle3,
      @NonNull TextView tvStatisticTitleName, @NonNull TextView tvStatisticTitleTips,
      @NonNull View viewBg, @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageOperation = imageOperation;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.recyclerContent = recyclerContent;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle3 = tvFormTitle3;
    this.tvStatisticTitleName = tvStatisticTitleName;
    this.tvStatisticTitleTips = tvStatisticTitleTips;
    this.viewBg = viewBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticDeliveryBasicThreeColBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticDeliveryBasicThreeColBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Passing false stops
    // the inflater from attaching the view, so attaching happens once, in the next step, and only
    // on request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_statistic_delivery_basic_three_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticDeliveryBasicThreeColBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: the success path returns from inside it, so reaching the code after the block
    // means a break fired and id holds the missing view's id. Lookups run in a fixed order, so if
    // two views are missing, the one checked first is reported.
    missingId: {
      id = R.id.image_operation;
      // findViewById searches the root and all its descendants. The cast throws ClassCastException
      // if a view with this id exists but is not an ImageView.
      ImageView imageOperation = (ImageView) rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind, so its inner views are
      // resolved within that subtree only.
      LayoutStatisticDeliveryBasicInfoBinding binding_layoutBasic = LayoutStatisticDeliveryBasicInfoBinding.bind(layoutBasic);

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recycler_content;
      RecyclerView recyclerContent = (RecyclerView) rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_form_title1;
      TextView tvFormTitle1 = (TextView) rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title2;
      TextView tvFormTitle2 = (TextView) rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title3;
      TextView tvFormTitle3 = (TextView) rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_statistic_title_name;
      TextView tvStatisticTitleName = (TextView) rootView.findViewById(id);
      if (tvStatisticTitleName == null) {
        break missingId;
      }

      id = R.id.tv_statistic_title_tips;
      TextView tvStatisticTitleTips = (TextView) rootView.findViewById(id);
      if (tvStatisticTitleTips == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // bind fails here with ClassCastException if the root passed to it is not a
      // ConstraintLayout, even when every child was found.
      return new ActivityStatisticDeliveryBasicThreeColBinding((ConstraintLayout) rootView,
          imageOperation, binding_layoutBasic, binding_layoutTop, recyclerContent, tvFormTitle1,
          tvFormTitle2, tvFormTitle3, tvStatisticTitleName, tvStatisticTitleTips, viewBg, viewHx);
    }
    // Turns the numeric id into its resource name, so the message names the view as written in the
    // layout rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
