/*
 * Wraps the activity_fault_type layout: an included title bar and a RecyclerView. bind resolves
 * both by id, wraps the include in LayoutTitleCommonBinding, and returns the binding. If a view is
 * missing, it throws NullPointerException naming the first id it could not find.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityFaultTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LayoutTitleCommonBinding layoutTitle;

  public final RecyclerView recyclerView;

  private ActivityFaultTypeBinding(LinearLayout rootView, LayoutTitleCommonBinding layoutTitle,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so no parent layout params are applied.
   */
  public static ActivityFaultTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFaultTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fault_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFaultTypeBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The title is checked first, so if both views are absent the message names layout_title.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      return new ActivityFaultTypeBinding((LinearLayout) rootView, binding_layoutTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
