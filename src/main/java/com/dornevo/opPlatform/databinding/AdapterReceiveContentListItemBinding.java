/*
 * Binds the adapter_receive_content_list_item layout, a ConstraintLayout with three TextViews and
 * one RadiusImageView from the project's view package. inflate builds the tree and bind looks up
 * each child in field order. Any child that is not found stops binding with a NullPointerException
 * naming it; otherwise bind returns an instance holding all four views.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.RadiusImageView;

public final class AdapterReceiveContentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or subclass; otherwise
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivAddNumbers;

  /**
   * The view under this id must be a RadiusImageView or a subclass of it, for the same reason.
   */
  @NonNull
  public final RadiusImageView ivGoodsPicture;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvStock;

  /**
   * Stores views that bind has already found; it does no checks of its own.
   */
  private AdapterReceiveContentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivAddNumbers, @NonNull RadiusImageView ivGoodsPicture,
      @NonNull TextView tvItemName, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivAddNumbers = ivAddNumbers;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvItemName = tvItemName;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiveContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; the separate addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_receive_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveContentListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the throw after this block reports the right view.
    missingId: {
      id = R.id.iv_add_numbers;
      TextView ivAddNumbers = rootView.findViewById(R.id.iv_add_numbers);
      if (ivAddNumbers == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RadiusImageView ivGoodsPicture = rootView.findViewById(R.id.iv_goods_picture);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterReceiveContentListItemBinding((ConstraintLayout) rootView, ivAddNumbers,
          ivGoodsPicture, tvItemName, tvStock);
    }
    // A missing stock view, for example, leaves id at R.id.tv_stock, and the message ends with
    // ":id/tv_stock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
