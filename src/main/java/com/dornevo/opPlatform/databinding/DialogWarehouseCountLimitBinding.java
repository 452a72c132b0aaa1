/*
 * Maps the dialog_warehouse_count_limit layout onto a binding object with final references to its
 * root ConstraintLayout and six required children: two ImageViews, three TextViews and a plain
 * View. inflate creates the views, and bind finds the children by ID. bind returns an instance
 * only if all are present; otherwise it throws with the missing view's resource name. Callers use
 * inflate for a new tree or bind for one they already hold.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogWarehouseCountLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageWarehouseIcon;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view type at view_hx, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View viewHx;

  private DialogWarehouseCountLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull ImageView imageWarehouseIcon,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.imageWarehouseIcon = imageWarehouseIcon;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarehouseCountLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarehouseCountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.dornevo.opPlatform.R.layout.dialog_warehouse_count_limit, parent, false);
    // With attachToParent true, the root is added to parent after inflation, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarehouseCountLimitBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first missing ID in this sequence, starting with
    // image_cancel, is the one reported.
    missingId: {
      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.image_warehouse_icon;
      ImageView imageWarehouseIcon = rootView.findViewById(id);
      if (imageWarehouseIcon == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // All six lookups succeeded; rootView itself becomes the root field, so getRoot returns the
      // same view that was passed to bind.
      return new DialogWarehouseCountLimitBinding((ConstraintLayout) rootView, imageCancel,
          imageWarehouseIcon, tvSubmit, tvTips, tvTitle, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
