/*
 * Binds the adapter_receive_commit_item layout, which combines a department name, a selectable
 * goods area, a nested goods RecyclerView and a remark input with its label. inflate creates the
 * tree, and bind resolves the five children in field order before calling the private constructor.
 * The first lookup that fails stops binding with a NullPointerException that carries the missing
 * view's resource name. Fields are final once the constructor has run.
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

public final class AdapterReceiveCommitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelGoods;

  /**
   * An EditText, so text the user types lives in this view; callers read it from here.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final RecyclerView rvDeptGoodsList;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Only bind invokes this, with every view already confirmed non-null.
   */
  private AdapterReceiveCommitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelGoods, @NonNull EditText etRemark,
      @NonNull RecyclerView rvDeptGoodsList, @NonNull TextView tvDeptName,
      @NonNull TextView tvRemarkLabel) {
    this.rootView = rootView;
    this.clSelGoods = clSelGoods;
    this.etRemark = etRemark;
    this.rvDeptGoodsList = rvDeptGoodsList;
    this.tvDeptName = tvDeptName;
    this.tvRemarkLabel = tvRemarkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveCommitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiveCommitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent; when attachToParent is
    // true, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_receive_commit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveCommitItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to the id that was not found, skipping the
    // return.
    missingId: {
      id = R.id.cl_sel_goods;
      ConstraintLayout clSelGoods = rootView.findViewById(R.id.cl_sel_goods);
      if (clSelGoods == null) {
        break missingId;
      }

      // The remark field's id is read from the asset_management package's R class, so the layout
      // must carry that id value.
      id = com.dornevo.opPlatform.asset_management.R.id.et_remark;
      EditText etRemark = rootView.findViewById(com.dornevo.opPlatform.asset_management.R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.rv_dept_goods_list;
      RecyclerView rvDeptGoodsList = rootView.findViewById(R.id.rv_dept_goods_list);
      if (rvDeptGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(R.id.tv_dept_name);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = rootView.findViewById(R.id.tv_remark_label);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new AdapterReceiveCommitItemBinding((ConstraintLayout) rootView, clSelGoods, etRemark,
          rvDeptGoodsList, tvDeptName, tvRemarkLabel);
    }
    // If, say, the RecyclerView were missing, the message would end with ":id/rv_dept_goods_list",
    // because id still holds that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
