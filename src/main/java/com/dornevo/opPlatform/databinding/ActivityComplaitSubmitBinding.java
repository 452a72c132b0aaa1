/*
 * Gives typed, non-null access to the views of the activity_complait_submit layout: several
 * TextViews, one EditText, one CheckBox, three RecyclerViews and a nested title-bar binding.
 * Either inflate overload inflates the layout and hands its root to bind. bind resolves each ID in
 * a fixed order and throws on the first one missing. Only when all are present does it call the
 * private constructor, and getRoot then returns the outer ConstraintLayout.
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

public final class ActivityComplaitSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintCause;

  /**
   * Only the CheckBox reference is stored; this class sets no listener, so any behaviour tied to
   * its checked state is wired by the caller.
   */
  @NonNull
  public final CheckBox complaintCauseCheckedAll;

  @NonNull
  public final TextView complaintCompany;

  @NonNull
  public final TextView complaintId;

  /**
   * The only EditText in this binding; text the user types is read through this reference.
   */
  @NonNull
  public final EditText complaintRemark;

  @NonNull
  public final TextView complaintTarget;

  /**
   * This class attaches no adapters, so each of the three lists here is configured independently
   * by whoever holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView rvMaterialCause;

  @NonNull
  public final RecyclerView rvMaterialTarget;

  /**
   * The same nested title binding type as the complaint detail screen, built from the view found
   * under title_layout.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding titleLayout;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvComplaintRemark;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ActivityComplaitSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintCause, @NonNull CheckBox complaintCauseCheckedAll,
      @NonNull TextView complaintCompany, @NonNull TextView complaintId,
      @NonNull EditText complaintRemark, @NonNull TextView complaintTarget,
      @NonNull RecyclerView recyclerViewImage, @NonNull RecyclerView rvMaterialCause,
      @NonNull RecyclerView rvMaterialTarget, @NonNull LayoutTitleCommonNewBinding titleLayout,
      @NonNull TextView tvComplaintId, @NonNull TextView tvComplaintRemark) {
    this.rootView = rootView;
    this.complaintCause = complaintCause;
    this.complaintCauseCheckedAll = complaintCauseCheckedAll;
    this.complaintCompany = complaintCompany;
    this.complaintId = complaintId;
    this.complaintRemark = complaintRemark;
    this.complaintTarget = complaintTarget;
    this.recyclerViewImage = recyclerViewImage;
    this.rvMaterialCause = rvMaterialCause;
    this.rvMaterialTarget = rvMaterialTarget;
    this.titleLayout = titleLayout;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintRemark = tvComplaintRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaitSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaitSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately so bind always receives
    // the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complait_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaitSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.complaint_cause;
      TextView complaintCause = rootView.findViewById(id);
      if (complaintCause == null) {
        break missingId;
      }

      // The result is assigned to CheckBox, so a different widget type under this ID would fail
      // with ClassCastException rather than with the missing-view error below.
      id = R.id.complaint_cause_checked_all;
      CheckBox complaintCauseCheckedAll = rootView.findViewById(id);
      if (complaintCauseCheckedAll == null) {
        break missingId;
      }

      id = R.id.complaint_company;
      TextView complaintCompany = rootView.findViewById(id);
      if (complaintCompany == null) {
        break missingId;
      }

      id = R.id.complaint_id;
      TextView complaintId = rootView.findViewById(id);
      if (complaintId == null) {
        break missingId;
      }

      id = R.id.complaint_remark;
      EditText complaintRemark = rootView.findViewById(id);
      if (complaintRemark == null) {
        break missingId;
      }

      id = R.id.complaint_target;
      TextView complaintTarget = rootView.findViewById(id);
      if (complaintTarget == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = rootView.findViewById(id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.rv_material_cause;
      RecyclerView rvMaterialCause = rootView.findViewById(id);
      if (rvMaterialCause == null) {
        break missingId;
      }

      id = R.id.rv_material_target;
      RecyclerView rvMaterialTarget = rootView.findViewById(id);
      if (rvMaterialTarget == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the last two lookups; if it throws, tv_complaint_id and
      // tv_complaint_remark are never checked.
      LayoutTitleCommonNewBinding binding_titleLayout = LayoutTitleCommonNewBinding.bind(titleLayout);

      id = R.id.tv_complaint_id;
      TextView tvComplaintId = rootView.findViewById(id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tv_complaint_remark;
      TextView tvComplaintRemark = rootView.findViewById(id);
      if (tvComplaintRemark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with
      // ClassCastException even after every lookup succeeded.
      return new ActivityComplaitSubmitBinding((ConstraintLayout) rootView, complaintCause,
          complaintCauseCheckedAll, complaintCompany, complaintId, complaintRemark, complaintTarget,
          recyclerViewImage, rvMaterialCause, rvMaterialTarget, binding_titleLayout, tvComplaintId,
          tvComplaintRemark);
    }
    // Reached only by a break; getResourceName converts the failing numeric ID into its resource
    // name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
