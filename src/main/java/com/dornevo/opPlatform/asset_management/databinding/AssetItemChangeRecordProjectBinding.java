/*
 * Binds asset_item_change_record_project to a holder of five TextViews and one plain View under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind collects each
 * child by ID and either returns the holder or throws an exception that names the first missing
 * view.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AssetItemChangeRecordProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAfterInspect;

  @NonNull
  public final TextView tvAfterInspectLabel;

  @NonNull
  public final TextView tvBeforeInspect;

  @NonNull
  public final TextView tvBeforeInspectLabel;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Typed as View rather than a subclass, so only the base View API is available on it without a
   * cast.
   */
  @NonNull
  public final View view;

  private AssetItemChangeRecordProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAfterInspect, @NonNull TextView tvAfterInspectLabel,
      @NonNull TextView tvBeforeInspect, @NonNull TextView tvBeforeInspectLabel,
      @NonNull TextView tvProjectName, @NonNull View view) {
    this.rootView = rootView;
    this.tvAfterInspect = tvAfterInspect;
    this.tvAfterInspectLabel = tvAfterInspectLabel;
    this.tvBeforeInspect = tvBeforeInspect;
    this.tvBeforeInspectLabel = tvBeforeInspectLabel;
    this.tvProjectName = tvProjectName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetItemChangeRecordProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetItemChangeRecordProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The root is added to it in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.asset_item_change_record_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetItemChangeRecordProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id identifies the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.tv_after_inspect;
      TextView tvAfterInspect = rootView.findViewById(id);
      if (tvAfterInspect == null) {
        break missingId;
      }

      id = R.id.tv_after_inspect_label;
      TextView tvAfterInspectLabel = rootView.findViewById(id);
      if (tvAfterInspectLabel == null) {
        break missingId;
      }

      id = R.id.tv_before_inspect;
      TextView tvBeforeInspect = rootView.findViewById(id);
      if (tvBeforeInspect == null) {
        break missingId;
      }

      id = R.id.tv_before_inspect_label;
      TextView tvBeforeInspectLabel = rootView.findViewById(id);
      if (tvBeforeInspectLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View subclass with the ID R.id.view is accepted, since no narrower type is requested.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all six lookups return views, and the cast expects a
      // ConstraintLayout root.
      return new AssetItemChangeRecordProjectBinding((ConstraintLayout) rootView, tvAfterInspect,
          tvAfterInspectLabel, tvBeforeInspect, tvBeforeInspectLabel, tvProjectName, view);
    }
    // getResourceName expands the ID into its resource name for the message, for example the entry
    // for tv_before_inspect when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
