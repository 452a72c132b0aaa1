/*
 * Binds a tab layout whose ConstraintLayout root holds a CheckBox and a plain View with id
 * view_zw. inflate builds it from R.layout.tab_station_menu_layout, and bind looks up cb_tab_text,
 * then view_zw. If either is missing, bind throws a NullPointerException with the resource name of
 * the first one missing.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class TabStationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a CheckBox, so a view with this id of another class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CheckBox cbTabText;

  @NonNull
  public final View viewZw;

  private TabStationMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTabText, @NonNull View viewZw) {
    this.rootView = rootView;
    this.cbTabText = cbTabText;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attaching is decided in one place below. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_station_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStationMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_tab_text;
      CheckBox cbTabText = rootView.findViewById(id);
      if (cbTabText == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View viewZw = rootView.findViewById(id);
      if (viewZw == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new TabStationMenuLayoutBinding((ConstraintLayout) rootView, cbTabText, viewZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
