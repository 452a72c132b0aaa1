/*
 * Binds the dialog_choose_deliveryman layout, exposing a title, a delivery name text view, a
 * submit view, a cancel image and two plain views under a ConstraintLayout root. inflate creates
 * the tree and passes the root to bind, which resolves six IDs in a fixed order and builds the
 * binding only when all are present; the first ID not found is named in a NullPointerException.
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

public final class DialogChooseDeliverymanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView or subclass must carry this ID, or the typed lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TextView btnDialogSubmit;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAlphaBg;

  @NonNull
  public final View viewHx;

  private DialogChooseDeliverymanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogSubmit, @NonNull ImageView imageCancel,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvTitle, @NonNull View viewAlphaBg,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.imageCancel = imageCancel;
    this.tvDeliveryName = tvDeliveryName;
    this.tvTitle = tvTitle;
    this.viewAlphaBg = viewAlphaBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDeliverymanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDeliverymanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView runs only for attachToParent true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_deliveryman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDeliverymanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog_submit;
      TextView btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      // image_cancel and tv_title come from the login package's R class; the rest use the app's R.
      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = rootView.findViewById(id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_alpha_bg;
      View viewAlphaBg = rootView.findViewById(id);
      if (viewAlphaBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Only reached once all six lookups returned views.
      return new DialogChooseDeliverymanBinding((ConstraintLayout) rootView, btnDialogSubmit,
          imageCancel, tvDeliveryName, tvTitle, viewAlphaBg, viewHx);
    }
    // For example, if tv_title is absent, id holds the login R value for tv_title and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
