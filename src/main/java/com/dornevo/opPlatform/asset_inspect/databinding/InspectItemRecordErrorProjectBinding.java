/*
 * Binds the inspect_item_record_error_project layout, a LinearLayout root with a project name text
 * and a processed text. inflate creates the tree and attaches it if asked. bind resolves
 * tv_processed before tv_project_name, returning a binding that keeps both references or throwing
 * with the name of the first one missing.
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

public final class InspectItemRecordErrorProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProcessed;

  @NonNull
  public final TextView tvProjectName;

  private InspectItemRecordErrorProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProcessed, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.tvProcessed = tvProcessed;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemRecordErrorProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemRecordErrorProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_item_record_error_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemRecordErrorProjectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If tv_processed is missing, the break fires before tv_project_name is looked up, so the
    // message names tv_processed even when both are absent.
    missingId: {
      id = R.id.tv_processed;
      TextView tvProcessed = rootView.findViewById(id);
      if (tvProcessed == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new InspectItemRecordErrorProjectBinding((LinearLayout) rootView, tvProcessed,
          tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
