/*
 * Holds typed references to the views of the activity_storage_record_detail layout: a top
 * container, an included title bar, two lists, seven text views and a split view. inflate builds
 * the layout and hands its root to bind. bind finds each view by id in the order listed, binds the
 * title include through its own binding class and passes all of it to a private constructor. The
 * first missing view stops binding with a NullPointerException naming it, so no partly filled
 * instance is returned.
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

public final class ActivityStorageRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  /**
   * A binding over the included title view, not the view itself; the title's children are reached
   * through its fields.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTitle;

  @NonNull
  public final RecyclerView rvApprovalRecord;

  @NonNull
  public final TextView tvApprovalRecordLabel;

  @NonNull
  public final TextView tvCompletedState;

  @NonNull
  public final TextView tvOaNum;

  /**
   * Typed as RecyclerView, not TextView, so its rows come from an adapter set on it.
   */
  @NonNull
  public final RecyclerView tvStorageList;

  @NonNull
  public final TextView tvStorageListLabel;

  @NonNull
  public final TextView tvStorageName;

  @NonNull
  public final TextView tvStorageNameLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSplit;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivityStorageRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull LayoutTitleCommonNewBinding layoutTitle,
      @NonNull RecyclerView rvApprovalRecord, @NonNull TextView tvApprovalRecordLabel,
      @NonNull TextView tvCompletedState, @NonNull TextView tvOaNum,
      @NonNull RecyclerView tvStorageList, @NonNull TextView tvStorageListLabel,
      @NonNull TextView tvStorageName, @NonNull TextView tvStorageNameLabel,
      @NonNull TextView tvTime, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.layoutTitle = layoutTitle;
    this.rvApprovalRecord = rvApprovalRecord;
    this.tvApprovalRecordLabel = tvApprovalRecordLabel;
    this.tvCompletedState = tvCompletedState;
    this.tvOaNum = tvOaNum;
    this.tvStorageList = tvStorageList;
    this.tvStorageListLabel = tvStorageListLabel;
    this.tvStorageName = tvStorageName;
    this.tvStorageNameLabel = tvStorageNameLabel;
    this.tvTime = tvTime;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the new root rather than the parent is returned and
    // passed to bind; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_storage_record_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageRecordDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Any break skips the return at the end of this block and lands on the error code after it.
    missingId: {
      id = R.id.cl_top_content;
      ConstraintLayout clTopContent = rootView.findViewById(id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the title include fails there
      // before rv_approval_record and later ids are checked.
      LayoutTitleCommonNewBinding binding_layoutTitle = LayoutTitleCommonNewBinding.bind(layoutTitle);

      id = R.id.rv_approval_record;
      RecyclerView rvApprovalRecord = rootView.findViewById(id);
      if (rvApprovalRecord == null) {
        break missingId;
      }

      id = R.id.tv_approval_record_label;
      TextView tvApprovalRecordLabel = rootView.findViewById(id);
      if (tvApprovalRecordLabel == null) {
        break missingId;
      }

      id = R.id.tv_completed_state;
      TextView tvCompletedState = rootView.findViewById(id);
      if (tvCompletedState == null) {
        break missingId;
      }

      id = R.id.tv_oa_num;
      TextView tvOaNum = rootView.findViewById(id);
      if (tvOaNum == null) {
        break missingId;
      }

      id = R.id.tv_storage_list;
      RecyclerView tvStorageList = rootView.findViewById(id);
      if (tvStorageList == null) {
        break missingId;
      }

      id = R.id.tv_storage_list_label;
      TextView tvStorageListLabel = rootView.findViewById(id);
      if (tvStorageListLabel == null) {
        break missingId;
      }

      id = R.id.tv_storage_name;
      TextView tvStorageName = rootView.findViewById(id);
      if (tvStorageName == null) {
        break missingId;
      }

      id = R.id.tv_storage_name_label;
      TextView tvStorageNameLabel = rootView.findViewById(id);
      if (tvStorageNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStorageRecordDetailBinding((ConstraintLayout) rootView, clTopContent,
          binding_layoutTitle, rvApprovalRecord, tvApprovalRecordLabel, tvCompletedState, tvOaNum,
          tvStorageList, tvStorageListLabel, tvStorageName, tvStorageNameLabel, tvTime, viewSplit);
    }
    // For example, if every view through tv_time is found but view_split is not, id still holds
    // R.id.view_split and the message names that resource; only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
