/*
 * Binds a tab layout whose ConstraintLayout root contains a TextView and a plain View with id
 * view_hx. inflate builds it from R.layout.tab_personnel_status_layout, and bind finds
 * tv_tab_text, then view_hx. The wrapper is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class TabPersonnelStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabText;

  /**
   * Typed as a plain View, so a view of any class with id view_hx satisfies the lookup.
   */
  @NonNull
  public final View viewHx;

  private TabPersonnelStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabText, @NonNull View viewHx) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPersonnelStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPersonnelStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching, when asked, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_personnel_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPersonnelStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // Reached only after tv_tab_text was found. If view_hx is missing, the error names view_hx.
      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new TabPersonnelStatusLayoutBinding((ConstraintLayout) rootView, tvTabText, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
