/*
 * Binds the inspect_item_select_task layout, a LinearLayout root holding one TextView,
 * tv_task_name, exposed as a final field. inflate builds the tree and passes it to bind, which
 * returns a binding when tv_task_name is found and otherwise throws a NullPointerException naming
 * that id.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemSelectTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskName;

  private InspectItemSelectTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemSelectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is only attached to below when asked, and in that case it
    // must be non-null.
    View root = inflater.inflate(R.layout.inspect_item_select_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemSelectTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      // The block holds a single lookup, so any error here always names tv_task_name.
      return new InspectItemSelectTaskBinding((LinearLayout) rootView, tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
