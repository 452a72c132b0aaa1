/*
 * Binds the dialog_goods_picture layout to eight final fields: three ImageViews, a
 * RadiusImageView, three TextViews and a plain View under a ConstraintLayout root. Callers either
 * inflate, which builds the tree and then binds it, or bind a tree they already have. bind
 * resolves the views in declaration order using IDs drawn from three R classes. It throws on the
 * first one missing, so a binding exists only when all eight are present.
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
import com.dornevo.opPlatform.view.RadiusImageView;

public final class DialogGoodsPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RadiusImageView. The lookup's result is cast on assignment, so a view with this id
   * but of another type fails with ClassCastException inside bind.
   */
  @NonNull
  public final RadiusImageView ivContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewHx;

  private DialogGoodsPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadiusImageView ivContent, @NonNull ImageView ivDel, @NonNull ImageView ivUpload,
      @NonNull TextView tvGoodsName, @NonNull TextView tvSubmit, @NonNull TextView tvTips,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivDel = ivDel;
    this.ivUpload = ivUpload;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams at this point; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.dialog_goods_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the returned fields refer to the same
    // tree either way.
    return bind(root);
  }

  @NonNull
  public static DialogGoodsPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      RadiusImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      // tv_goods_name comes from yet another R class. If it alone is missing, the four earlier
      // lookups succeed, id holds tv_goods_name, and the last three lookups never run.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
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

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogGoodsPictureBinding((ConstraintLayout) rootView, ivClose, ivContent, ivDel,
          ivUpload, tvGoodsName, tvSubmit, tvTips, viewHx);
    }
    // Converts the numeric id into its package:type/entry name, so the message points at the
    // layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
