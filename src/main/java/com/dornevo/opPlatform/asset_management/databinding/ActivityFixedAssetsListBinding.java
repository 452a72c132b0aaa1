/*
 * Gives typed access to the views of the fixed-asset list screen: a search field and icon, a
 * filter label, a total label, a select-all label, a page name and the RecyclerView holding the
 * asset rows. The inflate overloads build R.layout.activity_fixed_assets_list and hand its root to
 * bind, which checks the ids one by one and throws on the first absent view. Only bind calls the
 * private constructor, so every returned instance has all eight references set.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityFixedAssetsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding for the shared title bar, not a view; reach its children through its own
   * fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RecyclerView rvAssetList;

  @NonNull
  public final TextView tvAssetTotal;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPageName;

  /**
   * Typed as EditText despite its prefix, so the lookup in bind fails with ClassCastException if
   * the view under tv_search is a plain TextView.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvSelectAll;

  private ActivityFixedAssetsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearch, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull RecyclerView rvAssetList, @NonNull TextView tvAssetTotal,
      @NonNull TextView tvFilter, @NonNull TextView tvPageName, @NonNull EditText tvSearch,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.layoutTop = layoutTop;
    this.rvAssetList = rvAssetList;
    this.tvAssetTotal = tvAssetTotal;
    this.tvFilter = tvFilter;
    this.tvPageName = tvPageName;
    this.tvSearch = tvSearch;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root as the inflated layout; parent, when
    // present, only supplies layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_fixed_assets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order; when several ids are absent the message names the earliest,
      // such as iv_search ahead of tv_select_all.
      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // Looked up as a plain View so LayoutTitleCommonBinding.bind can resolve the title bar's
      // inner views itself.
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.rv_asset_list;
      RecyclerView rvAssetList = rootView.findViewById(id);
      if (rvAssetList == null) {
        break missingId;
      }

      id = R.id.tv_asset_total;
      TextView tvAssetTotal = rootView.findViewById(id);
      if (tvAssetTotal == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = rootView.findViewById(id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast still requires the root to be a
      // ConstraintLayout.
      return new ActivityFixedAssetsListBinding((ConstraintLayout) rootView, ivSearch,
          binding_layoutTop, rvAssetList, tvAssetTotal, tvFilter, tvPageName, tvSearch,
          tvSelectAll);
    }
    // getResourceName gives the full name, such as package:id/rv_asset_list, so the message
    // identifies the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
