/*
 * Gives typed, non-null references to the views of the activity_complaint_detail layout, so
 * callers need no findViewById calls of their own. A caller gets an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * tree already built from that layout. bind looks up all 45 child references by resource ID and
 * wraps the title section in its own LayoutTitleCommonNewBinding. Only after every lookup succeeds
 * does it run the private constructor, so a returned instance never holds a null field. Every
 * field is final and set once, and getRoot returns the outer ConstraintLayout, which is the view
 * to display or attach.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityComplaintDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintBankbranch;

  @NonNull
  public final TextView complaintCause;

  @NonNull
  public final TextView complaintCompany;

  @NonNull
  public final TextView complaintDealname;

  @NonNull
  public final TextView complaintId;

  @NonNull
  public final TextView complaintInfo;

  @NonNull
  public final TextView complaintInitiator;

  @NonNull
  public final TextView complaintRank;

  @NonNull
  public final TextView complaintReason;

  @NonNull
  public final TextView complaintResult;

  @NonNull
  public final TextView complaintTarget;

  @NonNull
  public final TextView complaintTel;

  @NonNull
  public final TextView complaintTime;

  /**
   * A ConstraintLayout Group: changing its visibility changes each view the layout lists under it,
   * so a caller can show or hide a whole block through this one field.
   */
  @NonNull
  public final Group groupComplaintResult;

  /**
   * Another Group; toggling it affects only the views the layout assigns to this group,
   * independently of groupComplaintResult.
   */
  @NonNull
  public final Group groupComplaintSure;

  @NonNull
  public final ImageView ivComplaintRight;

  /**
   * Only the reference is stored; this class attaches no adapter, so whatever the list shows is
   * configured by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final TextView repairId;

  /**
   * A ConstraintLayout found by ID inside the root, so it is a different object from rootView even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout rvComplait;

  /**
   * Not a raw view: bind passes the included title view to LayoutTitleCommonNewBinding.bind, so
   * that section's children are reached through this nested binding.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding titleLayout;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final TextView tvComplaintBankbranch;

  @NonNull
  public final TextView tvComplaintCause;

  @NonNull
  public final TextView tvComplaintCompany;

  @NonNull
  public final TextView tvComplaintDeal;

  @NonNull
  public final TextView tvComplaintDealTime;

  @NonNull
  public final TextView tvComplaintDealTimeLabel;

  @NonNull
  public final TextView tvComplaintDealname;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvComplaintInitiator;

  @NonNull
  public final TextView tvComplaintRankLabel;

  @NonNull
  public final TextView tvComplaintReason;

  @NonNull
  public final TextView tvComplaintResult;

  @NonNull
  public final TextView tvComplaintTarget;

  @NonNull
  public final TextView tvComplaintTime;

  @NonNull
  public final TextView tvConfirmedResult;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TextView tvPostilLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRepairId;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so no widget-specific methods are available through it; the same holds for
   * viewLineTwo and viewZw.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewZw;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks nothing
   * itself, relying on bind to have rejected every null.
   */
  private ActivityComplaintDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintBankbranch, @NonNull TextView complaintCause,
      @NonNull TextView complaintCompany, @NonNull TextView complaintDealname,
      @NonNull TextView complaintId, @NonNull TextView complaintInfo,
      @NonNull TextView complaintInitiator, @NonNull TextView complaintRank,
      @NonNull TextView complaintReason, @NonNull TextView complaintResult,
      @NonNull TextView complaintTarget, @NonNull TextView complaintTel,
      @NonNull TextView complaintTime, @NonNull Group groupComplaintResult,
      @NonNull Group groupComplaintSure, @NonNull ImageView ivComplaintRight,
      @NonNull RecyclerView recyclerImage, @NonNull TextView repairId,
      @NonNull ConstraintLayout rvComplait, @NonNull LayoutTitleCommonNewBinding titleLayout,
      @NonNull TextView tvAnnotation, @NonNull TextView tvComplaintBankbranch,
      @NonNull TextView tvComplaintCause, @NonNull TextView tvComplaintCompany,
      @NonNull TextView tvComplaintDeal, @NonNull TextView tvComplaintDealTime,
      @NonNull TextView tvComplaintDealTimeLabel, @NonNull TextView tvComplaintDealname,
      @NonNull TextView tvComplaintId, @NonNull TextView tvComplaintInitiator,
      @NonNull TextView tvComplaintRankLabel, @NonNull TextView tvComplaintReason,
      @NonNull TextView tvComplaintResult, @NonNull TextView tvComplaintTarget,
      @NonNull TextView tvComplaintTime, @NonNull TextView tvConfirmedResult,
      @NonNull TextView tvImageLabel, @NonNull TextView tvPostilLabel, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvRepairId, @NonNull TextView tvStatus,
      @NonNull View view, @NonNull View viewLineTwo, @NonNull View viewZw) {
    this.rootView = rootView;
    this.complaintBankbranch = complaintBankbranch;
    this.complaintCause = complaintCause;
    this.complaintCompany = complaintCompany;
    this.complaintDealname = complaintDealname;
    this.complaintId = complaintId;
    this.complaintInfo = complaintInfo;
    this.complaintInitiator = complaintInitiator;
    this.complaintRank = complaintRank;
    this.complaintReason = complaintReason;
    this.complaintResult = complaintResult;
    this.complaintTarget = complaintTarget;
    this.complaintTel = complaintTel;
    this.complaintTime = complaintTime;
    this.groupComplaintResult = groupComplaintResult;
    this.groupComplaintSure = groupComplaintSure;
    this.ivComplaintRight = ivComplaintRight;
    this.recyclerImage = recyclerImage;
    this.repairId = repairId;
    this.rvComplait = rvComplait;
    this.titleLayout = titleLayout;
    this.tvAnnotation = tvAnnotation;
    this.tvComplaintBankbranch = tvComplaintBankbranch;
    this.tvComplaintCause = tvComplaintCause;
    this.tvComplaintCompany = tvComplaintCompany;
    this.tvComplaintDeal = tvComplaintDeal;
    this.tvComplaintDealTime = tvComplaintDealTime;
    this.tvComplaintDealTimeLabel = tvComplaintDealTimeLabel;
    this.tvComplaintDealname = tvComplaintDealname;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintInitiator = tvComplaintInitiator;
    this.tvComplaintRankLabel = tvComplaintRankLabel;
    this.tvComplaintReason = tvComplaintReason;
    this.tvComplaintResult = tvComplaintResult;
    this.tvComplaintTarget = tvComplaintTarget;
    this.tvComplaintTime = tvComplaintTime;
    this.tvConfirmedResult = tvConfirmedResult;
    this.tvImageLabel = tvImageLabel;
    this.tvPostilLabel = tvPostilLabel;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRepairId = tvRepairId;
    this.tvStatus = tvStatus;
    this.view = view;
    this.viewLineTwo = viewLineTwo;
    this.viewZw = viewZw;
  }

  /**
   * Satisfies ViewBinding by returning the top ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and
   * nothing is attached; the caller places the result itself.
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent without adding the view; attaching by hand below keeps the return value the layout
    // root, which is what bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws for a missing ID the
      // inflated view is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing every required ID;
   * findViewById searches the root and all its descendants, so nesting depth does not matter. On
   * the first null lookup no instance is built and a NullPointerException naming that ID is thrown
   * instead.
   */
  @NonNull
  public static ActivityComplaintDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that failed; if complaint_cause is absent, for example, the checks stop there and the
    // message names complaint_cause rather than any later ID.
    missingId: {
      // Lookups run in the same order as the constructor arguments, so when several IDs are
      // missing only the earliest one in this sequence is reported.
      id = R.id.complaint_bankbranch;
      TextView complaintBankbranch = rootView.findViewById(id);
      if (complaintBankbranch == null) {
        break missingId;
      }

      id = R.id.complaint_cause;
      TextView complaintCause = rootView.findViewById(id);
      if (complaintCause == null) {
        break missingId;
      }

      id = R.id.complaint_company;
      TextView complaintCompany = rootView.findViewById(id);
      if (complaintCompany == null) {
        break missingId;
      }

      id = R.id.complaint_dealname;
      TextView complaintDealname = rootView.findViewById(id);
      if (complaintDealname == null) {
        break missingId;
      }

      id = R.id.complaint_id;
      TextView complaintId = rootView.findViewById(id);
      if (complaintId == null) {
        break missingId;
      }

      id = R.id.complaint_info;
      TextView complaintInfo = rootView.findViewById(id);
      if (complaintInfo == null) {
        break missingId;
      }

      id = R.id.complaint_initiator;
      TextView complaintInitiator = rootView.findViewById(id);
      if (complaintInitiator == null) {
        break missingId;
      }

      id = R.id.complaint_rank;
      TextView complaintRank = rootView.findViewById(id);
      if (complaintRank == null) {
        break missingId;
      }

      id = R.id.complaint_reason;
      TextView complaintReason = rootView.findViewById(id);
      if (complaintReason == null) {
        break missingId;
      }

      id = R.id.complaint_result;
      TextView complaintResult = rootView.findViewById(id);
      if (complaintResult == null) {
        break missingId;
      }

      id = R.id.complaint_target;
      TextView complaintTarget = rootView.findViewById(id);
      if (complaintTarget == null) {
        break missingId;
      }

      id = R.id.complaint_tel;
      TextView complaintTel = rootView.findViewById(id);
      if (complaintTel == null) {
        break missingId;
      }

      id = R.id.complaint_time;
      TextView complaintTime = rootView.findViewById(id);
      if (complaintTime == null) {
        break missingId;
      }

      // A Group is found by ID like any widget because it is a View placed in the layout, even
      // though it draws nothing itself.
      id = R.id.group_complaint_result;
      Group groupComplaintResult = rootView.findViewById(id);
      if (groupComplaintResult == null) {
        break missingId;
      }

      id = R.id.group_complaint_sure;
      Group groupComplaintSure = rootView.findViewById(id);
      if (groupComplaintSure == null) {
        break missingId;
      }

      id = R.id.iv_complaint_right;
      ImageView ivComplaintRight = rootView.findViewById(id);
      if (ivComplaintRight == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.repair_id;
      TextView repairId = rootView.findViewById(id);
      if (repairId == null) {
        break missingId;
      }

      // The assignment casts to ConstraintLayout, so a different widget type under rv_complait
      // fails with ClassCastException rather than reaching the missing-view error.
      id = R.id.rv_complait;
      ConstraintLayout rvComplait = rootView.findViewById(id);
      if (rvComplait == null) {
        break missingId;
      }

      // Fetched as a plain View because only its ID is needed here; its children are resolved by
      // the nested binding on the next line.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Delegates to the title layout's own bind, which looks up that section's children inside
      // titleLayout; how a missing child there is reported is decided in that class, not by the
      // missingId block here.
      LayoutTitleCommonNewBinding binding_titleLayout = LayoutTitleCommonNewBinding.bind(titleLayout);

      id = R.id.tv_annotation;
      TextView tvAnnotation = rootView.findViewById(id);
      if (tvAnnotation == null) {
        break missingId;
      }

      id = R.id.tv_complaint_bankbranch;
      TextView tvComplaintBankbranch = rootView.findViewById(id);
      if (tvComplaintBankbranch == null) {
        break missingId;
      }

      id = R.id.tv_complaint_cause;
      TextView tvComplaintCause = rootView.findViewById(id);
      if (tvComplaintCause == null) {
        break missingId;
      }

      id = R.id.tv_complaint_company;
      TextView tvComplaintCompany = rootView.findViewById(id);
      if (tvComplaintCompany == null) {
        break missingId;
      }

      id = R.id.tv_complaint_deal;
      TextView tvComplaintDeal = rootView.findViewById(id);
      if (tvComplaintDeal == null) {
        break missingId;
      }

      id = R.id.tv_complaint_deal_time;
      TextView tvComplaintDealTime = rootView.findViewById(id);
      if (tvComplaintDealTime == null) {
        break missingId;
      }

      id = R.id.tv_complaint_deal_time_label;
      TextView tvComplaintDealTimeLabel = rootView.findViewById(id);
      if (tvComplaintDealTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_complaint_dealname;
      TextView tvComplaintDealname = rootView.findViewById(id);
      if (tvComplaintDealname == null) {
        break missingId;
      }

      id = R.id.tv_complaint_id;
      TextView tvComplaintId = rootView.findViewById(id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tv_complaint_initiator;
      TextView tvComplaintInitiator = rootView.findViewById(id);
      if (tvComplaintInitiator == null) {
        break missingId;
      }

      id = R.id.tv_complaint_rank_label;
      TextView tvComplaintRankLabel = rootView.findViewById(id);
      if (tvComplaintRankLabel == null) {
        break missingId;
      }

      id = R.id.tv_complaint_reason;
      TextView tvComplaintReason = rootView.findViewById(id);
      if (tvComplaintReason == null) {
        break missingId;
      }

      id = R.id.tv_complaint_result;
      TextView tvComplaintResult = rootView.findViewById(id);
      if (tvComplaintResult == null) {
        break missingId;
      }

      id = R.id.tv_complaint_target;
      TextView tvComplaintTarget = rootView.findViewById(id);
      if (tvComplaintTarget == null) {
        break missingId;
      }

      id = R.id.tv_complaint_time;
      TextView tvComplaintTime = rootView.findViewById(id);
      if (tvComplaintTime == null) {
        break missingId;
      }

      id = R.id.tv_confirmed_result;
      TextView tvConfirmedResult = rootView.findViewById(id);
      if (tvConfirmedResult == null) {
        break missingId;
      }

      id = R.id.tv_image_label;
      TextView tvImageLabel = rootView.findViewById(id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.tv_postil_label;
      TextView tvPostilLabel = rootView.findViewById(id);
      if (tvPostilLabel == null) {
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

      id = R.id.tv_repair_id;
      TextView tvRepairId = rootView.findViewById(id);
      if (tvRepairId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The three View-typed lookups accept whatever view class the layout uses under these IDs,
      // since no narrower type is requested.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View viewZw = rootView.findViewById(id);
      if (viewZw == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here even though every ID
      // was found.
      return new ActivityComplaintDetailBinding((ConstraintLayout) rootView, complaintBankbranch,
          complaintCause, complaintCompany, complaintDealname, complaintId, complaintInfo,
          complaintInitiator, complaintRank, complaintReason, complaintResult, complaintTarget,
          complaintTel, complaintTime, groupComplaintResult, groupComplaintSure, ivComplaintRight,
          recyclerImage, repairId, rvComplait, binding_titleLayout, tvAnnotation,
          tvComplaintBankbranch, tvComplaintCause, tvComplaintCompany, tvComplaintDeal,
          tvComplaintDealTime, tvComplaintDealTimeLabel, tvComplaintDealname, tvComplaintId,
          tvComplaintInitiator, tvComplaintRankLabel, tvComplaintReason, tvComplaintResult,
          tvComplaintTarget, tvComplaintTime, tvConfirmedResult, tvImageLabel, tvPostilLabel,
          tvRemark, tvRemarkLabel, tvRepairId, tvStatus, view, viewLineTwo, viewZw);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message ends in something like id/complaint_tel instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a plain NullPointerException, so callers that catch failures must catch that
    // type; no dedicated exception class is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
