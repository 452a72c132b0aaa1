/*
 * Gives typed access to the two ProgressBars and the TextView of the
 * R.layout.adapter_statistics_bar_item row. inflate builds that layout and passes its root to
 * bind, which looks up pb1, pb2 and tv_quarter_name in that order. If any is absent it throws a
 * NullPointerException naming the first missing ID, so a returned binding never holds a null view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterStatisticsBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final TextView tvQuarterName;

  private AdapterStatisticsBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pb1, @NonNull ProgressBar pb2, @NonNull TextView tvQuarterName) {
    this.rootView = rootView;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.tvQuarterName = tvQuarterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_statistics_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsBarItemBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.pb1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = rootView.findViewById(id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.tv_quarter_name;
      TextView tvQuarterName = rootView.findViewById(id);
      if (tvQuarterName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other class throws
      // ClassCastException here, after every child was already found.
      return new AdapterStatisticsBarItemBinding((ConstraintLayout) rootView, pb1, pb2,
          tvQuarterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
