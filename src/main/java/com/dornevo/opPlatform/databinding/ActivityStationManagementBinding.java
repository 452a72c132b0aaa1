/*
 * Binds the activity_station_management layout: a ConstraintLayout root with the shared title bar,
 * two RecyclerViews and a line view. inflate builds the tree and passes its root to bind. bind
 * looks up the four ids in order and either constructs the instance with every field non-null or
 * throws, naming the first id it could not find.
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

import com.dornevo.opPlatform.R;

public final class ActivityStationManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvStationContent;

  /**
   * A second RecyclerView alongside rvStationContent. Because both share a type, the constructor
   * and bind keep them apart only by argument position.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final View viewLine;

  private ActivityStationManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvStationContent,
      @NonNull RecyclerView rvTab, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvStationContent = rvStationContent;
    this.rvTab = rvTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, because LayoutInflater would otherwise return
    // the parent; it is added to the parent here only on request.
    View root = inflater.inflate(R.layout.activity_station_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_station_content;
      RecyclerView rvStationContent = rootView.findViewById(id);
      if (rvStationContent == null) {
        break missingId;
      }

      // For example, if rv_station_content is present but rv_tab is missing, the search stops here
      // and view_line is never checked.
      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This return is reached only after all four lookups succeeded. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityStationManagementBinding((ConstraintLayout) rootView, binding_layoutTop,
          rvStationContent, rvTab, viewLine);
    }
    // This line is reached only by a break from the block above, so id is the one lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
