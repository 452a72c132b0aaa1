/*
 * Wraps the views of the activity_await_inspect_device layout. inflate builds the view tree, and
 * bind looks up the four child views by id. The instance keeps them as final fields, with the
 * LinearLayout root behind getRoot. A binding is created only once every required view is found,
 * so its fields are never null.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dornevo.opPlatform.asset_inspect.R;

public final class ActivityAwaitInspectDeviceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvDeviceNum;

  public final TextView tvTitleName;

  private ActivityAwaitInspectDeviceBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvDeviceNum, TextView tvTitleName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDeviceNum = tvDeviceNum;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params derived from
   * a parent.
   */
  public static ActivityAwaitInspectDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAwaitInspectDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so layout params are generated for the root. Attaching is done by
    // addView below, which appends the root as the last child. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_await_inspect_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAwaitInspectDeviceBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      id = R.id.tv_device_num;
      TextView tvDeviceNum = rootView.findViewById(id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAwaitInspectDeviceBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, tvDeviceNum, tvTitleName);
    }
    // This point is reached only through a break, so id holds the lookup that failed.
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/tv_title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
