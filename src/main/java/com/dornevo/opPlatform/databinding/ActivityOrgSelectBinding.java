/*
 * Gives typed access to the activity_org_select layout: an included title bar, a RecyclerView and
 * a TabLayout. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up the three ids in order and throws on the first one missing. Because of that, every field of a
 * built instance is non-null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityOrgSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included title layout, built from the view found at layout_top.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvSelList;

  @NonNull
  public final TabLayout tlTypeName;

  private ActivityOrgSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvSelList,
      @NonNull TabLayout tlTypeName) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvSelList = rvSelList;
    this.tlTypeName = tlTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_org_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup so that, after a break, it still names the absent view for
    // the message below.
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // An exception thrown by this nested bind ends the method before rv_sel_list is checked.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_sel_list;
      RecyclerView rvSelList = rootView.findViewById(id);
      if (rvSelList == null) {
        break missingId;
      }

      // This id comes from the com.dornevo.opPlatform.login R class, not this package's R. Renaming
      // the id there changes what is looked up here.
      id = com.dornevo.opPlatform.login.R.id.tl_type_name;
      TabLayout tlTypeName = rootView.findViewById(id);
      if (tlTypeName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, else ClassCastException even after all
      // three views were found.
      return new ActivityOrgSelectBinding((ConstraintLayout) rootView, binding_layoutTop, rvSelList,
          tlTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
