/*
 * Binds a photo viewer layout made of a current-photo label and a ViewPagerFixed pager under a
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind, and bind can
 * also wrap a root that already exists. bind finds both children once and throws a
 * NullPointerException naming the first missing ID. The binding then holds the same three views
 * for its lifetime.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;
import com.dornevo.opPlatform.view.ViewPagerFixed;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrentPhoto;

  @NonNull
  public final ViewPagerFixed vpPhoto;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCurrentPhoto, @NonNull ViewPagerFixed vpPhoto) {
    this.rootView = rootView;
    this.tvCurrentPhoto = tvCurrentPhoto;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {;
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attach false the photo root is returned for bind,
    // and any attach happens through addView with a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // tv_current_photo is checked before vp_photo; whichever is missing first is left in id and
    // named in the exception.
    missingId: {
      id = R.id.tv_current_photo;
      TextView tvCurrentPhoto = rootView.findViewById(id);
      if (tvCurrentPhoto == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      // The found view is assigned directly to ViewPagerFixed, so a different view type under
      // vp_photo fails with ClassCastException rather than a missing-ID error.
      ViewPagerFixed vpPhoto = rootView.findViewById(id);
      if (vpPhoto == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or the cast throws.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, tvCurrentPhoto, vpPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
