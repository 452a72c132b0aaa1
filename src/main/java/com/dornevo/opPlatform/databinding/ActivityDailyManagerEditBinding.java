/*
 * Binds the daily manager edit layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds R.layout.activity_daily_manager_edit and passes its root to bind. bind makes nine lookups
 * starting with the header, converts the header into a nested binding, and only then constructs
 * the instance. A miss throws instead, so a partly bound instance is never returned.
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

public final class ActivityDailyManagerEditBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to ConstraintLayout before it is stored here,
   * so getRoot can return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /**
   * Typed as a plain View, so any method beyond View's needs a cast by the caller.
   */
  @NonNull
  public final View llAchievements;

  @NonNull
  public final RecyclerView rvDailyContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDailySelDate;

  @NonNull
  public final TextView tvDailyTemplate;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPersonStatistics;

  @NonNull
  public final View viewContentFlag;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityDailyManagerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull View llAchievements,
      @NonNull RecyclerView rvDailyContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvDailySelDate, @NonNull TextView tvDailyTemplate,
      @NonNull TextView tvPageTitle, @NonNull TextView tvPersonStatistics,
      @NonNull View viewContentFlag) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.llAchievements = llAchievements;
    this.rvDailyContent = rvDailyContent;
    this.tvContentTitle = tvContentTitle;
    this.tvDailySelDate = tvDailySelDate;
    this.tvDailyTemplate = tvDailyTemplate;
    this.tvPageTitle = tvPageTitle;
    this.tvPersonStatistics = tvPersonStatistics;
    this.viewContentFlag = viewContentFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyManagerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyManagerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not the parent, and that root is
    // the tree bind must search. A non-null parent still lends layout parameters, and addView
    // below needs one whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_manager_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyManagerEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A null result breaks out of this block with id naming the failed view, skipping the return.
    // For example, if tv_page_title is absent, the first six lookups succeed and id holds that ID
    // when control reaches the throw.
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.ll_achievements;
      View llAchievements = rootView.findViewById(id);
      if (llAchievements == null) {
        break missingId;
      }

      id = R.id.rv_daily_content;
      RecyclerView rvDailyContent = rootView.findViewById(id);
      if (rvDailyContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_sel_date;
      TextView tvDailySelDate = rootView.findViewById(id);
      if (tvDailySelDate == null) {
        break missingId;
      }

      id = R.id.tv_daily_template;
      TextView tvDailyTemplate = rootView.findViewById(id);
      if (tvDailyTemplate == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_statistics;
      TextView tvPersonStatistics = rootView.findViewById(id);
      if (tvPersonStatistics == null) {
        break missingId;
      }

      id = R.id.view_content_flag;
      View viewContentFlag = rootView.findViewById(id);
      if (viewContentFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new ActivityDailyManagerEditBinding((ConstraintLayout) rootView, binding_layoutTop,
          llAchievements, rvDailyContent, tvContentTitle, tvDailySelDate, tvDailyTemplate,
          tvPageTitle, tvPersonStatistics, viewContentFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
