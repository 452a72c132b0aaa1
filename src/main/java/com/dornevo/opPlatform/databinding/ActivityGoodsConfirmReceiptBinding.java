/*
 * Binds the receipt-confirmation layout: a goods list, a remark input with its label, two
 * containers, a plain view and two included layouts, each with its own binding. inflate produces
 * the view tree, bind resolves each required id under the root in a fixed order, and the private
 * constructor stores the results. Construction fails with a NullPointerException naming the first
 * absent id, so a returned binding always holds every view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/**
 * Holds view references only; it reads or writes no view content itself.
 */
public final class ActivityGoodsConfirmReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conGoodsInfo;

  @NonNull
  public final ConstraintLayout conRemark;

  /**
   * The binding holds the view, not its text, so the current remark has to be read from this field
   * when it is needed.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * Label row reusing the layout of another binding type, built by bind from the view with id
   * layout_title_label.
   */
  @NonNull
  public final AdapterComplaintChooseOrderLabelItemBinding layoutTitleLabel;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /** Commodity information。 */
  @NonNull
  public final RecyclerView recyclerGoodsList;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Plain View with id view_zw; bind only checks that it exists, so any view type is accepted for
   * it.
   */
  @NonNull
  public final View viewZw;

  /**
   * Only bind calls this, after every lookup, so no field is ever null.
   */
  private ActivityGoodsConfirmReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conGoodsInfo, @NonNull ConstraintLayout conRemark,
      @NonNull EditText etRemark,
      @NonNull AdapterComplaintChooseOrderLabelItemBinding layoutTitleLabel,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView recyclerGoodsList,
      @NonNull TextView tvGoodsLabel, @NonNull TextView tvRemarkLabel, @NonNull View viewZw) {
    this.rootView = rootView;
    this.conGoodsInfo = conGoodsInfo;
    this.conRemark = conRemark;
    this.etRemark = etRemark;
    this.layoutTitleLabel = layoutTitleLabel;
    this.layoutTop = layoutTop;
    this.recyclerGoodsList = recyclerGoodsList;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsConfirmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_goods_confirm_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsConfirmReceiptBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id names the first one that is missing.
    int id;
    // Two nested bindings are created during the checks, for layout_title_label and layout_top, so
    // a failure later in the order throws them away with the views already found.
    missingId: {
      id = R.id.con_goods_info;
      ConstraintLayout conGoodsInfo = (ConstraintLayout) rootView.findViewById(id);
      if (conGoodsInfo == null) {
        break missingId;
      }

      id = R.id.con_remark;
      ConstraintLayout conRemark = (ConstraintLayout) rootView.findViewById(id);
      if (conRemark == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_title_label;
      View layoutTitleLabel = rootView.findViewById(id);
      if (layoutTitleLabel == null) {
        break missingId;
      }
      // Built as soon as the view is found, starting from this included root rather than from the
      // activity root.
      AdapterComplaintChooseOrderLabelItemBinding binding_layoutTitleLabel = AdapterComplaintChooseOrderLabelItemBinding.bind(layoutTitleLabel);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recycler_goods_list;
      RecyclerView recyclerGoodsList = (RecyclerView) rootView.findViewById(id);
      if (recyclerGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = (TextView) rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.view_zw;
      // No cast here, unlike the other lookups, because the field is declared as View.
      View viewZw = rootView.findViewById(id);
      if (viewZw == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass; a root of another
      // type throws ClassCastException at this point.
      return new ActivityGoodsConfirmReceiptBinding((ConstraintLayout) rootView, conGoodsInfo,
          conRemark, etRemark, binding_layoutTitleLabel, binding_layoutTop, recyclerGoodsList,
          tvGoodsLabel, tvRemarkLabel, viewZw);
    }
    // Converts the id that failed into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
