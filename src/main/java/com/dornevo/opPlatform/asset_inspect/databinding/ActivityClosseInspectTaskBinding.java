/*
 * Wraps the activity_closse_inspect_task layout, which needs only the et_reason input and the
 * included title bar. bind finds both, wraps the title in its own binding and builds the instance.
 * If a view is missing, it throws instead, naming the first id not found.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityClosseInspectTaskBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etReason;

  public final LayoutTitleCommonBinding layoutTitle;

  private ActivityClosseInspectTaskBinding(LinearLayout rootView, EditText etReason,
      LayoutTitleCommonBinding layoutTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.layoutTitle = layoutTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityClosseInspectTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClosseInspectTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_closse_inspect_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClosseInspectTaskBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout's root is wrapped at once, so the field holds a
      // LayoutTitleCommonBinding rather than a View.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityClosseInspectTaskBinding((LinearLayout) rootView, etReason,
          binding_layoutTitle);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
