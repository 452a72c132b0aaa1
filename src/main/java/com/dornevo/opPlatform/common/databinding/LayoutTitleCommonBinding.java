/*
 * Binds a shared title-bar layout: a back area with its icon, a title text and three right-side
 * texts (more, right and right-left). inflate creates the tree and passes the root to bind. bind
 * resolves six views in order and builds the binding only when all of them exist. Because the
 * fields are public and final, screens can set the title or attach click listeners to the back
 * area directly.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class LayoutTitleCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under image_back must be that class or bind fails with
   * ClassCastException on the lookup.
   */
  @NonNull
  public final LinearLayout imageBack;

  @NonNull
  public final ImageView imageBackIcon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightLeft;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Three TextView parameters follow one another, so argument order must match the field order
   * used at the end of bind.
   */
  private LayoutTitleCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageBack, @NonNull ImageView imageBackIcon, @NonNull TextView tvMore,
      @NonNull TextView tvRight, @NonNull TextView tvRightLeft, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageBackIcon = imageBackIcon;
    this.tvMore = tvMore;
    this.tvRight = tvRight;
    this.tvRightLeft = tvRightLeft;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; addView below is the
    // only way it gets attached.
    View root = inflater.inflate(R.layout.layout_title_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if only tv_right is missing, image_back, image_back_icon and tv_more are found,
    // then id is left at R.id.tv_right and the break skips to the throw.
    missingId: {
      id = R.id.image_back;
      LinearLayout imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_back_icon;
      ImageView imageBackIcon = rootView.findViewById(id);
      if (imageBackIcon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_left;
      TextView tvRightLeft = rootView.findViewById(id);
      if (tvRightLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutTitleCommonBinding((ConstraintLayout) rootView, imageBack, imageBackIcon,
          tvMore, tvRight, tvRightLeft, tvTitleName);
    }
    // The name comes from the same Resources as the layout, so the message shows the full
    // package:id/entry name of the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
