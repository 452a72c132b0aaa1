/*
 * Binds a view tree whose root is a ConstraintLayout to nine fields: a nested title binding, a
 * RadioGroup and two RadioButtons, a SmartRefreshLayout, a RecyclerView and three TextViews. The
 * inflate overloads load R.layout.activity_inspect_record and pass the tree to bind. bind resolves
 * each ID in order and either builds the object or throws, naming the first ID it could not find.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityInspectRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the layout_title view, so the title's own widgets are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final RadioButton rbError;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final TextView tvBatchProcess;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrderNum;

  private ActivityInspectRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull RadioButton rbError,
      @NonNull RadioButton rbNormal, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rgState,
      @NonNull TextView tvBatchProcess, @NonNull TextView tvFilter, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rbError = rbError;
    this.rbNormal = rbNormal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgState = rgState;
    this.tvBatchProcess = tvBatchProcess;
    this.tvFilter = tvFilter;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. With
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_inspect_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_title is checked first, so a missing title container is reported ahead of any other
    // missing ID. rb_error and rb_normal are searched across the whole tree, and nothing checks
    // that they sit inside rg_state.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rb_error;
      RadioButton rbError = rootView.findViewById(id);
      if (rbError == null) {
        break missingId;
      }

      id = R.id.rb_normal;
      RadioButton rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_state;
      RadioGroup rgState = rootView.findViewById(id);
      if (rgState == null) {
        break missingId;
      }

      id = R.id.tv_batch_process;
      TextView tvBatchProcess = rootView.findViewById(id);
      if (tvBatchProcess == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Every lookup succeeded to reach this point. A root that is not a ConstraintLayout still
      // fails here with a ClassCastException.
      return new ActivityInspectRecordBinding((ConstraintLayout) rootView, binding_layoutTitle,
          rbError, rbNormal, recyclerView, refreshLayout, rgState, tvBatchProcess, tvFilter,
          tvOrderNum);
    }
    // Reports the resource name of the first ID that returned null, since id was set just before
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
