/*
 * Gives typed access to three views of the activity_complaint_order_list layout: a RecyclerView, a
 * SmartRefreshLayout, and a title bar wrapped in LayoutTitleCommonBinding from the
 * common.databinding package. Both inflate overloads pass the inflated root to bind, which
 * resolves each ID and only then builds the instance, so no field is ever null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityComplaintOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Uses the common package's LayoutTitleCommonBinding, unlike the other two complaint screens
   * shown here, which bind their titles with LayoutTitleCommonNewBinding.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleLayout;

  private ActivityComplaintOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitleCommonBinding titleLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here too, parent only supplies LayoutParams; attaching is done by hand so bind receives the
    // layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintOrderListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This ID comes from com.dornevo.opPlatform.login.R, not this package's R, so the layout must
      // use that ID for its list.
      id = com.dornevo.opPlatform.login.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The remaining IDs come from this package's R again.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleLayout = LayoutTitleCommonBinding.bind(titleLayout);

      // The cast requires a ConstraintLayout at the layout root; any other root fails with
      // ClassCastException after all three lookups pass.
      return new ActivityComplaintOrderListBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, binding_titleLayout);
    }
    // id still holds the failing ID from whichever R class supplied it, and getResourceName
    // resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
