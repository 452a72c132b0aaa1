/*
 * Binds the goods receive search layout: a search container, the EditText for the search
 * condition, the included title bar, the result list and a search control. The inflate overloads
 * create R.layout.activity_goods_receive_search and delegate to bind. bind checks the five IDs in
 * order and builds the binding only when all are present.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityGoodsReceiveSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * This is typed as EditText, so callers can read the entered condition and attach listeners
   * without casting.
   */
  @NonNull
  public final EditText etSearchCondition;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * In this layout the view with ID tv_search is typed as ImageView, while the goods manager and
   * goods receive bindings hold their tv_search as a TextView. setText and similar calls are not
   * available on this field.
   */
  @NonNull
  public final ImageView tvSearch;

  private ActivityGoodsReceiveSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchCondition,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvSearchList,
      @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchCondition = etSearchCondition;
    this.layoutTop = layoutTop;
    this.rvSearchList = rvSearchList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsReceiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsReceiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_receive_search, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached only after
    // inflation, so bind sees the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsReceiveSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_condition;
      EditText etSearchCondition = rootView.findViewById(id);
      if (etSearchCondition == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // findViewById is generic, so the result is cast to ImageView at assignment. If the layout
      // declared another view type under this ID, this line throws ClassCastException instead of
      // breaking out.
      ImageView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityGoodsReceiveSearchBinding((ConstraintLayout) rootView, clSearch,
          etSearchCondition, binding_layoutTop, rvSearchList, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
