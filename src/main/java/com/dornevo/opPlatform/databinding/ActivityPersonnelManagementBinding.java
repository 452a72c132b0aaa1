/*
 * Gives typed access to the activity_personnel_management layout: an included title bar, a
 * LinearLayout, a TabLayout and a NoScrollViewPager. Either inflate overload inflates the layout
 * and sends its root to bind. bind resolves the four ids in order. It builds an instance only when
 * all exist, and otherwise throws naming the first missing one.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.NoScrollViewPager;

public final class ActivityPersonnelManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final TabLayout tabTop;

  /**
   * Stored as a NoScrollViewPager, so the view found at vp_fr must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpFr;

  private ActivityPersonnelManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull LinearLayout llTopMenu,
      @NonNull TabLayout tabTop, @NonNull NoScrollViewPager vpFr) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.llTopMenu = llTopMenu;
    this.tabTop = tabTop;
    this.vpFr = vpFr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root manually; parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityPersonnelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personnel_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id tracks the current lookup, so a break leaves it on the absent view; if both ll_top_menu
    // and vp_fr are missing, ll_top_menu is reported.
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.ll_top_menu;
      LinearLayout llTopMenu = rootView.findViewById(id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.tab_top;
      TabLayout tabTop = rootView.findViewById(id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.vp_fr;
      NoScrollViewPager vpFr = rootView.findViewById(id);
      if (vpFr == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPersonnelManagementBinding((ConstraintLayout) rootView, binding_layoutTop,
          llTopMenu, tabTop, vpFr);
    }
    // Reached only via a break; getResourceName turns the id into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
