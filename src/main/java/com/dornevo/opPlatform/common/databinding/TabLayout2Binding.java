/*
 * Binds the tab_layout2 layout. inflate builds the view tree and bind finds the tab number text,
 * the tab text and view_hx by id, then wraps them with the ConstraintLayout root. The lookup stops
 * at the first view it cannot find and throws.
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

public final class TabLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabNum;

  @NonNull
  public final TextView tvTabText;

  @NonNull
  public final View viewHx;

  private TabLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabNum,
      @NonNull TextView tvTabText, @NonNull View viewHx) {
    this.rootView = rootView;
    this.tvTabNum = tvTabNum;
    this.tvTabText = tvTabText;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the return value the
    // inflated root rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.tab_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayout2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view's id. The
    // exception below names that view.
    missingId: {
      id = R.id.tv_tab_num;
      TextView tvTabNum = rootView.findViewById(id);
      if (tvTabNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new TabLayout2Binding((ConstraintLayout) rootView, tvTabNum, tvTabText, viewHx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
