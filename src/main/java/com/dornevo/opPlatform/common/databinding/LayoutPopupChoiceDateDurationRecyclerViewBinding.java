/*
 * Binds a popup layout whose LinearLayout root holds one RecyclerView for choosing a date
 * duration. inflate creates the tree and passes the root to bind. bind finds the list by ID and
 * returns the binding, or throws NullPointerException naming the ID when the list is absent.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class LayoutPopupChoiceDateDurationRecyclerViewBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, the root here is a LinearLayout, and getRoot
   * narrows its return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopupChoiceDateDuration;

  private LayoutPopupChoiceDateDurationRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopupChoiceDateDuration) {
    this.rootView = rootView;
    this.recyclerViewPopupChoiceDateDuration = recyclerViewPopupChoiceDateDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupChoiceDateDurationRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupChoiceDateDurationRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a popup can take the returned root as its content view directly.
    View root = inflater.inflate(R.layout.layout_popup_choice_date_duration_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupChoiceDateDurationRecyclerViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView_popup_choice_date_duration;
      // The lookup includes rootView itself and its descendants; a view of another class under
      // this ID throws ClassCastException on assignment.
      RecyclerView recyclerViewPopupChoiceDateDuration = rootView.findViewById(id);
      if (recyclerViewPopupChoiceDateDuration == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, even though the
      // list was found.
      return new LayoutPopupChoiceDateDurationRecyclerViewBinding((LinearLayout) rootView,
          recyclerViewPopupChoiceDateDuration);
    }
    // Reached only through the break, so id is R.id.recyclerView_popup_choice_date_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
