/*
 * Wraps an inflated title-bar layout so callers reach its back-button container, back icon and
 * four text views through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree from R.layout.layout_title_common_new and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the wrapper only once all six are found. The first
 * lookup that fails ends the search with a NullPointerException naming that id.
 */
package com.dornevo.opPlatform.databinding;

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

import com.dornevo.opPlatform.R;

public final class LayoutTitleCommonNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so instances come only from bind, after it has checked every argument for null.
   */
  private LayoutTitleCommonNewBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutTitleCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, which addView below
    // applies. When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_title_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCommonNewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump to the shared error path while id still holds the id
    // just tried. For example, if tv_more is absent, the message ends in its resource name, in the
    // package:id/tv_more form.
    missingId: {
      // All six ids here are read from com.dornevo.opPlatform.login.R rather than this package's R.
      id = com.dornevo.opPlatform.login.R.id.image_back;
      LinearLayout imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.image_back_icon;
      ImageView imageBackIcon = rootView.findViewById(id);
      if (imageBackIcon == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_right_left;
      TextView tvRightLeft = rootView.findViewById(id);
      if (tvRightLeft == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new LayoutTitleCommonNewBinding((ConstraintLayout) rootView, imageBack, imageBackIcon,
          tvMore, tvRight, tvRightLeft, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
