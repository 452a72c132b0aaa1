/*
 * Gives typed access to the activity_person_achievement_statistics layout. That layout has two
 * included layouts, a RecyclerView, three form-title TextViews, a page title and two plain views.
 * Either inflate overload inflates the layout and passes the root to bind, which can also be
 * called on an existing root. bind resolves nine ids in a fixed order, wrapping each include in
 * its own binding. It builds an instance only when all are found, so no public field is ever null.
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

import com.dornevo.opPlatform.R;

public final class ActivityPersonAchievementStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layout at layout_basic, wrapped in LayoutStatisticChoiceDateAreaNewBinding, which
   * differs from the binding type other screens here use for the same id.
   */
  @NonNull
  public final LayoutStatisticChoiceDateAreaNewBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvStatisticsContent;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHx;

  /**
   * Called only from bind after every lookup has passed; it stores the arguments unchanged.
   */
  private ActivityPersonAchievementStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatisticChoiceDateAreaNewBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvStatisticsContent,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2,
      @NonNull TextView tvFormTitle3, @NonNull TextView tvPageTitle, @NonNull View viewBg,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.rvStatisticsContent = rvStatisticsContent;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle3 = tvFormTitle3;
    this.tvPageTitle = tvPageTitle;
    this.viewBg = viewBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAchievementStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent supplies only layout params; if attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityPersonAchievementStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_achievement_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first of its nine ids that is missing. A found view
   * whose class does not match its typed local throws ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityPersonAchievementStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id is assigned before its lookup so a break carries the missing one out of the block;
    // with both view_bg and view_hx absent, view_bg is reported.
    missingId: {
      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found; an exception here stops bind before
      // layout_top is looked up.
      LayoutStatisticChoiceDateAreaNewBinding binding_layoutBasic = LayoutStatisticChoiceDateAreaNewBinding.bind(layoutBasic);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_statistics_content;
      RecyclerView rvStatisticsContent = rootView.findViewById(id);
      if (rvStatisticsContent == null) {
        break missingId;
      }

      id = R.id.tv_form_title_1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_3;
      TextView tvFormTitle3 = rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPersonAchievementStatisticsBinding((ConstraintLayout) rootView,
          binding_layoutBasic, binding_layoutTop, rvStatisticsContent, tvFormTitle1, tvFormTitle2,
          tvFormTitle3, tvPageTitle, viewBg, viewHx);
    }
    // Runs only after a break; getResourceName gives package:type/entry text for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
