/*
 * Wraps the three-column repair statistics layout in an object whose fields point straight at its
 * views. inflate creates the tree, then bind walks a fixed list of ids under the root. The two
 * include sections are turned into their own binding objects, and the private constructor receives
 * the found views together with those nested bindings. Callers that already hold the inflated view
 * can call bind directly. Either path ends in a complete binding or a NullPointerException naming
 * the first absent view.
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

public final class ActivityStatisticRepairBasicThreeColBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView in this layout, found by the image_operation id.
   */
  @NonNull
  public final ImageView imageOperation;

  /**
   * The same include id as the delivery screen's, but bound as LayoutStatisticBasicInfoBinding, so
   * the include here must match that type's views.
   */
  @NonNull
  public final LayoutStatisticBasicInfoBinding layoutBasic;

  /**
   * The title bar, held as a LayoutTitleCommonNewBinding so its own views are reached through this
   * field.
   */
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
   * All references are stored exactly as bind found them, with no further checks, so the non-null
   * guarantee comes entirely from bind.
   */
  private ActivityStatisticRepairBasicThreeColBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOperation, @NonNull LayoutStatisticBasicInfoBinding layoutBasic,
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
  public static ActivityStatisticRepairBasicThreeColBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_width and layout_height only take effect once it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticRepairBasicThreeColBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; actual attachment is decided by
    // attachToParent on the next lines.
    View root = inflater.inflate(R.layout.activity_statistic_repair_basic_three_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, since the inflater was told not to attach and so
    // returned that root rather than the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticRepairBasicThreeColBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Twelve lookups share one exit path: each break skips the constructor call and lands on the
    // error code below with id naming the culprit.
    missingId: {
      id = R.id.image_operation;
      ImageView imageOperation = (ImageView) rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // The nested binding is resolved against the include's root, so its inner ids can repeat ids
      // used elsewhere on the screen without clashing.
      LayoutStatisticBasicInfoBinding binding_layoutBasic = LayoutStatisticBasicInfoBinding.bind(layoutBasic);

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

      // The three column title views are checked one after another. If only tv_form_title3 is
      // absent, the first two lookups pass and the error reports tv_form_title3.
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

      // If the view handed to bind is not a ConstraintLayout, this cast throws even though every
      // child lookup succeeded.
      return new ActivityStatisticRepairBasicThreeColBinding((ConstraintLayout) rootView,
          imageOperation, binding_layoutBasic, binding_layoutTop, recyclerContent, tvFormTitle1,
          tvFormTitle2, tvFormTitle3, tvStatisticTitleName, tvStatisticTitleTips, viewBg, viewHx);
    }
    // getResourceName returns the full package:type/entry form, which makes the missing view easy
    // to find in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
