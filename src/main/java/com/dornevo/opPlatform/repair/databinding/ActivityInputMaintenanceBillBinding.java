/*
 * Binds the maintenance bill entry layout, activity_input_maintenance_bill, to typed fields
 * covering its section containers, text and money inputs, charge type radio buttons, four lists
 * and many labels. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both paths end in bind, which finds thirty-six views by ID in a
 * fixed order, wraps the included title bar in a LayoutTitleCommonBinding, and passes them all to
 * the private constructor. The binding only stores references; it sets no text, listeners,
 * adapters or layout managers, so callers do that configuration on the exposed fields.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.repair.R;
import com.dornevo.opPlatform.view.moneyedittext.MoneyEditText;

public final class ActivityInputMaintenanceBillBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; the remaining fields are public and final, so callers
   * read them directly but cannot reassign them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These eight ConstraintLayout fields hold the screen's grouped sections; the binding exposes
   * them so callers can show, hide or style a whole section through one reference.
   */
  @NonNull
  public final ConstraintLayout clChargeType;

  @NonNull
  public final ConstraintLayout clEquipmentMoney;

  @NonNull
  public final ConstraintLayout clFailureCause;

  @NonNull
  public final ConstraintLayout clRepairContent;

  @NonNull
  public final ConstraintLayout clRepairMoney;

  @NonNull
  public final ConstraintLayout clRepairPicture;

  @NonNull
  public final ConstraintLayout clRepairTime;

  @NonNull
  public final ConstraintLayout clServiceMoney;

  /**
   * Two plain EditText inputs for the failure cause and repair content; etServiceMoney below is
   * the custom MoneyEditText instead, so the view under et_service_money must be that class.
   */
  @NonNull
  public final EditText etFailureCause;

  @NonNull
  public final EditText etRepairContent;

  @NonNull
  public final MoneyEditText etServiceMoney;

  /**
   * Nested binding for the included title bar; its root is the view found under layout_top.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  /**
   * rbIn and rbOver are bound separately from rgSelType, so callers can check or set a single
   * button directly as well as through the group.
   */
  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOver;

  @NonNull
  public final RadioGroup rgSelType;

  /**
   * These four RecyclerViews are bound with no adapter or layout manager; a list shows nothing
   * until the caller attaches both.
   */
  @NonNull
  public final RecyclerView rvAfterPicture;

  @NonNull
  public final RecyclerView rvBeforePicture;

  @NonNull
  public final RecyclerView rvEquipmentMoney;

  @NonNull
  public final RecyclerView rvRepairMoney;

  /**
   * Most TextView fields pair a label with a value or action view, such as tvFeeReceivable and
   * tvFeeReceivableLabel; each is a separate required view with its own ID.
   */
  @NonNull
  public final TextView tvChargeTypeLabel;

  @NonNull
  public final TextView tvEquipmentAddLabel;

  @NonNull
  public final TextView tvEquipmentMoneyLabel;

  @NonNull
  public final TextView tvFailureCauseLabel;

  @NonNull
  public final TextView tvFeeReceivable;

  @NonNull
  public final TextView tvFeeReceivableLabel;

  @NonNull
  public final TextView tvRealReceivable;

  @NonNull
  public final TextView tvRealReceivableLabel;

  @NonNull
  public final TextView tvRepairAddLabel;

  @NonNull
  public final TextView tvRepairAfterPictureLabel;

  @NonNull
  public final TextView tvRepairBeforePictureLabel;

  @NonNull
  public final TextView tvRepairContentLabel;

  @NonNull
  public final TextView tvRepairMoneyLabel;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTimeLabel;

  /**
   * Bound like every other view, so the layout must still contain tv_repair_time_star even when it
   * is only decorative.
   */
  @NonNull
  public final TextView tvRepairTimeStar;

  @NonNull
  public final TextView tvServiceMoneyLabel;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind and the arguments of its
   * constructor call. Many share a type, for example seventeen TextViews in a row, so swapping two
   * arguments still compiles but binds the wrong fields. Keep field, parameter, assignment, lookup
   * and argument in matching positions when adding a view.
   */
  private ActivityInputMaintenanceBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChargeType, @NonNull ConstraintLayout clEquipmentMoney,
      @NonNull ConstraintLayout clFailureCause, @NonNull ConstraintLayout clRepairContent,
      @NonNull ConstraintLayout clRepairMoney, @NonNull ConstraintLayout clRepairPicture,
      @NonNull ConstraintLayout clRepairTime, @NonNull ConstraintLayout clServiceMoney,
      @NonNull EditText etFailureCause, @NonNull EditText etRepairContent,
      @NonNull MoneyEditText etServiceMoney, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull RadioButton rbIn, @NonNull RadioButton rbOver, @NonNull RadioGroup rgSelType,
      @NonNull RecyclerView rvAfterPicture, @NonNull RecyclerView rvBeforePicture,
      @NonNull RecyclerView rvEquipmentMoney, @NonNull RecyclerView rvRepairMoney,
      @NonNull TextView tvChargeTypeLabel, @NonNull TextView tvEquipmentAddLabel,
      @NonNull TextView tvEquipmentMoneyLabel, @NonNull TextView tvFailureCauseLabel,
      @NonNull TextView tvFeeReceivable, @NonNull TextView tvFeeReceivableLabel,
      @NonNull TextView tvRealReceivable, @NonNull TextView tvRealReceivableLabel,
      @NonNull TextView tvRepairAddLabel, @NonNull TextView tvRepairAfterPictureLabel,
      @NonNull TextView tvRepairBeforePictureLabel, @NonNull TextView tvRepairContentLabel,
      @NonNull TextView tvRepairMoneyLabel, @NonNull TextView tvRepairTime,
      @NonNull TextView tvRepairTimeLabel, @NonNull TextView tvRepairTimeStar,
      @NonNull TextView tvServiceMoneyLabel) {
    // Each assignment stores the reference as found; nothing is copied or wrapped.
    this.rootView = rootView;
    this.clChargeType = clChargeType;
    this.clEquipmentMoney = clEquipmentMoney;
    this.clFailureCause = clFailureCause;
    this.clRepairContent = clRepairContent;
    this.clRepairMoney = clRepairMoney;
    this.clRepairPicture = clRepairPicture;
    this.clRepairTime = clRepairTime;
    this.clServiceMoney = clServiceMoney;
    this.etFailureCause = etFailureCause;
    this.etRepairContent = etRepairContent;
    this.etServiceMoney = etServiceMoney;
    this.layoutTop = layoutTop;
    this.rbIn = rbIn;
    this.rbOver = rbOver;
    this.rgSelType = rgSelType;
    this.rvAfterPicture = rvAfterPicture;
    this.rvBeforePicture = rvBeforePicture;
    this.rvEquipmentMoney = rvEquipmentMoney;
    this.rvRepairMoney = rvRepairMoney;
    this.tvChargeTypeLabel = tvChargeTypeLabel;
    this.tvEquipmentAddLabel = tvEquipmentAddLabel;
    this.tvEquipmentMoneyLabel = tvEquipmentMoneyLabel;
    this.tvFailureCauseLabel = tvFailureCauseLabel;
    this.tvFeeReceivable = tvFeeReceivable;
    this.tvFeeReceivableLabel = tvFeeReceivableLabel;
    this.tvRealReceivable = tvRealReceivable;
    this.tvRealReceivableLabel = tvRealReceivableLabel;
    this.tvRepairAddLabel = tvRepairAddLabel;
    this.tvRepairAfterPictureLabel = tvRepairAfterPictureLabel;
    this.tvRepairBeforePictureLabel = tvRepairBeforePictureLabel;
    this.tvRepairContentLabel = tvRepairContentLabel;
    this.tvRepairMoneyLabel = tvRepairMoneyLabel;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimeLabel = tvRepairTimeLabel;
    this.tvRepairTimeStar = tvRepairTimeStar;
    this.tvServiceMoneyLabel = tvServiceMoneyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed in by bind on every call.
    return rootView;
  }

  @NonNull
  public static ActivityInputMaintenanceBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to be resolved against
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputMaintenanceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout root, not the parent; the
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_input_maintenance_bill, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup throws with the root already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInputMaintenanceBillBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its ID.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks here with id set to the
    // missing view's ID, and only a full pass reaches the return.
    missingId: {
      // id is set before each findViewById so the error path can report it. For example, if the
      // first seven containers are found and cl_service_money is absent, the break leaves id at
      // R.id.cl_service_money and the message names it.
      id = R.id.cl_charge_type;
      ConstraintLayout clChargeType = rootView.findViewById(id);
      if (clChargeType == null) {
        break missingId;
      }

      id = R.id.cl_equipment_money;
      ConstraintLayout clEquipmentMoney = rootView.findViewById(id);
      if (clEquipmentMoney == null) {
        break missingId;
      }

      id = R.id.cl_failure_cause;
      ConstraintLayout clFailureCause = rootView.findViewById(id);
      if (clFailureCause == null) {
        break missingId;
      }

      id = R.id.cl_repair_content;
      ConstraintLayout clRepairContent = rootView.findViewById(id);
      if (clRepairContent == null) {
        break missingId;
      }

      id = R.id.cl_repair_money;
      ConstraintLayout clRepairMoney = rootView.findViewById(id);
      if (clRepairMoney == null) {
        break missingId;
      }

      id = R.id.cl_repair_picture;
      ConstraintLayout clRepairPicture = rootView.findViewById(id);
      if (clRepairPicture == null) {
        break missingId;
      }

      id = R.id.cl_repair_time;
      ConstraintLayout clRepairTime = rootView.findViewById(id);
      if (clRepairTime == null) {
        break missingId;
      }

      id = R.id.cl_service_money;
      ConstraintLayout clServiceMoney = rootView.findViewById(id);
      if (clServiceMoney == null) {
        break missingId;
      }

      id = R.id.et_failure_cause;
      EditText etFailureCause = rootView.findViewById(id);
      if (etFailureCause == null) {
        break missingId;
      }

      id = R.id.et_repair_content;
      EditText etRepairContent = rootView.findViewById(id);
      if (etRepairContent == null) {
        break missingId;
      }

      id = R.id.et_service_money;
      // Assigning through the generic findViewById means a view of the wrong class under this ID
      // throws ClassCastException here, not the missing-view exception.
      MoneyEditText etServiceMoney = rootView.findViewById(id);
      if (etServiceMoney == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Found as a plain View and then handed to LayoutTitleCommonBinding.bind, which performs its
      // own lookups inside the title bar.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.rb_in;
      RadioButton rbIn = rootView.findViewById(id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_over;
      RadioButton rbOver = rootView.findViewById(id);
      if (rbOver == null) {
        break missingId;
      }

      id = R.id.rg_sel_type;
      RadioGroup rgSelType = rootView.findViewById(id);
      if (rgSelType == null) {
        break missingId;
      }

      // Lookup order only decides which missing view is reported first; it has no effect on layout
      // or drawing order.
      id = R.id.rv_after_picture;
      RecyclerView rvAfterPicture = rootView.findViewById(id);
      if (rvAfterPicture == null) {
        break missingId;
      }

      id = R.id.rv_before_picture;
      RecyclerView rvBeforePicture = rootView.findViewById(id);
      if (rvBeforePicture == null) {
        break missingId;
      }

      id = R.id.rv_equipment_money;
      RecyclerView rvEquipmentMoney = rootView.findViewById(id);
      if (rvEquipmentMoney == null) {
        break missingId;
      }

      id = R.id.rv_repair_money;
      RecyclerView rvRepairMoney = rootView.findViewById(id);
      if (rvRepairMoney == null) {
        break missingId;
      }

      id = R.id.tv_charge_type_label;
      TextView tvChargeTypeLabel = rootView.findViewById(id);
      if (tvChargeTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_equipment_add_label;
      TextView tvEquipmentAddLabel = rootView.findViewById(id);
      if (tvEquipmentAddLabel == null) {
        break missingId;
      }

      id = R.id.tv_equipment_money_label;
      TextView tvEquipmentMoneyLabel = rootView.findViewById(id);
      if (tvEquipmentMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_failure_cause_label;
      TextView tvFailureCauseLabel = rootView.findViewById(id);
      if (tvFailureCauseLabel == null) {
        break missingId;
      }

      id = R.id.tv_fee_receivable;
      TextView tvFeeReceivable = rootView.findViewById(id);
      if (tvFeeReceivable == null) {
        break missingId;
      }

      id = R.id.tv_fee_receivable_label;
      TextView tvFeeReceivableLabel = rootView.findViewById(id);
      if (tvFeeReceivableLabel == null) {
        break missingId;
      }

      id = R.id.tv_real_receivable;
      TextView tvRealReceivable = rootView.findViewById(id);
      if (tvRealReceivable == null) {
        break missingId;
      }

      id = R.id.tv_real_receivable_label;
      TextView tvRealReceivableLabel = rootView.findViewById(id);
      if (tvRealReceivableLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_add_label;
      TextView tvRepairAddLabel = rootView.findViewById(id);
      if (tvRepairAddLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_after_picture_label;
      TextView tvRepairAfterPictureLabel = rootView.findViewById(id);
      if (tvRepairAfterPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_before_picture_label;
      TextView tvRepairBeforePictureLabel = rootView.findViewById(id);
      if (tvRepairBeforePictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_content_label;
      TextView tvRepairContentLabel = rootView.findViewById(id);
      if (tvRepairContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_money_label;
      TextView tvRepairMoneyLabel = rootView.findViewById(id);
      if (tvRepairMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      TextView tvRepairTime = rootView.findViewById(id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_time_label;
      TextView tvRepairTimeLabel = rootView.findViewById(id);
      if (tvRepairTimeLabel == null) {
        break missingId;
      }

      // findViewById also searches descendants, so a view with this ID anywhere under rootView
      // satisfies the check.
      id = R.id.tv_repair_time_star;
      TextView tvRepairTimeStar = rootView.findViewById(id);
      if (tvRepairTimeStar == null) {
        break missingId;
      }

      id = R.id.tv_service_money_label;
      TextView tvServiceMoneyLabel = rootView.findViewById(id);
      if (tvServiceMoneyLabel == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a different root type throws
      // ClassCastException after all thirty-six lookups have already succeeded.
      return new ActivityInputMaintenanceBillBinding((ConstraintLayout) rootView, clChargeType,
          clEquipmentMoney, clFailureCause, clRepairContent, clRepairMoney, clRepairPicture,
          clRepairTime, clServiceMoney, etFailureCause, etRepairContent, etServiceMoney,
          binding_layoutTop, rbIn, rbOver, rgSelType, rvAfterPicture, rvBeforePicture,
          rvEquipmentMoney, rvRepairMoney, tvChargeTypeLabel, tvEquipmentAddLabel,
          tvEquipmentMoneyLabel, tvFailureCauseLabel, tvFeeReceivable, tvFeeReceivableLabel,
          tvRealReceivable, tvRealReceivableLabel, tvRepairAddLabel, tvRepairAfterPictureLabel,
          tvRepairBeforePictureLabel, tvRepairContentLabel, tvRepairMoneyLabel, tvRepairTime,
          tvRepairTimeLabel, tvRepairTimeStar, tvServiceMoneyLabel);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
