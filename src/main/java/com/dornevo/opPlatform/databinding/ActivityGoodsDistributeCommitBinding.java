/*
 * Binds the goods distribution layout: a label strip with name, number and price headings, the
 * included title bar, a background view and the list of goods to distribute. inflate builds the
 * tree and hands it to bind, which checks each required id under the root in turn. The binding is
 * created only when all seven views are found; the first absent one raises a NullPointerException
 * with its resource name.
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

public final class ActivityGoodsDistributeCommitBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind once it is cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** top tag。 */
  @NonNull
  public final ConstraintLayout clTopLabel;

  /**
   * Binding for the included title bar, created from the view with id layout_top.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /** Distribution goods list。 */
  @NonNull
  public final RecyclerView rvDistributeList;

  /** The name label field。 */
  @NonNull
  public final TextView tvGoodsNameLabel;

  /** The number labels field。 */
  @NonNull
  public final TextView tvGoodsNumberLabel;

  /** The price label field。 */
  @NonNull
  public final TextView tvGoodsPriceLabel;

  /**
   * Plain View with id view_bg; bind does not cast it, so any view type satisfies the check.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private and used only by bind, which passes non-null views in field order.
   */
  private ActivityGoodsDistributeCommitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLabel, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull RecyclerView rvDistributeList, @NonNull TextView tvGoodsNameLabel,
      @NonNull TextView tvGoodsNumberLabel, @NonNull TextView tvGoodsPriceLabel,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.clTopLabel = clTopLabel;
    this.layoutTop = layoutTop;
    this.rvDistributeList = rvDistributeList;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvGoodsNumberLabel = tvGoodsNumberLabel;
    this.tvGoodsPriceLabel = tvGoodsPriceLabel;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityGoodsDistributeCommitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDistributeCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so root is the layout root; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_goods_distribute_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDistributeCommitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id names the first one that is missing.
    int id;
    // The checks run in alphabetical order of id name, so if both cl_top_label and view_bg were
    // missing, cl_top_label would be named.
    missingId: {
      id = R.id.cl_top_label;
      ConstraintLayout clTopLabel = (ConstraintLayout) rootView.findViewById(id);
      if (clTopLabel == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      // A view with this id that is not a RecyclerView throws ClassCastException rather than the
      // missing-view error.
      id = R.id.rv_distribute_list;
      RecyclerView rvDistributeList = (RecyclerView) rootView.findViewById(id);
      if (rvDistributeList == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_label;
      TextView tvGoodsNameLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_number_label;
      TextView tvGoodsNumberLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_label;
      TextView tvGoodsPriceLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsPriceLabel == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Lookups search the whole tree under the root, so view_bg may sit at any depth.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the root cast here is the first point where a
      // root that is not a ConstraintLayout fails.
      return new ActivityGoodsDistributeCommitBinding((ConstraintLayout) rootView, clTopLabel,
          binding_layoutTop, rvDistributeList, tvGoodsNameLabel, tvGoodsNumberLabel,
          tvGoodsPriceLabel, viewBg);
    }
    // id holds the id whose lookup returned null, so the message names exactly one missing view
    // even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
