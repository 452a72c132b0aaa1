/*
 * Binds the dialog_goods_delete layout, whose root is a ConstraintLayout, to an ImageView, three
 * TextViews and a plain View exposed as final fields. inflate builds the tree and delegates to
 * bind, and bind may also be called on an existing tree. bind checks each required ID in turn and
 * returns a complete binding only when all five are found.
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

public final class DialogGoodsDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHx;

  private DialogGoodsDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to the constructor, the same object bind received.
    return rootView;
  }

  @NonNull
  public static DialogGoodsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind always sees the same root whether or not it is
    // added to parent next.
    View root = inflater.inflate(R.layout.dialog_goods_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Four of the five IDs come from another R class. If image_cancel is absent, id still holds
      // its value when the block exits, and the message names it.
      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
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

      // Reaching this line means every lookup returned non-null. A root that is not a
      // ConstraintLayout still fails here with ClassCastException.
      return new DialogGoodsDeleteBinding((ConstraintLayout) rootView, imageCancel, tvSubmit,
          tvTips, tvTitle, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
