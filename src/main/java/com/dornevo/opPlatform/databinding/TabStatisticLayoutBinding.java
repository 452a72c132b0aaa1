/*
 * Wraps the tab layout from R.layout.tab_statistic_layout, whose ConstraintLayout root contains an
 * ImageView with id image_hx and a TextView with id tv_tab_text. The inflate overloads create the
 * tree and pass it to bind. bind looks up the two children in that order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class TabStatisticLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHx;

  @NonNull
  public final TextView tvTabText;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private TabStatisticLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageHx,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.imageHx = imageHx;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tab_statistic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStatisticLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_hx;
      ImageView imageHx = rootView.findViewById(id);
      if (imageHx == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new TabStatisticLayoutBinding((ConstraintLayout) rootView, imageHx, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
