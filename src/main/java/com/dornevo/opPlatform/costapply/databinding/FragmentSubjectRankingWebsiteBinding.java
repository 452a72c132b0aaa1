/*
 * Binds the fragment_subject_ranking_website layout, whose only required child is one
 * RecyclerView, to a typed field next to its ConstraintLayout root. inflate builds the tree and
 * forwards it to bind, which is the sole path that checks the child and constructs the binding.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class FragmentSubjectRankingWebsiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatisticsProgress;

  private FragmentSubjectRankingWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatisticsProgress) {
    this.rootView = rootView;
    this.rvStatisticsProgress = rvStatisticsProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectRankingWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectRankingWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it to parent
    // only on request. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_subject_ranking_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectRankingWebsiteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the code after this block always means rv_statistics_progress
    // was not found.
    missingId: {
      id = R.id.rv_statistics_progress;
      RecyclerView rvStatisticsProgress = rootView.findViewById(id);
      if (rvStatisticsProgress == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSubjectRankingWebsiteBinding((ConstraintLayout) rootView,
          rvStatisticsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
