/*
 * Binds a screen whose root is a ConstraintLayout holding an EditText, an ImageView, a shared
 * title bar, a RecyclerView, three TextViews and a plain View. inflate produces the tree from
 * activity_fixed_asset_bank, and bind resolves its eight ids in order. bind throws a
 * NullPointerException naming the first absent id; otherwise it returns a binding whose fields are
 * all non-null.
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

public final class ActivityFixedAssetBankBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, the type bind casts the root to and getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final RecyclerView rvBankList;

  @NonNull
  public final TextView tvBelongBank;

  @NonNull
  public final TextView tvBelongBankLabel;

  @NonNull
  public final TextView tvUnderBankLabel;

  /**
   * Kept as a plain View, so any view class under view_bank_flag is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View viewBankFlag;

  /**
   * Private and filled only from bind. The three adjacent TextView parameters must keep the order
   * of that call, since a swap would still compile.
   */
  private ActivityFixedAssetBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull RecyclerView rvBankList,
      @NonNull TextView tvBelongBank, @NonNull TextView tvBelongBankLabel,
      @NonNull TextView tvUnderBankLabel, @NonNull View viewBankFlag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    this.rvBankList = rvBankList;
    this.tvBelongBank = tvBelongBank;
    this.tvBelongBankLabel = tvBelongBankLabel;
    this.tvUnderBankLabel = tvUnderBankLabel;
    this.viewBankFlag = viewBankFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fixed_asset_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetBankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding at once, so any exception it raises stops the
      // scan before rv_bank_list.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rv_bank_list;
      RecyclerView rvBankList = rootView.findViewById(id);
      if (rvBankList == null) {
        break missingId;
      }

      id = R.id.tv_belong_bank;
      TextView tvBelongBank = rootView.findViewById(id);
      if (tvBelongBank == null) {
        break missingId;
      }

      id = R.id.tv_belong_bank_label;
      TextView tvBelongBankLabel = rootView.findViewById(id);
      if (tvBelongBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_under_bank_label;
      TextView tvUnderBankLabel = rootView.findViewById(id);
      if (tvUnderBankLabel == null) {
        break missingId;
      }

      id = R.id.view_bank_flag;
      View viewBankFlag = rootView.findViewById(id);
      if (viewBankFlag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityFixedAssetBankBinding((ConstraintLayout) rootView, etSearch, ivSearch,
          binding_layoutTitle, rvBankList, tvBelongBank, tvBelongBankLabel, tvUnderBankLabel,
          viewBankFlag);
    }
    // Example: if et_search is missing, the very first check breaks out. The message names
    // package:id/et_search without the other seven ids being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
