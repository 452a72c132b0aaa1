/*
 * Binds the activity_tab_with_corner_content_area layout's required views to typed fields. inflate
 * creates the tree and passes its root to bind. bind checks the ids in order, throws naming the
 * first missing one, and otherwise returns a binding whose fields are all non-null.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityTabWithCornerContentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through a FrameLayout cast, so the frame_content element must be a FrameLayout or one of
   * its subclasses.
   */
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TabLayout tabTitle;

  private ActivityTabWithCornerContentAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull LinearLayout linContent, @NonNull TabLayout tabTitle) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.layoutTop = layoutTop;
    this.linContent = linContent;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabWithCornerContentAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabWithCornerContentAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned even when a parent is given; the
    // parent only provides layout params, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab_with_corner_content_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabWithCornerContentAreaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found. If tab_title alone is missing, the three earlier lookups succeed and the message
    // names tab_title.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = (FrameLayout) rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.lin_content;
      LinearLayout linContent = (LinearLayout) rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tab_title;
      // Cast to the Material TabLayout, so a plain view under tab_title would fail here with
      // ClassCastException rather than at the null check.
      TabLayout tabTitle = (TabLayout) rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ActivityTabWithCornerContentAreaBinding((ConstraintLayout) rootView, frameContent,
          binding_layoutTop, linContent, tabTitle);
    }
    // getResourceName supplies the readable id name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
