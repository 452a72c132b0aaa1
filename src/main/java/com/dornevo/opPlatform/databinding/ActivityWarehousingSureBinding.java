/*
 * Collects typed references to the eight required children of the activity_warehousing_sure
 * layout, one of them wrapped as a nested LayoutTitleCommonNewBinding. inflate creates the view
 * tree and passes its root to bind. bind fetches each child in declaration order and stops at the
 * first one that is absent; otherwise it hands them all to the private constructor together with
 * the root cast to ConstraintLayout.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityWarehousingSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottom;

  /**
   * Nested binding for the included title layout found under id layout_top.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recyclerOuter;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSx;

  private ActivityWarehousingSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottom, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LinearLayout linTop, @NonNull RecyclerView recyclerOuter, @NonNull TextView tvAdd,
      @NonNull TextView tvGoodsCount, @NonNull View viewBg, @NonNull View viewSx) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.layoutTop = layoutTop;
    this.linTop = linTop;
    this.recyclerOuter = recyclerOuter;
    this.tvAdd = tvAdd;
    this.tvGoodsCount = tvGoodsCount;
    this.viewBg = viewBg;
    this.viewSx = viewSx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehousingSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params without adding it; addView then attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_warehousing_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehousingSureBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      // Each lookup below overwrites id before searching, so when a break happens id holds exactly
      // the id that failed.
      id = R.id.con_bottom;
      ConstraintLayout conBottom = rootView.findViewById(id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The title view is wrapped at once, before the remaining lookups, so this nested binding is
      // built even when a later lookup fails and the method throws.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.lin_top;
      LinearLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.recycler_outer;
      RecyclerView recyclerOuter = rootView.findViewById(id);
      if (recyclerOuter == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_sx;
      View viewSx = rootView.findViewById(id);
      if (viewSx == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is only checked here, so a root of another type fails after
      // all lookups have succeeded.
      return new ActivityWarehousingSureBinding((ConstraintLayout) rootView, conBottom,
          binding_layoutTop, linTop, recyclerOuter, tvAdd, tvGoodsCount, viewBg, viewSx);
    }
    // For example, with view_bg absent the break leaves id at R.id.view_bg, and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
