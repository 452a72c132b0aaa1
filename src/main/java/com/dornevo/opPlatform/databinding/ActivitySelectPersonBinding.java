/*
 * Gives typed access to the activity_select_person layout: a ConstraintLayout root with an inner
 * ConstraintLayout, the shared title bar, a list, a TabLayout, two text views and a divider view.
 * inflate builds the tree, and bind resolves each view by id in a fixed order before storing them
 * through the private constructor. Most ids come from this package's R and two come from the login
 * module's R. The first id that cannot be found ends bind with an exception naming it, so no
 * binding is ever returned with a gap.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivitySelectPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout that is a separate view from the root returned by getRoot, even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout clSelectInfo;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvSelList;

  /**
   * Its id is resolved from a different R class than most of its neighbours; see bind.
   */
  @NonNull
  public final TabLayout tlTypeName;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewSplit;

  private ActivitySelectPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectInfo, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull RecyclerView rvSelList, @NonNull TabLayout tlTypeName,
      @NonNull TextView tvSelectedCount, @NonNull TextView tvSure, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clSelectInfo = clSelectInfo;
    this.layoutTop = layoutTop;
    this.rvSelList = rvSelList;
    this.tlTypeName = tlTypeName;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSure = tvSure;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached here only on request, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_select_info;
      // findViewById searches the root and all its descendants, so this inner layout is found
      // wherever it sits in the tree.
      ConstraintLayout clSelectInfo = rootView.findViewById(id);
      if (clSelectInfo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_sel_list;
      RecyclerView rvSelList = rootView.findViewById(id);
      if (rvSelList == null) {
        break missingId;
      }

      // This id and tv_sure are read from com.dornevo.opPlatform.login.R, not this package's R. The
      // layout's views must carry those ids, and a miss is reported under that name.
      id = com.dornevo.opPlatform.login.R.id.tl_type_name;
      TabLayout tlTypeName = rootView.findViewById(id);
      if (tlTypeName == null) {
        break missingId;
      }

      // This lookup uses this package's R again; only tl_type_name and tv_sure come from the login
      // module.
      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_split;
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, apart from the inner
      // clSelectInfo.
      return new ActivitySelectPersonBinding((ConstraintLayout) rootView, clSelectInfo,
          binding_layoutTop, rvSelList, tlTypeName, tvSelectedCount, tvSure, viewSplit);
    }
    // getResourceName turns the stored integer back into its full package:type/name form. For
    // example, a missing view_split gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
