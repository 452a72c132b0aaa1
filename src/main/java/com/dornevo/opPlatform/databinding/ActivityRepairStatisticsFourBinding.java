/*
 * Gives typed access to the views of the activity_repair_statistics_four layout, so callers do not
 * look them up themselves. Both inflate methods build the view tree and pass its root to bind.
 * bind finds each required view by id, wraps the two included sub-layouts in their own bindings,
 * and hands everything to the private constructor. Every field is set once there and never
 * changes, so an instance stays tied to the tree it was bound to. If any required id is absent,
 * bind throws instead of returning a partial binding.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityRepairStatisticsFourBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is private and read only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that LayoutTitleCommonNewBinding.bind builds from the view found under
   * layout_top, not that raw view.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /**
   * Follows the same pattern as layoutTop: a nested binding built from the view with id
   * repair_top_content.
   */
  @NonNull
  public final LayoutStatisticBasicInfoBinding repairTopContent;

  @NonNull
  public final RecyclerView rvRepairList;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final TextView tvFinishAverageTimeLabel;

  @NonNull
  public final TextView tvOrderQuantityLabel;

  @NonNull
  public final TextView tvRepairTypeLabel;

  @NonNull
  public final TextView tvStatisticTitleTips;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private ActivityRepairStatisticsFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LayoutStatisticBasicInfoBinding repairTopContent,
      @NonNull RecyclerView rvRepairList, @NonNull TextView tvCostLabel,
      @NonNull TextView tvFinishAverageTimeLabel, @NonNull TextView tvOrderQuantityLabel,
      @NonNull TextView tvRepairTypeLabel, @NonNull TextView tvStatisticTitleTips,
      @NonNull TextView tvTypeLabel, @NonNull View viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.repairTopContent = repairTopContent;
    this.rvRepairList = rvRepairList;
    this.tvCostLabel = tvCostLabel;
    this.tvFinishAverageTimeLabel = tvFinishAverageTimeLabel;
    this.tvOrderQuantityLabel = tvOrderQuantityLabel;
    this.tvRepairTypeLabel = tvRepairTypeLabel;
    this.tvStatisticTitleTips = tvStatisticTitleTips;
    this.tvTypeLabel = tvTypeLabel;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairStatisticsFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater with attach set to false, so its layout params can shape
   * the root without adding it; the root is added below only when attachToParent asks for it.
   * Passing true with a null parent reaches parent.addView and throws.
   */
  @NonNull
  public static ActivityRepairStatisticsFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_statistics_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairStatisticsFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Reaching
    // the return inside the block means all eleven views were found.
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything this nested bind throws ends the
      // method before the later ids are checked.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.repair_top_content;
      View repairTopContent = rootView.findViewById(id);
      if (repairTopContent == null) {
        break missingId;
      }
      LayoutStatisticBasicInfoBinding binding_repairTopContent = LayoutStatisticBasicInfoBinding.bind(repairTopContent);

      id = R.id.rv_repair_list;
      RecyclerView rvRepairList = rootView.findViewById(id);
      if (rvRepairList == null) {
        break missingId;
      }

      id = R.id.tv_cost_label;
      TextView tvCostLabel = rootView.findViewById(id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_finish_average_time_label;
      TextView tvFinishAverageTimeLabel = rootView.findViewById(id);
      if (tvFinishAverageTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_quantity_label;
      TextView tvOrderQuantityLabel = rootView.findViewById(id);
      if (tvOrderQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_type_label;
      TextView tvRepairTypeLabel = rootView.findViewById(id);
      if (tvRepairTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_statistic_title_tips;
      TextView tvStatisticTitleTips = rootView.findViewById(id);
      if (tvStatisticTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      TextView tvTypeLabel = rootView.findViewById(id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException rather than with the missing-id message.
      return new ActivityRepairStatisticsFourBinding((ConstraintLayout) rootView, binding_layoutTop,
          binding_repairTopContent, rvRepairList, tvCostLabel, tvFinishAverageTimeLabel,
          tvOrderQuantityLabel, tvRepairTypeLabel, tvStatisticTitleTips, tvTypeLabel, viewBg,
          viewLine);
    }
    // id still holds the lookup that failed, and lookups run in a fixed order, so only the first
    // absent id is reported. For example, if tv_cost_label and view_line are both missing, the
    // message names tv_cost_label and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
