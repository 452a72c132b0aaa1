/*
 * Binds the single RecyclerView of the fragment_dispatch_record layout to a field. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up rv_dispatch_record and
 * throws, naming that id, when it is absent. getRoot returns the root.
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

public final class FragmentDispatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDispatchRecord;

  private FragmentDispatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDispatchRecord) {
    this.rootView = rootView;
    this.rvDispatchRecord = rvDispatchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added to it below when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dispatch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so reaching the code after this block always means
    // rv_dispatch_record was not found under rootView. The root itself must be a ConstraintLayout,
    // or the cast in the return fails with ClassCastException.
    missingId: {
      id = R.id.rv_dispatch_record;
      RecyclerView rvDispatchRecord = (RecyclerView) rootView.findViewById(id);
      if (rvDispatchRecord == null) {
        break missingId;
      }

      return new FragmentDispatchRecordBinding((ConstraintLayout) rootView, rvDispatchRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
