/*
 * Holds typed references to the views of the activity_stocking_goods layout: three section
 * containers, an editable remark field, two lists, four labels and an included title bar. inflate
 * builds the layout and passes its root to bind. bind looks up each view by id, wraps the title
 * include in its own binding and hands all of it to a private constructor. If any view is absent,
 * bind throws a NullPointerException naming it instead of returning a partial binding.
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

public final class ActivityStockingGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDistributeUserInfo;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clRemarkInfo;

  @NonNull
  public final EditText etRemark;

  /**
   * A binding over the included title view rather than the view itself; its children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final TextView tvGoodsLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRepairAddLabel;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * Private, so instances come only from bind, which calls it only once every argument has been
   * found.
   */
  private ActivityStockingGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDistributeUserInfo, @NonNull ConstraintLayout clGoodsInfo,
      @NonNull ConstraintLayout clRemarkInfo, @NonNull EditText etRemark,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvGoodsList,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvGoodsLabel,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvRepairAddLabel,
      @NonNull TextView tvUserLabel) {
    this.rootView = rootView;
    this.clDistributeUserInfo = clDistributeUserInfo;
    this.clGoodsInfo = clGoodsInfo;
    this.clRemarkInfo = clRemarkInfo;
    this.etRemark = etRemark;
    this.layoutTop = layoutTop;
    this.rvGoodsList = rvGoodsList;
    this.rvUserList = rvUserList;
    this.tvGoodsLabel = tvGoodsLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRepairAddLabel = tvRepairAddLabel;
    this.tvUserLabel = tvUserLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since attaching would make inflate return the parent
    // instead of the new root that bind needs; the parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_stocking_goods, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockingGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    // A break from any check skips the return below and falls through to the error code after the
    // block.
    missingId: {
      id = R.id.cl_distribute_user_info;
      ConstraintLayout clDistributeUserInfo = rootView.findViewById(id);
      if (clDistributeUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = rootView.findViewById(id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_remark_info;
      ConstraintLayout clRemarkInfo = rootView.findViewById(id);
      if (clRemarkInfo == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a missing view inside the title include fails there,
      // before rv_goods_list and later ids are checked.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = rootView.findViewById(id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.tv_goods_label;
      TextView tvGoodsLabel = rootView.findViewById(id);
      if (tvGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_add_label;
      TextView tvRepairAddLabel = rootView.findViewById(id);
      if (tvRepairAddLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityStockingGoodsBinding((ConstraintLayout) rootView, clDistributeUserInfo,
          clGoodsInfo, clRemarkInfo, etRemark, binding_layoutTop, rvGoodsList, rvUserList,
          tvGoodsLabel, tvRemarkLabel, tvRepairAddLabel, tvUserLabel);
    }
    // For example, if cl_distribute_user_info is absent, the first check breaks with id set to it,
    // and the message gives that id's full resource name; any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
