/*
 * Binds the asset list layout to typed fields: a search box with its button, the included title
 * bar, the list and a count label. inflate creates the tree and passes it to bind, which finds
 * each required view by id and builds the binding only when all five are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/** fixed assets list。 */
public final class ActivityFixedAssetsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout for this only after
   * every lookup passes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** search box。 */
  @NonNull
  public final AppCompatEditText etSearch;

  /** search button。 */
  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /** fixed assets list。 */
  @NonNull
  public final RecyclerView recyclerView;

  /** number of assets。 */
  @NonNull
  public final AppCompatTextView tvGoodsCount;

  /**
   * Private and reached only through bind, so every field is non-null.
   */
  private ActivityFixedAssetsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivSearch,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvGoodsCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvGoodsCount = tvGoodsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root; the attach step below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_assets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id names the first one that is missing.
    int id;
    // Lookups run in alphabetical order of id name, which decides which id the error names when
    // several are missing.
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = (AppCompatEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding as soon as it is found, before the later ids
      // are checked.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      AppCompatTextView tvGoodsCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every view exists.
      return new ActivityFixedAssetsListBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          binding_layoutTop, recyclerView, tvGoodsCount);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
