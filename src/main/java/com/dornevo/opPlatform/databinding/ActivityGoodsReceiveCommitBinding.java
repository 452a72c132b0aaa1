/*
 * Binds the goods receive commit layout, which needs just two views: the included title bar and a
 * RecyclerView for the selected goods list. inflate builds R.layout.activity_goods_receive_commit
 * and hands it to bind, which throws at the first ID it cannot find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityGoodsReceiveCommitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvSelGoodsList;

  private ActivityGoodsReceiveCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvSelGoodsList) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvSelGoodsList = rvSelGoodsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsReceiveCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsReceiveCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root, which bind
    // needs. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_goods_receive_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsReceiveCommitBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The title bar binding is created before rv_sel_goods_list is looked up. It is built even
      // if that later lookup fails and the whole call throws.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_sel_goods_list;
      RecyclerView rvSelGoodsList = rootView.findViewById(id);
      if (rvSelGoodsList == null) {
        break missingId;
      }

      return new ActivityGoodsReceiveCommitBinding((ConstraintLayout) rootView, binding_layoutTop,
          rvSelGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
