/*
 * Binds a screen made of a LinearLayout root, a shared title bar, a ConstraintLayout block, a
 * RecyclerView and nine TextViews. Either inflate overload builds the tree from
 * activity_change_record_details and hands its root to bind. bind resolves all twelve ids in turn.
 * It either builds the binding through the private constructor or throws a NullPointerException
 * carrying the resource name of the first id it could not find. Every field is final and set once,
 * so an instance stays tied to the one inflated tree it was built from.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityChangeRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so in bind a view of another class under cl_project throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  /**
   * Only the RecyclerView reference is kept; neither an adapter nor a layout manager is set on it
   * here.
   */
  @NonNull
  public final RecyclerView rvTaskProject;

  @NonNull
  public final TextView tvBasicInfoLabel;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvChangeCodeLabel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInspectProjectLabel;

  @NonNull
  public final TextView tvOperationPerson;

  @NonNull
  public final TextView tvRecordId;

  @NonNull
  public final TextView tvRecordIdLabel;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so every instance comes out of bind after all twelve lookups have returned non-null
   * views.
   */
  private ActivityChangeRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProject, @NonNull LayoutTitleCommonBinding layoutTitle,
      @NonNull RecyclerView rvTaskProject, @NonNull TextView tvBasicInfoLabel,
      @NonNull TextView tvChangeCode, @NonNull TextView tvChangeCodeLabel,
      @NonNull TextView tvCreateTime, @NonNull TextView tvInspectProjectLabel,
      @NonNull TextView tvOperationPerson, @NonNull TextView tvRecordId,
      @NonNull TextView tvRecordIdLabel, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clProject = clProject;
    this.layoutTitle = layoutTitle;
    this.rvTaskProject = rvTaskProject;
    this.tvBasicInfoLabel = tvBasicInfoLabel;
    this.tvChangeCode = tvChangeCode;
    this.tvChangeCodeLabel = tvChangeCodeLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvInspectProjectLabel = tvInspectProjectLabel;
    this.tvOperationPerson = tvOperationPerson;
    this.tvRecordId = tvRecordId;
    this.tvRecordIdLabel = tvRecordIdLabel;
    this.tvState = tvState;
  }

  /**
   * Returns the root bind was given, typed as LinearLayout instead of ViewBinding's plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is left to addView, so the
    // returned root is always the inflated view itself. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_change_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRecordDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // A full pass returns from inside this block, so the lines after it run only after a failed
    // lookup.
    missingId: {
      id = R.id.cl_project;
      ConstraintLayout clProject = rootView.findViewById(id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so anything it throws escapes
      // before the later ids are looked up.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rv_task_project;
      RecyclerView rvTaskProject = rootView.findViewById(id);
      if (rvTaskProject == null) {
        break missingId;
      }

      id = R.id.tv_basic_info_label;
      TextView tvBasicInfoLabel = rootView.findViewById(id);
      if (tvBasicInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_code;
      TextView tvChangeCode = rootView.findViewById(id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tv_change_code_label;
      TextView tvChangeCodeLabel = rootView.findViewById(id);
      if (tvChangeCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_inspect_project_label;
      TextView tvInspectProjectLabel = rootView.findViewById(id);
      if (tvInspectProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_operation_person;
      TextView tvOperationPerson = rootView.findViewById(id);
      if (tvOperationPerson == null) {
        break missingId;
      }

      id = R.id.tv_record_id;
      TextView tvRecordId = rootView.findViewById(id);
      if (tvRecordId == null) {
        break missingId;
      }

      id = R.id.tv_record_id_label;
      TextView tvRecordIdLabel = rootView.findViewById(id);
      if (tvRecordIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a LinearLayout.
      return new ActivityChangeRecordDetailsBinding((LinearLayout) rootView, clProject,
          binding_layoutTitle, rvTaskProject, tvBasicInfoLabel, tvChangeCode, tvChangeCodeLabel,
          tvCreateTime, tvInspectProjectLabel, tvOperationPerson, tvRecordId, tvRecordIdLabel,
          tvState);
    }
    // Example: if only tv_state is missing, the eleven earlier lookups succeed and id holds
    // R.id.tv_state at the break. The message then ends with package:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
