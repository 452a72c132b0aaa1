/*
 * Keeps the views of the activity_my_backlog_new layout in final fields. inflate creates the tree
 * and hands its root to bind. bind checks six ids in a fixed order and wraps the included title
 * layout in the common module's LayoutTitleCommonBinding. It calls the private constructor only
 * once all six are found; otherwise it throws a NullPointerException naming the first id that was
 * missing.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.view.NoScrollViewPager;

public final class ActivityMyBacklogNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A binding rather than a view, of the common module's LayoutTitleCommonBinding type, not the
   * LayoutTitleCommonNewBinding that ActivityMyBacklogBinding uses for the same id.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvUrgeTips;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMyBacklogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull ProgressBar progressbar, @NonNull TabLayout tabTitle,
      @NonNull TextView tvUrgeTips, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutTop = layoutTop;
    this.progressbar = progressbar;
    this.tabTitle = tabTitle;
    this.tvUrgeTips = tvUrgeTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBacklogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBacklogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the layout's root, which bind needs; parent only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_my_backlog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBacklogNewBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // tab_title is taken from the login module's R class, so the layout must carry that same id
      // value for the lookup to succeed.
      id = com.dornevo.opPlatform.login.R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_urge_tips;
      TextView tvUrgeTips = rootView.findViewById(id);
      if (tvUrgeTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityMyBacklogNewBinding((ConstraintLayout) rootView, cardView,
          binding_layoutTop, progressbar, tabTitle, tvUrgeTips, viewPager);
    }
    // Example: with no viewPager in the tree, id is still R.id.viewPager, so the message ends in
    // that resource's full name, of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
