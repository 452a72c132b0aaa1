/*
 * Gives typed, non-null access to the views of the fragment_business_info layout, whose root is a
 * ScrollView. Callers either use one of the inflate methods, which inflate the layout and pass its
 * root to bind, or call bind directly on a view already inflated from that layout. bind looks up
 * each required child by resource id in a fixed order and stops at the first one findViewById
 * cannot find, reporting it by resource name in a NullPointerException. When every lookup
 * succeeds, the views go to the private constructor and into final fields, so a binding never
 * changes which views it refers to after creation.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;
import com.dornevo.opPlatform.ui.weight.rating.XLHRatingBar;

/**
 * Holds one field per looked-up view plus the root. Instances come only from bind, since the
 * constructor is private, so every instance has passed the null checks made there.
 */
public final class FragmentBusinessInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * same object passed to bind, and every public field below is this view or one of its
   * descendants, because findViewById only searches that subtree.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three XLHRatingBar fields are only found and stored here; this class neither reads nor
   * sets their values, so any rating shown or collected is handled by code holding the binding.
   */
  @NonNull
  public final XLHRatingBar barAttitude;

  @NonNull
  public final XLHRatingBar barResponseSpeed;

  @NonNull
  public final XLHRatingBar barServiceQuality;

  /**
   * Containers found by id like any other child; the views bound below do not depend on these,
   * since each child is looked up from the root on its own.
   */
  @NonNull
  public final ConstraintLayout clAcceptanceInfo;

  @NonNull
  public final ConstraintLayout clCompanyInfo;

  @NonNull
  public final ConstraintLayout clOperateUser;

  @NonNull
  public final ConstraintLayout clScanCode;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing the visibility of this group changes all of those views together; which views it
   * references is not set in this class.
   */
  @NonNull
  public final Group groupAssess1;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final LinearLayout llScanCode;

  @NonNull
  public final LinearLayout llScanCodeValue;

  /**
   * None of the five RecyclerView fields gets an adapter or layout manager in this class; callers
   * must supply whatever the lists need before items can appear.
   */
  @NonNull
  public final RecyclerView rvAfterPicture;

  @NonNull
  public final RecyclerView rvBeforePicture;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvRepairsPerson;

  @NonNull
  public final RecyclerView rvSign;

  /**
   * The TextView fields from here down are only looked up; no text is set in this class, so what
   * they display comes from the layout or from code holding this binding.
   */
  @NonNull
  public final TextView tvAcceptanceReceive;

  @NonNull
  public final TextView tvAcceptanceReceiveLabel;

  @NonNull
  public final TextView tvAfterRepairLabel;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentTimeLabel;

  @NonNull
  public final TextView tvAttitudeLabel;

  @NonNull
  public final TextView tvBeforeRepairLabel;

  @NonNull
  public final TextView tvFailureCause;

  @NonNull
  public final TextView tvFailureCauseLabel;

  @NonNull
  public final TextView tvFaultPhenomenon;

  @NonNull
  public final TextView tvFaultPhenomenonLabel;

  @NonNull
  public final TextView tvMaintenanceContent;

  @NonNull
  public final TextView tvMaintenanceContentLabel;

  @NonNull
  public final TextView tvOperationalCompany;

  @NonNull
  public final TextView tvOperationalCompanyLabel;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  @NonNull
  public final TextView tvPictureLabel;

  @NonNull
  public final TextView tvRepairContent;

  @NonNull
  public final TextView tvRepairContentLabel;

  @NonNull
  public final TextView tvRepairOrderNumber;

  @NonNull
  public final TextView tvRepairOrderNumberLabel;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTimeLabel;

  @NonNull
  public final TextView tvRepairsContent;

  @NonNull
  public final TextView tvRepairsContentLabel;

  @NonNull
  public final TextView tvRepairsPersonLabel;

  @NonNull
  public final TextView tvRepairsType;

  @NonNull
  public final TextView tvRepairsTypeLabel;

  @NonNull
  public final TextView tvResponseSpeedLabel;

  @NonNull
  public final TextView tvResponsiblePerson;

  @NonNull
  public final TextView tvResponsiblePersonLabel;

  @NonNull
  public final TextView tvResponsibleTelephone;

  @NonNull
  public final TextView tvServiceQualityLabel;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSuggestionContent;

  @NonNull
  public final TextView tvSuggestionContentLabel;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final TextView tvVoiceLabel;

  /**
   * These four are typed as plain View, so bind stores them without a cast and they expose only
   * View methods; a caller needing a subclass must cast and gets a ClassCastException if the type
   * differs.
   */
  @NonNull
  public final View viewLineFive;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewZz;

  private FragmentBusinessInfoBinding(@NonNull ScrollView rootView,
      @NonNull XLHRatingBar barAttitude, @NonNull XLHRatingBar barResponseSpeed,
      @NonNull XLHRatingBar barServiceQuality, @NonNull ConstraintLayout clAcceptanceInfo,
      @NonNull ConstraintLayout clCompanyInfo, @NonNull ConstraintLayout clOperateUser,
      @NonNull ConstraintLayout clScanCode, @NonNull Group groupAssess1,
      @NonNull ImageView ivVoiceIcon, @NonNull LinearLayout llScanCode,
      @NonNull LinearLayout llScanCodeValue, @NonNull RecyclerView rvAfterPicture,
      @NonNull RecyclerView rvBeforePicture, @NonNull RecyclerView rvPicture,
      @NonNull RecyclerView rvRepairsPerson, @NonNull RecyclerView rvSign,
      @NonNull TextView tvAcceptanceReceive, @NonNull TextView tvAcceptanceReceiveLabel,
      @NonNull TextView tvAfterRepairLabel, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvAppointmentTimeLabel, @NonNull TextView tvAttitudeLabel,
      @NonNull TextView tvBeforeRepairLabel, @NonNull TextView tvFailureCause,
      @NonNull TextView tvFailureCauseLabel, @NonNull TextView tvFaultPhenomenon,
      @NonNull TextView tvFaultPhenomenonLabel, @NonNull TextView tvMaintenanceContent,
      @NonNull TextView tvMaintenanceContentLabel, @NonNull TextView tvOperationalCompany,
      @NonNull TextView tvOperationalCompanyLabel, @NonNull TextView tvOperator,
      @NonNull TextView tvOperatorLabel, @NonNull TextView tvPictureLabel,
      @NonNull TextView tvRepairContent, @NonNull TextView tvRepairContentLabel,
      @NonNull TextView tvRepairOrderNumber, @NonNull TextView tvRepairOrderNumberLabel,
      @NonNull TextView tvRepairTime, @NonNull TextView tvRepairTimeLabel,
      @NonNull TextView tvRepairsContent, @NonNull TextView tvRepairsContentLabel,
      @NonNull TextView tvRepairsPersonLabel, @NonNull TextView tvRepairsType,
      @NonNull TextView tvRepairsTypeLabel, @NonNull TextView tvResponseSpeedLabel,
      @NonNull TextView tvResponsiblePerson, @NonNull TextView tvResponsiblePersonLabel,
      @NonNull TextView tvResponsibleTelephone, @NonNull TextView tvServiceQualityLabel,
      @NonNull TextView tvSign, @NonNull TextView tvSuggestionContent,
      @NonNull TextView tvSuggestionContentLabel, @NonNull TextView tvTelephone,
      @NonNull TextView tvVoice, @NonNull TextView tvVoiceLabel, @NonNull View viewLineFive,
      @NonNull View viewLineOne, @NonNull View viewLineTwo, @NonNull View viewZz) {
    this.rootView = rootView;
    this.barAttitude = barAttitude;
    this.barResponseSpeed = barResponseSpeed;
    this.barServiceQuality = barServiceQuality;
    this.clAcceptanceInfo = clAcceptanceInfo;
    this.clCompanyInfo = clCompanyInfo;
    this.clOperateUser = clOperateUser;
    this.clScanCode = clScanCode;
    this.groupAssess1 = groupAssess1;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llScanCode = llScanCode;
    this.llScanCodeValue = llScanCodeValue;
    this.rvAfterPicture = rvAfterPicture;
    this.rvBeforePicture = rvBeforePicture;
    this.rvPicture = rvPicture;
    this.rvRepairsPerson = rvRepairsPerson;
    this.rvSign = rvSign;
    this.tvAcceptanceReceive = tvAcceptanceReceive;
    this.tvAcceptanceReceiveLabel = tvAcceptanceReceiveLabel;
    this.tvAfterRepairLabel = tvAfterRepairLabel;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentTimeLabel = tvAppointmentTimeLabel;
    this.tvAttitudeLabel = tvAttitudeLabel;
    this.tvBeforeRepairLabel = tvBeforeRepairLabel;
    this.tvFailureCause = tvFailureCause;
    this.tvFailureCauseLabel = tvFailureCauseLabel;
    this.tvFaultPhenomenon = tvFaultPhenomenon;
    this.tvFaultPhenomenonLabel = tvFaultPhenomenonLabel;
    this.tvMaintenanceContent = tvMaintenanceContent;
    this.tvMaintenanceContentLabel = tvMaintenanceContentLabel;
    this.tvOperationalCompany = tvOperationalCompany;
    this.tvOperationalCompanyLabel = tvOperationalCompanyLabel;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.tvPictureLabel = tvPictureLabel;
    this.tvRepairContent = tvRepairContent;
    this.tvRepairContentLabel = tvRepairContentLabel;
    this.tvRepairOrderNumber = tvRepairOrderNumber;
    this.tvRepairOrderNumberLabel = tvRepairOrderNumberLabel;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimeLabel = tvRepairTimeLabel;
    this.tvRepairsContent = tvRepairsContent;
    this.tvRepairsContentLabel = tvRepairsContentLabel;
    this.tvRepairsPersonLabel = tvRepairsPersonLabel;
    this.tvRepairsType = tvRepairsType;
    this.tvRepairsTypeLabel = tvRepairsTypeLabel;
    this.tvResponseSpeedLabel = tvResponseSpeedLabel;
    this.tvResponsiblePerson = tvResponsiblePerson;
    this.tvResponsiblePersonLabel = tvResponsiblePersonLabel;
    this.tvResponsibleTelephone = tvResponsibleTelephone;
    this.tvServiceQualityLabel = tvServiceQualityLabel;
    this.tvSign = tvSign;
    this.tvSuggestionContent = tvSuggestionContent;
    this.tvSuggestionContentLabel = tvSuggestionContentLabel;
    this.tvTelephone = tvTelephone;
    this.tvVoice = tvVoice;
    this.tvVoiceLabel = tvVoiceLabel;
    this.viewLineFive = viewLineFive;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
    this.viewZz = viewZz;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ScrollView. It returns the object given
   * to bind, so callers can add it to a hierarchy or use it as content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to create layout params from, so the root's own
   * layout_width and layout_height attributes are not turned into LayoutParams until it is added
   * to a parent.
   */
  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When
   * false, parent may be null and, if given, only serves to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: with true,
    // LayoutInflater.inflate would return the parent rather than the inflated root, and bind needs
    // the ScrollView itself. Passing the parent still lets the inflater create LayoutParams of the
    // parent's type from the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_business_info, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same hierarchy as attachToRoot true while root
      // keeps pointing at the inflated view. The view is added before bind runs, so if bind
      // throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of fragment_business_info, or of a layout with the same ids
   * and view types. A view of the wrong class under one of the ids fails at that id's cast, and a
   * root that is not a ScrollView fails at the final cast.
   */
  @NonNull
  public static FragmentBusinessInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break. Each
    // step writes the id before the lookup, so on failure id holds the first missing view in
    // lookup order.
    int id;
    // The block either returns a binding from its last statement or is left by a break, so the
    // code after the block runs only when a lookup returned null.
    missingId: {
      // Lookups follow the constructor's parameter order. If several views are missing, only the
      // first in this order is reported: with both bar_response_speed and tv_sign absent, the
      // message names bar_response_speed.
      id = R.id.bar_attitude;
      // The cast happens before the null check; a null result casts without error, while a view of
      // another class under this id throws ClassCastException here rather than reaching the
      // missing-id report.
      XLHRatingBar barAttitude = (XLHRatingBar) rootView.findViewById(id);
      if (barAttitude == null) {
        break missingId;
      }

      id = R.id.bar_response_speed;
      XLHRatingBar barResponseSpeed = (XLHRatingBar) rootView.findViewById(id);
      if (barResponseSpeed == null) {
        break missingId;
      }

      id = R.id.bar_service_quality;
      XLHRatingBar barServiceQuality = (XLHRatingBar) rootView.findViewById(id);
      if (barServiceQuality == null) {
        break missingId;
      }

      id = R.id.cl_acceptance_info;
      ConstraintLayout clAcceptanceInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clAcceptanceInfo == null) {
        break missingId;
      }

      id = R.id.cl_company_info;
      ConstraintLayout clCompanyInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clCompanyInfo == null) {
        break missingId;
      }

      id = R.id.cl_operate_user;
      ConstraintLayout clOperateUser = (ConstraintLayout) rootView.findViewById(id);
      if (clOperateUser == null) {
        break missingId;
      }

      id = R.id.cl_scan_code;
      ConstraintLayout clScanCode = (ConstraintLayout) rootView.findViewById(id);
      if (clScanCode == null) {
        break missingId;
      }

      id = R.id.group_assess1;
      Group groupAssess1 = (Group) rootView.findViewById(id);
      if (groupAssess1 == null) {
        break missingId;
      }

      id = R.id.iv_voice_icon;
      ImageView ivVoiceIcon = (ImageView) rootView.findViewById(id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.ll_scan_code;
      LinearLayout llScanCode = (LinearLayout) rootView.findViewById(id);
      if (llScanCode == null) {
        break missingId;
      }

      id = R.id.ll_scan_code_value;
      LinearLayout llScanCodeValue = (LinearLayout) rootView.findViewById(id);
      if (llScanCodeValue == null) {
        break missingId;
      }

      id = R.id.rv_after_picture;
      RecyclerView rvAfterPicture = (RecyclerView) rootView.findViewById(id);
      if (rvAfterPicture == null) {
        break missingId;
      }

      id = R.id.rv_before_picture;
      RecyclerView rvBeforePicture = (RecyclerView) rootView.findViewById(id);
      if (rvBeforePicture == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = (RecyclerView) rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rv_repairs_person;
      RecyclerView rvRepairsPerson = (RecyclerView) rootView.findViewById(id);
      if (rvRepairsPerson == null) {
        break missingId;
      }

      id = R.id.rv_sign;
      RecyclerView rvSign = (RecyclerView) rootView.findViewById(id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.tv_acceptance_receive;
      TextView tvAcceptanceReceive = (TextView) rootView.findViewById(id);
      if (tvAcceptanceReceive == null) {
        break missingId;
      }

      id = R.id.tv_acceptance_receive_label;
      TextView tvAcceptanceReceiveLabel = (TextView) rootView.findViewById(id);
      if (tvAcceptanceReceiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_after_repair_label;
      TextView tvAfterRepairLabel = (TextView) rootView.findViewById(id);
      if (tvAfterRepairLabel == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = (TextView) rootView.findViewById(id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time_label;
      TextView tvAppointmentTimeLabel = (TextView) rootView.findViewById(id);
      if (tvAppointmentTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_attitude_label;
      TextView tvAttitudeLabel = (TextView) rootView.findViewById(id);
      if (tvAttitudeLabel == null) {
        break missingId;
      }

      id = R.id.tv_before_repair_label;
      TextView tvBeforeRepairLabel = (TextView) rootView.findViewById(id);
      if (tvBeforeRepairLabel == null) {
        break missingId;
      }

      id = R.id.tv_failure_cause;
      TextView tvFailureCause = (TextView) rootView.findViewById(id);
      if (tvFailureCause == null) {
        break missingId;
      }

      id = R.id.tv_failure_cause_label;
      TextView tvFailureCauseLabel = (TextView) rootView.findViewById(id);
      if (tvFailureCauseLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_phenomenon;
      TextView tvFaultPhenomenon = (TextView) rootView.findViewById(id);
      if (tvFaultPhenomenon == null) {
        break missingId;
      }

      id = R.id.tv_fault_phenomenon_label;
      TextView tvFaultPhenomenonLabel = (TextView) rootView.findViewById(id);
      if (tvFaultPhenomenonLabel == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_content;
      TextView tvMaintenanceContent = (TextView) rootView.findViewById(id);
      if (tvMaintenanceContent == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_content_label;
      TextView tvMaintenanceContentLabel = (TextView) rootView.findViewById(id);
      if (tvMaintenanceContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_operational_company;
      TextView tvOperationalCompany = (TextView) rootView.findViewById(id);
      if (tvOperationalCompany == null) {
        break missingId;
      }

      id = R.id.tv_operational_company_label;
      TextView tvOperationalCompanyLabel = (TextView) rootView.findViewById(id);
      if (tvOperationalCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_label;
      TextView tvOperatorLabel = (TextView) rootView.findViewById(id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.tv_picture_label;
      TextView tvPictureLabel = (TextView) rootView.findViewById(id);
      if (tvPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_content;
      TextView tvRepairContent = (TextView) rootView.findViewById(id);
      if (tvRepairContent == null) {
        break missingId;
      }

      id = R.id.tv_repair_content_label;
      TextView tvRepairContentLabel = (TextView) rootView.findViewById(id);
      if (tvRepairContentLabel == null) {
        break missingId;
      }

      // The id is referenced exactly as it appears in R, mixed case included; renaming it in the
      // layout breaks compilation of this reference until it is renamed here too.
      id = R.id.tv_repairOrder_number;
      TextView tvRepairOrderNumber = (TextView) rootView.findViewById(id);
      if (tvRepairOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_repairOrder_number_label;
      TextView tvRepairOrderNumberLabel = (TextView) rootView.findViewById(id);
      if (tvRepairOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      TextView tvRepairTime = (TextView) rootView.findViewById(id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_time_label;
      TextView tvRepairTimeLabel = (TextView) rootView.findViewById(id);
      if (tvRepairTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_repairs_content;
      TextView tvRepairsContent = (TextView) rootView.findViewById(id);
      if (tvRepairsContent == null) {
        break missingId;
      }

      id = R.id.tv_repairs_content_label;
      TextView tvRepairsContentLabel = (TextView) rootView.findViewById(id);
      if (tvRepairsContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_repairs_person_label;
      TextView tvRepairsPersonLabel = (TextView) rootView.findViewById(id);
      if (tvRepairsPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_repairs_type;
      TextView tvRepairsType = (TextView) rootView.findViewById(id);
      if (tvRepairsType == null) {
        break missingId;
      }

      id = R.id.tv_repairs_type_label;
      TextView tvRepairsTypeLabel = (TextView) rootView.findViewById(id);
      if (tvRepairsTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_response_speed_label;
      TextView tvResponseSpeedLabel = (TextView) rootView.findViewById(id);
      if (tvResponseSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_responsible_person;
      TextView tvResponsiblePerson = (TextView) rootView.findViewById(id);
      if (tvResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tv_responsible_person_label;
      TextView tvResponsiblePersonLabel = (TextView) rootView.findViewById(id);
      if (tvResponsiblePersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_responsible_telephone;
      TextView tvResponsibleTelephone = (TextView) rootView.findViewById(id);
      if (tvResponsibleTelephone == null) {
        break missingId;
      }

      id = R.id.tv_service_quality_label;
      TextView tvServiceQualityLabel = (TextView) rootView.findViewById(id);
      if (tvServiceQualityLabel == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_content;
      TextView tvSuggestionContent = (TextView) rootView.findViewById(id);
      if (tvSuggestionContent == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_content_label;
      TextView tvSuggestionContentLabel = (TextView) rootView.findViewById(id);
      if (tvSuggestionContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = (TextView) rootView.findViewById(id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_label;
      TextView tvVoiceLabel = (TextView) rootView.findViewById(id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      // No cast is needed because findViewById already returns View. The null check is still
      // required, since these views are mandatory like every other field.
      id = R.id.view_line_five;
      View viewLineFive = rootView.findViewById(id);
      if (viewLineFive == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Last lookup; once it succeeds every local is non-null, so the constructor call below
      // cannot receive null.
      id = R.id.view_zz;
      View viewZz = rootView.findViewById(id);
      if (viewZz == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after all children were found. A layout whose
      // root is another View type therefore fails with ClassCastException rather than with the
      // missing-id message.
      return new FragmentBusinessInfoBinding((ScrollView) rootView, barAttitude, barResponseSpeed,
          barServiceQuality, clAcceptanceInfo, clCompanyInfo, clOperateUser, clScanCode,
          groupAssess1, ivVoiceIcon, llScanCode, llScanCodeValue, rvAfterPicture, rvBeforePicture,
          rvPicture, rvRepairsPerson, rvSign, tvAcceptanceReceive, tvAcceptanceReceiveLabel,
          tvAfterRepairLabel, tvAppointmentTime, tvAppointmentTimeLabel, tvAttitudeLabel,
          tvBeforeRepairLabel, tvFailureCause, tvFailureCauseLabel, tvFaultPhenomenon,
          tvFaultPhenomenonLabel, tvMaintenanceContent, tvMaintenanceContentLabel,
          tvOperationalCompany, tvOperationalCompanyLabel, tvOperator, tvOperatorLabel,
          tvPictureLabel, tvRepairContent, tvRepairContentLabel, tvRepairOrderNumber,
          tvRepairOrderNumberLabel, tvRepairTime, tvRepairTimeLabel, tvRepairsContent,
          tvRepairsContentLabel, tvRepairsPersonLabel, tvRepairsType, tvRepairsTypeLabel,
          tvResponseSpeedLabel, tvResponsiblePerson, tvResponsiblePersonLabel,
          tvResponsibleTelephone, tvServiceQualityLabel, tvSign, tvSuggestionContent,
          tvSuggestionContentLabel, tvTelephone, tvVoice, tvVoiceLabel, viewLineFive, viewLineOne,
          viewLineTwo, viewZz);
    }
    // The local String and the block label share the name missingId without conflict, because Java
    // keeps labels in a separate namespace. getResourceName turns the int id into a full resource
    // name of the form package:type/entry, which reads better in an error message than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound instance. The
    // message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
