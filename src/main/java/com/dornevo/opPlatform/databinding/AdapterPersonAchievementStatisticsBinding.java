/*
 * Binds the adapter_person_achievement_statistics layout, which holds a title TextView and a
 * nested RecyclerView. inflate creates the tree and passes it to bind. bind finds both children or
 * throws with the missing id, then wraps them with the root.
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

public final class AdapterPersonAchievementStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPersonStatistics;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Receives only views that bind has already found; it stores them and does nothing else.
   */
  private AdapterPersonAchievementStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPersonStatistics, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rvPersonStatistics = rvPersonStatistics;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonAchievementStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the returned root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonAchievementStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the layout root, not the parent, is returned; the manual addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_person_achievement_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonAchievementStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break out of this block leaves id naming the absent
    // view.
    missingId: {
      id = R.id.rv_person_statistics;
      RecyclerView rvPersonStatistics = rootView.findViewById(R.id.rv_person_statistics);
      if (rvPersonStatistics == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(R.id.tv_item_title);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new AdapterPersonAchievementStatisticsBinding((ConstraintLayout) rootView,
          rvPersonStatistics, tvItemTitle);
    }
    // Builds a readable message such as one ending ":id/tv_item_title" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
