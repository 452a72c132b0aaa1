/*
 * Binds the fourteen required children of the fragment_receive_biz_info layout (one RecyclerView,
 * twelve TextViews and one plain View) to public final fields under a ConstraintLayout root.
 * Callers either inflate, which creates the tree and then calls bind, or call bind directly on a
 * tree they already have. bind resolves the ids one after another. It either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find, so no
 * field of a returned object is null.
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

public final class FragmentReceiveBizInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, after a cast that requires a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReceiveList;

  @NonNull
  public final TextView tvApplicationNumLabel;

  @NonNull
  public final TextView tvDeliveryNumLabel;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsTypeLabel;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvReceiveMoneyLabel;

  @NonNull
  public final TextView tvReceiveNumLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * Typed as View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, after all fourteen lookups have returned non-null views.
   */
  private FragmentReceiveBizInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReceiveList, @NonNull TextView tvApplicationNumLabel,
      @NonNull TextView tvDeliveryNumLabel, @NonNull TextView tvGoodsNameLabel,
      @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsTypeLabel,
      @NonNull TextView tvOperator, @NonNull TextView tvOperatorLabel,
      @NonNull TextView tvReceiveMoney, @NonNull TextView tvReceiveMoneyLabel,
      @NonNull TextView tvReceiveNumLabel, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvReceiveList = rvReceiveList;
    this.tvApplicationNumLabel = tvApplicationNumLabel;
    this.tvDeliveryNumLabel = tvDeliveryNumLabel;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsTypeLabel = tvGoodsTypeLabel;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvReceiveMoneyLabel = tvReceiveMoneyLabel;
    this.tvReceiveNumLabel = tvReceiveNumLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent the inflater has no container to take
   * layout parameters from, and nothing is attached.
   */
  @NonNull
  public static FragmentReceiveBizInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; when attachToParent is true the root is added afterward
   * with addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentReceiveBizInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receive_biz_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, not only a freshly inflated one; each
   * typed local takes findViewById's result through a generic cast, so a view of the wrong class
   * with a matching id throws ClassCastException.
   */
  @NonNull
  public static FragmentReceiveBizInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_receive_list;
      RecyclerView rvReceiveList = rootView.findViewById(id);
      if (rvReceiveList == null) {
        break missingId;
      }

      id = R.id.tv_application_num_label;
      TextView tvApplicationNumLabel = rootView.findViewById(id);
      if (tvApplicationNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_num_label;
      TextView tvDeliveryNumLabel = rootView.findViewById(id);
      if (tvDeliveryNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_label;
      TextView tvGoodsNameLabel = rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if tv_goods_type were missing, later ids such as
      // tv_operator would not be checked at all.
      id = R.id.tv_goods_type;
      TextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_label;
      TextView tvGoodsTypeLabel = rootView.findViewById(id);
      if (tvGoodsTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_label;
      TextView tvOperatorLabel = rootView.findViewById(id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_money;
      TextView tvReceiveMoney = rootView.findViewById(id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_money_label;
      TextView tvReceiveMoneyLabel = rootView.findViewById(id);
      if (tvReceiveMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_num_label;
      TextView tvReceiveNumLabel = rootView.findViewById(id);
      if (tvReceiveNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All fourteen lookups passed; the root cast is the last check and throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FragmentReceiveBizInfoBinding((ConstraintLayout) rootView, rvReceiveList,
          tvApplicationNumLabel, tvDeliveryNumLabel, tvGoodsNameLabel, tvGoodsType, tvGoodsTypeLabel,
          tvOperator, tvOperatorLabel, tvReceiveMoney, tvReceiveMoneyLabel, tvReceiveNumLabel,
          tvRemark, tvRemarkLabel, viewLine);
    }
    // getResourceName converts the stored numeric id into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
