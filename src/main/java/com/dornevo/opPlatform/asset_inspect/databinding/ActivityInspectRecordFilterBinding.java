/*
 * Binds the inspection record filter screen. The layout activity_inspect_record_filter is either
 * inflated here or passed in already inflated, and its children are resolved into public final
 * fields. Both inflate overloads end in bind, the only caller of the private constructor, which
 * checks ids in a fixed order and throws on the first absent one, naming its resource. The title
 * bar and the bottom button bar are included layouts, so they are stored as nested bindings built
 * from the views found under their ids. viewPop is kept as a plain View.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityInspectRecordFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  /**
   * Nested binding for the layout found under ll_bottom; its buttons are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final InspectLayoutBottomButtonBinding llBottom;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvPersonnel;

  @NonNull
  public final TextView tvSelectPersonnel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNameLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so reaching any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View viewPop;

  private ActivityInspectRecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding layoutTitle,
      @NonNull InspectLayoutBottomButtonBinding llBottom, @NonNull RecyclerView rvState,
      @NonNull TextView tvDateDuration, @NonNull TextView tvPersonnel,
      @NonNull TextView tvSelectPersonnel, @NonNull TextView tvState, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskNameLabel, @NonNull TextView tvTime, @NonNull View viewPop) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.rvState = rvState;
    this.tvDateDuration = tvDateDuration;
    this.tvPersonnel = tvPersonnel;
    this.tvSelectPersonnel = tvSelectPersonnel;
    this.tvState = tvState;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameLabel = tvTaskNameLabel;
    this.tvTime = tvTime;
    this.viewPop = viewPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root. A requested attach is
    // done by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_inspect_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectRecordFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. Once
    // one lookup fails, the later ids are never checked.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // Runs only after layout_title was found and bound. Anything thrown by either nested bind
      // leaves this method directly, not as the missing-view message.
      InspectLayoutBottomButtonBinding binding_llBottom = InspectLayoutBottomButtonBinding.bind(llBottom);

      id = R.id.rv_state;
      RecyclerView rvState = rootView.findViewById(id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.tv_date_duration;
      TextView tvDateDuration = rootView.findViewById(id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tv_personnel;
      TextView tvPersonnel = rootView.findViewById(id);
      if (tvPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_select_personnel;
      TextView tvSelectPersonnel = rootView.findViewById(id);
      if (tvSelectPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_name_label;
      TextView tvTaskNameLabel = rootView.findViewById(id);
      if (tvTaskNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_pop;
      View viewPop = rootView.findViewById(id);
      if (viewPop == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child exists.
      return new ActivityInspectRecordFilterBinding((ConstraintLayout) rootView,
          binding_layoutTitle, binding_llBottom, rvState, tvDateDuration, tvPersonnel,
          tvSelectPersonnel, tvState, tvTaskName, tvTaskNameLabel, tvTime, viewPop);
    }
    // The numeric id is turned into its full resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
