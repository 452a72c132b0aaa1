/*
 * Builds typed references to every view the fixed asset detail layout needs, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind is the only path to
 * the private constructor. bind looks up each required view by id under the given root and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id. The
 * included title section is wrapped in its own binding rather than kept as a plain view. All
 * fields are final and set once, so a binding always reflects the view tree it was built from.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

/** Binding implementation for activity_fixed_asset_detail.xml. */
public final class ActivityFixedAssetDetailBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot; it is the same object bind received,
   * narrowed to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clFixedInfo;

  public final ConstraintLayout clInstallInfo;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * gpActual or gpPlan visible or gone shows or hides that whole set at once; the layout XML
   * decides the members.
   */
  public final Group gpActual;

  public final Group gpPlan;

  public final ImageView ivAssetStatus;

  public final ImageView ivTopLine;

  /**
   * Holds the nested binding built from the included layout's root, not a View, so views inside
   * the title section are reached through this object's own fields.
   */
  public final LayoutTitleCommonBinding layoutTop;

  /**
   * Only the view reference is captured here; no adapter or layout manager is set in this class,
   * so items appear only after a caller attaches them.
   */
  public final RecyclerView rvAttributeList;

  public final TextView tvActualScrap;

  public final TextView tvActualScrapLabel;

  public final TextView tvAssetCode;

  public final TextView tvAssetCodeLabel;

  public final TextView tvAttributeLabel;

  public final TextView tvBelongBank;

  public final TextView tvBelongBankLabel;

  public final TextView tvBelongDept;

  public final TextView tvBelongDeptLabel;

  public final TextView tvBrand;

  public final TextView tvBrandLabel;

  public final TextView tvBuyDate;

  public final TextView tvBuyDateLabel;

  public final TextView tvClassify;

  public final TextView tvClassifyLabel;

  public final TextView tvCopy;

  public final TextView tvDutyPerson;

  public final TextView tvDutyPersonLabel;

  public final TextView tvExpired;

  public final TextView tvFixedInfoLabel;

  public final TextView tvInstallDate;

  public final TextView tvInstallDateLabel;

  public final TextView tvInstallInfoLabel;

  public final TextView tvInstallPosition;

  public final TextView tvInstallPositionLabel;

  public final TextView tvMAC;

  public final TextView tvMACLabel;

  public final TextView tvModel;

  public final TextView tvModelLabel;

  public final TextView tvName;

  public final TextView tvNameLabel;

  public final TextView tvOverProtection;

  public final TextView tvOverProtectionLabel;

  public final TextView tvPredictScrap;

  public final TextView tvPredictScrapLabel;

  public final TextView tvQrCode;

  public final TextView tvRemark;

  public final TextView tvRemarkLabel;

  public final TextView tvSn;

  public final TextView tvSnLabel;

  public final TextView tvTelNumber;

  public final TextView tvValue;

  public final TextView tvValueLabel;

  public final TextView tvWarranty;

  /**
   * Private, and its parameters follow the field order exactly; adding a view means adding a
   * field, a parameter, an assignment, a lookup in bind and an argument at the same position in
   * bind's constructor call, or arguments of the same type will shift silently.
   */
  private ActivityFixedAssetDetailBinding(ConstraintLayout rootView, ConstraintLayout clFixedInfo,
      ConstraintLayout clInstallInfo, Group gpActual, Group gpPlan, ImageView ivAssetStatus,
      ImageView ivTopLine, LayoutTitleCommonBinding layoutTop, RecyclerView rvAttributeList,
      TextView tvActualScrap, TextView tvActualScrapLabel, TextView tvAssetCode,
      TextView tvAssetCodeLabel, TextView tvAttributeLabel, TextView tvBelongBank,
      TextView tvBelongBankLabel, TextView tvBelongDept, TextView tvBelongDeptLabel,
      TextView tvBrand, TextView tvBrandLabel, TextView tvBuyDate, TextView tvBuyDateLabel,
      TextView tvClassify, TextView tvClassifyLabel, TextView tvCopy, TextView tvDutyPerson,
      TextView tvDutyPersonLabel, TextView tvExpired, TextView tvFixedInfoLabel,
      TextView tvInstallDate, TextView tvInstallDateLabel, TextView tvInstallInfoLabel,
      TextView tvInstallPosition, TextView tvInstallPositionLabel, TextView tvMAC,
      TextView tvMACLabel, TextView tvModel, TextView tvModelLabel, TextView tvName,
      TextView tvNameLabel, TextView tvOverProtection, TextView tvOverProtectionLabel,
      TextView tvPredictScrap, TextView tvPredictScrapLabel, TextView tvQrCode, TextView tvRemark,
      TextView tvRemarkLabel, TextView tvSn, TextView tvSnLabel, TextView tvTelNumber,
      TextView tvValue, TextView tvValueLabel, TextView tvWarranty) {
    // Stores exactly what bind passed in; no view is created or looked up at this stage.
    this.rootView = rootView;
    this.clFixedInfo = clFixedInfo;
    this.clInstallInfo = clInstallInfo;
    this.gpActual = gpActual;
    this.gpPlan = gpPlan;
    this.ivAssetStatus = ivAssetStatus;
    this.ivTopLine = ivTopLine;
    this.layoutTop = layoutTop;
    this.rvAttributeList = rvAttributeList;
    this.tvActualScrap = tvActualScrap;
    this.tvActualScrapLabel = tvActualScrapLabel;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetCodeLabel = tvAssetCodeLabel;
    this.tvAttributeLabel = tvAttributeLabel;
    this.tvBelongBank = tvBelongBank;
    this.tvBelongBankLabel = tvBelongBankLabel;
    this.tvBelongDept = tvBelongDept;
    this.tvBelongDeptLabel = tvBelongDeptLabel;
    this.tvBrand = tvBrand;
    this.tvBrandLabel = tvBrandLabel;
    this.tvBuyDate = tvBuyDate;
    this.tvBuyDateLabel = tvBuyDateLabel;
    this.tvClassify = tvClassify;
    this.tvClassifyLabel = tvClassifyLabel;
    this.tvCopy = tvCopy;
    this.tvDutyPerson = tvDutyPerson;
    this.tvDutyPersonLabel = tvDutyPersonLabel;
    this.tvExpired = tvExpired;
    this.tvFixedInfoLabel = tvFixedInfoLabel;
    this.tvInstallDate = tvInstallDate;
    this.tvInstallDateLabel = tvInstallDateLabel;
    this.tvInstallInfoLabel = tvInstallInfoLabel;
    this.tvInstallPosition = tvInstallPosition;
    this.tvInstallPositionLabel = tvInstallPositionLabel;
    this.tvMAC = tvMAC;
    this.tvMACLabel = tvMACLabel;
    this.tvModel = tvModel;
    this.tvModelLabel = tvModelLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvOverProtection = tvOverProtection;
    this.tvOverProtectionLabel = tvOverProtectionLabel;
    this.tvPredictScrap = tvPredictScrap;
    this.tvPredictScrapLabel = tvPredictScrapLabel;
    this.tvQrCode = tvQrCode;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvSn = tvSn;
    this.tvSnLabel = tvSnLabel;
    this.tvTelNumber = tvTelNumber;
    this.tvValue = tvValue;
    this.tvValueLabel = tvValueLabel;
    this.tvWarranty = tvWarranty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to generate layout params from, so layout_
   * attributes on the XML root are not applied until the view is later added to some parent.
   */
  public static ActivityFixedAssetDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call dereferences
   * it.
   */
  public static ActivityFixedAssetDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent, yet still return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_fixed_asset_detail, parent, false);
    if (attachToParent) {
      // Attaching here by hand, instead of letting the inflater do it, keeps root as the layout's
      // root, which is what bind expects to receive.
      parent.addView(root);
    }
    // The lookups run against the freshly inflated tree, so every id in the layout file resolves
    // unless the file lacks that view.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants; if two views share an id, the first
   * one found in that traversal is bound.
   */
  public static ActivityFixedAssetDetailBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: a break skips the return at the
    // end of the block and falls through to the throw below it.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed; for
      // example, if cl_fixed_info is found but cl_install_info is not, the message names
      // cl_install_info.
      id = R.id.cl_fixed_info;
      ConstraintLayout clFixedInfo = rootView.findViewById(id);
      if (clFixedInfo == null) {
        break missingId;
      }

      id = R.id.cl_install_info;
      ConstraintLayout clInstallInfo = rootView.findViewById(id);
      if (clInstallInfo == null) {
        break missingId;
      }

      id = R.id.gp_actual;
      Group gpActual = rootView.findViewById(id);
      if (gpActual == null) {
        break missingId;
      }

      id = R.id.gp_plan;
      Group gpPlan = rootView.findViewById(id);
      if (gpPlan == null) {
        break missingId;
      }

      id = R.id.iv_asset_status;
      ImageView ivAssetStatus = rootView.findViewById(id);
      if (ivAssetStatus == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // The included section is fetched as a plain View, because its binding, not the view itself,
      // is what gets stored.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs only after the included root is confirmed non-null, so the nested bind call always
      // receives an existing view.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.rv_attribute_list;
      RecyclerView rvAttributeList = rootView.findViewById(id);
      if (rvAttributeList == null) {
        break missingId;
      }

      // Lookups follow constructor order; when several views are missing, only the first in this
      // order is reported, and fixing it may expose the next on the following run.
      id = R.id.tv_actual_scrap;
      TextView tvActualScrap = rootView.findViewById(id);
      if (tvActualScrap == null) {
        break missingId;
      }

      id = R.id.tv_actual_scrap_label;
      TextView tvActualScrapLabel = rootView.findViewById(id);
      if (tvActualScrapLabel == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = rootView.findViewById(id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_code_label;
      TextView tvAssetCodeLabel = rootView.findViewById(id);
      if (tvAssetCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_attribute_label;
      TextView tvAttributeLabel = rootView.findViewById(id);
      if (tvAttributeLabel == null) {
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

      id = R.id.tv_belong_dept;
      TextView tvBelongDept = rootView.findViewById(id);
      if (tvBelongDept == null) {
        break missingId;
      }

      id = R.id.tv_belong_dept_label;
      TextView tvBelongDeptLabel = rootView.findViewById(id);
      if (tvBelongDeptLabel == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_label;
      TextView tvBrandLabel = rootView.findViewById(id);
      if (tvBrandLabel == null) {
        break missingId;
      }

      id = R.id.tv_buy_date;
      TextView tvBuyDate = rootView.findViewById(id);
      if (tvBuyDate == null) {
        break missingId;
      }

      id = R.id.tv_buy_date_label;
      TextView tvBuyDateLabel = rootView.findViewById(id);
      if (tvBuyDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify_label;
      TextView tvClassifyLabel = rootView.findViewById(id);
      if (tvClassifyLabel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_duty_person;
      TextView tvDutyPerson = rootView.findViewById(id);
      if (tvDutyPerson == null) {
        break missingId;
      }

      id = R.id.tv_duty_person_label;
      TextView tvDutyPersonLabel = rootView.findViewById(id);
      if (tvDutyPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_fixed_info_label;
      TextView tvFixedInfoLabel = rootView.findViewById(id);
      if (tvFixedInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_install_date_label;
      TextView tvInstallDateLabel = rootView.findViewById(id);
      if (tvInstallDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_install_info_label;
      TextView tvInstallInfoLabel = rootView.findViewById(id);
      if (tvInstallInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_install_position;
      TextView tvInstallPosition = rootView.findViewById(id);
      if (tvInstallPosition == null) {
        break missingId;
      }

      id = R.id.tv_install_position_label;
      TextView tvInstallPositionLabel = rootView.findViewById(id);
      if (tvInstallPositionLabel == null) {
        break missingId;
      }

      id = R.id.tv_MAC;
      TextView tvMAC = rootView.findViewById(id);
      if (tvMAC == null) {
        break missingId;
      }

      id = R.id.tv_MAC_label;
      TextView tvMACLabel = rootView.findViewById(id);
      if (tvMACLabel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_label;
      TextView tvModelLabel = rootView.findViewById(id);
      if (tvModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_over_protection;
      TextView tvOverProtection = rootView.findViewById(id);
      if (tvOverProtection == null) {
        break missingId;
      }

      id = R.id.tv_over_protection_label;
      TextView tvOverProtectionLabel = rootView.findViewById(id);
      if (tvOverProtectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_predict_scrap;
      TextView tvPredictScrap = rootView.findViewById(id);
      if (tvPredictScrap == null) {
        break missingId;
      }

      id = R.id.tv_predict_scrap_label;
      TextView tvPredictScrapLabel = rootView.findViewById(id);
      if (tvPredictScrapLabel == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = rootView.findViewById(id);
      if (tvQrCode == null) {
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

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_label;
      TextView tvSnLabel = rootView.findViewById(id);
      if (tvSnLabel == null) {
        break missingId;
      }

      id = R.id.tv_tel_number;
      TextView tvTelNumber = rootView.findViewById(id);
      if (tvTelNumber == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_label;
      TextView tvValueLabel = rootView.findViewById(id);
      if (tvValueLabel == null) {
        break missingId;
      }

      // Passing this last check means every required view exists, which is the only way execution
      // reaches the constructor call.
      id = R.id.tv_warranty;
      TextView tvWarranty = rootView.findViewById(id);
      if (tvWarranty == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here, even though every lookup succeeded.
      return new ActivityFixedAssetDetailBinding((ConstraintLayout) rootView, clFixedInfo,
          clInstallInfo, gpActual, gpPlan, ivAssetStatus, ivTopLine, binding_layoutTop,
          rvAttributeList, tvActualScrap, tvActualScrapLabel, tvAssetCode, tvAssetCodeLabel,
          tvAttributeLabel, tvBelongBank, tvBelongBankLabel, tvBelongDept, tvBelongDeptLabel,
          tvBrand, tvBrandLabel, tvBuyDate, tvBuyDateLabel, tvClassify, tvClassifyLabel, tvCopy,
          tvDutyPerson, tvDutyPersonLabel, tvExpired, tvFixedInfoLabel, tvInstallDate,
          tvInstallDateLabel, tvInstallInfoLabel, tvInstallPosition, tvInstallPositionLabel, tvMAC,
          tvMACLabel, tvModel, tvModelLabel, tvName, tvNameLabel, tvOverProtection,
          tvOverProtectionLabel, tvPredictScrap, tvPredictScrapLabel, tvQrCode, tvRemark,
          tvRemarkLabel, tvSn, tvSnLabel, tvTelNumber, tvValue, tvValueLabel, tvWarranty);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/tv_sn, which is more readable in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so no caller can receive a
    // binding with an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
