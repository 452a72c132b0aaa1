/*
 * Binds the inspection task list screen. The layout activity_inspect_task is either inflated here
 * or passed in already inflated, and bind resolves the title bar, a RadioGroup, three
 * RadioButtons, a RecyclerView, a SmartRefreshLayout and an order count text into public final
 * fields. Both inflate overloads end in bind, the only caller of the private constructor, which
 * stops at the first id it cannot find and throws with that id's resource name.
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

public final class ActivityInspectTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final RadioButton rbCompleted;

  @NonNull
  public final RadioButton rbNotStart;

  @NonNull
  public final RadioButton rbProcessing;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgState;

  @NonNull
  public final TextView tvOrderNum;

  private ActivityInspectTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull RadioButton rbCompleted,
      @NonNull RadioButton rbNotStart, @NonNull RadioButton rbProcessing,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgState, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rbCompleted = rbCompleted;
    this.rbNotStart = rbNotStart;
    this.rbProcessing = rbProcessing;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgState = rgState;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater applies none of the root element's layout_ attributes as
    // layout params, so whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than the parent, because attachToRoot is false. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_inspect_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title layout is found as a plain View and then wrapped; anything thrown by the nested
      // bind leaves this method directly.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      // Lookups follow a fixed order, so when several views are missing only the earliest is
      // named. If rb_not_start and tv_order_num are both absent, the message names rb_not_start.
      id = R.id.rb_completed;
      RadioButton rbCompleted = rootView.findViewById(id);
      if (rbCompleted == null) {
        break missingId;
      }

      id = R.id.rb_not_start;
      RadioButton rbNotStart = rootView.findViewById(id);
      if (rbNotStart == null) {
        break missingId;
      }

      id = R.id.rb_processing;
      RadioButton rbProcessing = rootView.findViewById(id);
      if (rbProcessing == null) {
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

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityInspectTaskBinding((ConstraintLayout) rootView, binding_layoutTitle,
          rbCompleted, rbNotStart, rbProcessing, recyclerView, refreshLayout, rgState, tvOrderNum);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
