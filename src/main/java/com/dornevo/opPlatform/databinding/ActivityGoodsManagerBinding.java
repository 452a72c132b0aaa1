/*
 * Holds typed references to the views of the goods manager layout so callers reach each one
 * without their own lookups. The inflate overloads build R.layout.activity_goods_manager and pass
 * the new view to bind, which looks up every required child by ID, wraps the included title bar in
 * its own binding, and hands the results to the private constructor. getRoot gives back the outer
 * ConstraintLayout for use as the screen's content. Each field is set once in the constructor and
 * never reassigned.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityGoodsManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStorage;

  @NonNull
  public final TextView btnStorageRecord;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is a nested binding over the included title layout, not a view, and bind builds it from
   * the view with ID layout_top.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final ConstraintLayout llStorage;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RecyclerView rvDetailType;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvGoodsType;

  @NonNull
  public final TextView tvDetailTypeLabel;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvGoodsPriceLabel;

  @NonNull
  public final TextView tvGoodsStockLabel;

  @NonNull
  public final TextView tvGoodsTypeLabel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelGoodsNumber;

  @NonNull
  public final View viewSplit;

  /**
   * The constructor is private, so bind is the only way in, and bind reaches it only after every
   * lookup succeeded. A new view needs a field, a parameter here and a lookup in bind.
   */
  private ActivityGoodsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStorage, @NonNull TextView btnStorageRecord,
      @NonNull ConstraintLayout clContent, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LinearLayout llRecord, @NonNull ConstraintLayout llStorage,
      @NonNull RelativeLayout rlRecord, @NonNull RecyclerView rvDetailType,
      @NonNull RecyclerView rvGoodsList, @NonNull RecyclerView rvGoodsType,
      @NonNull TextView tvDetailTypeLabel, @NonNull TextView tvGoodsNameLabel,
      @NonNull TextView tvGoodsPriceLabel, @NonNull TextView tvGoodsStockLabel,
      @NonNull TextView tvGoodsTypeLabel, @NonNull TextView tvSearch,
      @NonNull TextView tvSelGoodsNumber, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.btnStorage = btnStorage;
    this.btnStorageRecord = btnStorageRecord;
    this.clContent = clContent;
    this.layoutTop = layoutTop;
    this.llRecord = llRecord;
    this.llStorage = llStorage;
    this.rlRecord = rlRecord;
    this.rvDetailType = rvDetailType;
    this.rvGoodsList = rvGoodsList;
    this.rvGoodsType = rvGoodsType;
    this.tvDetailTypeLabel = tvDetailTypeLabel;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvGoodsPriceLabel = tvGoodsPriceLabel;
    this.tvGoodsStockLabel = tvGoodsStockLabel;
    this.tvGoodsTypeLabel = tvGoodsTypeLabel;
    this.tvSearch = tvSearch;
    this.tvSelGoodsNumber = tvSelGoodsNumber;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with false, so the parent only supplies layout params. Attaching is
    // done next by hand, so bind still gets the layout's own root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_goods_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the ID just searched.
    missingId: {
      // id is set before each lookup, so after any break it names exactly the view that came back
      // null. The order is fixed, so only the first missing view is reported.
      id = R.id.btn_storage;
      TextView btnStorage = rootView.findViewById(id);
      if (btnStorage == null) {
        break missingId;
      }

      id = R.id.btn_storage_record;
      TextView btnStorageRecord = rootView.findViewById(id);
      if (btnStorageRecord == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // This is looked up as a plain View because only the included layout's root is needed here.
      // LayoutTitleCommonNewBinding.bind turns it into the typed binding stored in layoutTop.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      ConstraintLayout llStorage = rootView.findViewById(id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rv_detail_type;
      RecyclerView rvDetailType = rootView.findViewById(id);
      if (rvDetailType == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_goods_type;
      RecyclerView rvGoodsType = rootView.findViewById(id);
      if (rvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_detail_type_label;
      TextView tvDetailTypeLabel = rootView.findViewById(id);
      if (tvDetailTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_label;
      TextView tvGoodsNameLabel = rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_label;
      TextView tvGoodsPriceLabel = rootView.findViewById(id);
      if (tvGoodsPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock_label;
      TextView tvGoodsStockLabel = rootView.findViewById(id);
      if (tvGoodsStockLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_label;
      TextView tvGoodsTypeLabel = rootView.findViewById(id);
      if (tvGoodsTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sel_goods_number;
      TextView tvSelGoodsNumber = rootView.findViewById(id);
      if (tvSelGoodsNumber == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after all lookups have passed.
      return new ActivityGoodsManagerBinding((ConstraintLayout) rootView, btnStorage,
          btnStorageRecord, clContent, binding_layoutTop, llRecord, llStorage, rlRecord,
          rvDetailType, rvGoodsList, rvGoodsType, tvDetailTypeLabel, tvGoodsNameLabel,
          tvGoodsPriceLabel, tvGoodsStockLabel, tvGoodsTypeLabel, tvSearch, tvSelGoodsNumber,
          viewSplit);
    }
    // This turns the numeric ID into its full resource name, so the message shows a name of the
    // form package:id/btn_storage rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
