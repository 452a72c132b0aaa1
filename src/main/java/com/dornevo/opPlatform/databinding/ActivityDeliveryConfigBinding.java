/*
 * Binds the views of the activity_delivery_config layout to typed fields: check boxes, several
 * ConstraintLayout sections with their labels, a reason text field, three RecyclerViews and two
 * nested bindings. inflate creates the tree and passes its root to bind, which resolves each id in
 * declaration order and builds the instance only once every one is found. Two included layouts,
 * the goods add area and the title bar, are wrapped in their own binding classes, so their inner
 * views are reached through those objects. The first id that cannot be found stops the process
 * with a NullPointerException naming it.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityDeliveryConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Check boxes for the bank and department sections; fields carry no listeners or state, so any
   * select-all behaviour lives in the code that uses this binding.
   */
  @NonNull
  public final CheckBox cbDeliveryBankCheckAll;

  @NonNull
  public final CheckBox cbDeliveryDepartmentCheckAll;

  @NonNull
  public final CheckBox cbIsOpen;

  /**
   * Section containers, each holding the matching label TextView declared further down.
   */
  @NonNull
  public final ConstraintLayout conAddLabel;

  @NonNull
  public final ConstraintLayout conChoiceBank;

  @NonNull
  public final ConstraintLayout conChoiceDepartment;

  @NonNull
  public final ConstraintLayout conReason;

  /**
   * Resolved from the asset_management module's R class rather than this package's R, so its id
   * constant lives in that module.
   */
  @NonNull
  public final EditText etReason;

  /**
   * Nested binding over an included layout of the goods recycler item type; this one instance is
   * the add area, separate from the rows in recyclerDeliveryGoods.
   */
  @NonNull
  public final AdapterDeliveryGoodsRecyclerItemBinding goodsAddArea;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /**
   * Three separate lists; none has an adapter or layout manager set here, so the caller must
   * configure each before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerBank;

  @NonNull
  public final RecyclerView recyclerDeliveryGoods;

  @NonNull
  public final RecyclerView recyclerDepartment;

  @NonNull
  public final TextView tvAddIcon;

  @NonNull
  public final TextView tvAddLabel;

  @NonNull
  public final TextView tvChoiceBankLabel;

  @NonNull
  public final TextView tvChoiceDepartmentLabel;

  @NonNull
  public final TextView tvReasonLabel;

  /**
   * Typed only as View, so callers can use general View calls on it but no widget-specific API.
   */
  @NonNull
  public final View viewZw;

  /**
   * Private, so instances only come from bind, with every argument already checked to be non-null.
   */
  private ActivityDeliveryConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDeliveryBankCheckAll, @NonNull CheckBox cbDeliveryDepartmentCheckAll,
      @NonNull CheckBox cbIsOpen, @NonNull ConstraintLayout conAddLabel,
      @NonNull ConstraintLayout conChoiceBank, @NonNull ConstraintLayout conChoiceDepartment,
      @NonNull ConstraintLayout conReason, @NonNull EditText etReason,
      @NonNull AdapterDeliveryGoodsRecyclerItemBinding goodsAddArea,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView recyclerBank,
      @NonNull RecyclerView recyclerDeliveryGoods, @NonNull RecyclerView recyclerDepartment,
      @NonNull TextView tvAddIcon, @NonNull TextView tvAddLabel, @NonNull TextView tvChoiceBankLabel,
      @NonNull TextView tvChoiceDepartmentLabel, @NonNull TextView tvReasonLabel,
      @NonNull View viewZw) {
    this.rootView = rootView;
    this.cbDeliveryBankCheckAll = cbDeliveryBankCheckAll;
    this.cbDeliveryDepartmentCheckAll = cbDeliveryDepartmentCheckAll;
    this.cbIsOpen = cbIsOpen;
    this.conAddLabel = conAddLabel;
    this.conChoiceBank = conChoiceBank;
    this.conChoiceDepartment = conChoiceDepartment;
    this.conReason = conReason;
    this.etReason = etReason;
    this.goodsAddArea = goodsAddArea;
    this.layoutTop = layoutTop;
    this.recyclerBank = recyclerBank;
    this.recyclerDeliveryGoods = recyclerDeliveryGoods;
    this.recyclerDepartment = recyclerDepartment;
    this.tvAddIcon = tvAddIcon;
    this.tvAddLabel = tvAddLabel;
    this.tvChoiceBankLabel = tvChoiceBankLabel;
    this.tvChoiceDepartmentLabel = tvChoiceDepartmentLabel;
    this.tvReasonLabel = tvReasonLabel;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout root, not the parent; the parent still supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryConfigBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup sets id first, so a break leaves the id of the first missing
    // view for the message below.
    missingId: {
      id = R.id.cb_delivery_bank_check_all;
      CheckBox cbDeliveryBankCheckAll = rootView.findViewById(id);
      if (cbDeliveryBankCheckAll == null) {
        break missingId;
      }

      id = R.id.cb_delivery_department_check_all;
      CheckBox cbDeliveryDepartmentCheckAll = rootView.findViewById(id);
      if (cbDeliveryDepartmentCheckAll == null) {
        break missingId;
      }

      id = R.id.cb_is_open;
      CheckBox cbIsOpen = rootView.findViewById(id);
      if (cbIsOpen == null) {
        break missingId;
      }

      id = R.id.con_add_label;
      ConstraintLayout conAddLabel = rootView.findViewById(id);
      if (conAddLabel == null) {
        break missingId;
      }

      id = R.id.con_choice_bank;
      ConstraintLayout conChoiceBank = rootView.findViewById(id);
      if (conChoiceBank == null) {
        break missingId;
      }

      id = R.id.con_choice_department;
      ConstraintLayout conChoiceDepartment = rootView.findViewById(id);
      if (conChoiceDepartment == null) {
        break missingId;
      }

      id = R.id.con_reason;
      ConstraintLayout conReason = rootView.findViewById(id);
      if (conReason == null) {
        break missingId;
      }

      // The qualified R class means this lookup relies on that module's id value being present in
      // this tree; a mismatch breaks out like any other missing view.
      id = com.dornevo.opPlatform.asset_management.R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.goods_add_area;
      // Found as a plain View because it is the root of an included layout; it is wrapped in its
      // own binding on the next line.
      View goodsAddArea = rootView.findViewById(id);
      if (goodsAddArea == null) {
        break missingId;
      }
      // Wrapped straight after the null check, before the remaining lookups, so a problem inside
      // the included layout surfaces ahead of later ids.
      AdapterDeliveryGoodsRecyclerItemBinding binding_goodsAddArea = AdapterDeliveryGoodsRecyclerItemBinding.bind(goodsAddArea);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The title bar is wrapped the same way as the goods add area.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recycler_bank;
      RecyclerView recyclerBank = rootView.findViewById(id);
      if (recyclerBank == null) {
        break missingId;
      }

      id = R.id.recycler_delivery_goods;
      RecyclerView recyclerDeliveryGoods = rootView.findViewById(id);
      if (recyclerDeliveryGoods == null) {
        break missingId;
      }

      id = R.id.recycler_department;
      RecyclerView recyclerDepartment = rootView.findViewById(id);
      if (recyclerDepartment == null) {
        break missingId;
      }

      id = R.id.tv_add_icon;
      TextView tvAddIcon = rootView.findViewById(id);
      if (tvAddIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_label;
      TextView tvAddLabel = rootView.findViewById(id);
      if (tvAddLabel == null) {
        break missingId;
      }

      id = R.id.tv_choice_bank_label;
      TextView tvChoiceBankLabel = rootView.findViewById(id);
      if (tvChoiceBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_choice_department_label;
      TextView tvChoiceDepartmentLabel = rootView.findViewById(id);
      if (tvChoiceDepartmentLabel == null) {
        break missingId;
      }

      id = R.id.tv_reason_label;
      TextView tvReasonLabel = rootView.findViewById(id);
      if (tvReasonLabel == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View viewZw = rootView.findViewById(id);
      if (viewZw == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; several parameters share a type, so a
      // swap would compile yet wire the wrong views. The root cast throws ClassCastException if it
      // is not a ConstraintLayout.
      return new ActivityDeliveryConfigBinding((ConstraintLayout) rootView, cbDeliveryBankCheckAll,
          cbDeliveryDepartmentCheckAll, cbIsOpen, conAddLabel, conChoiceBank, conChoiceDepartment,
          conReason, etReason, binding_goodsAddArea, binding_layoutTop, recyclerBank,
          recyclerDeliveryGoods, recyclerDepartment, tvAddIcon, tvAddLabel, tvChoiceBankLabel,
          tvChoiceDepartmentLabel, tvReasonLabel, viewZw);
    }
    // Reached only through a break; getResourceName gives the readable name of the failed id for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
