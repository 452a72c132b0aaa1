/*
 * Binds the inspect_item_select_project layout, whose root is a LinearLayout, exposing one
 * ImageView and one TextView as final fields. inflate builds the tree and passes it to bind, which
 * looks up iv_del and then tv_project_name and throws a NullPointerException naming the first one
 * missing.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemSelectProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvProjectName;

  private InspectItemSelectProjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.inspect_item_select_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemSelectProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings here, the root is cast to LinearLayout. A tree
      // with any other root type therefore throws ClassCastException even when both ids are found.
      return new InspectItemSelectProjectBinding((LinearLayout) rootView, ivDel, tvProjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
