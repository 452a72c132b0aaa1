/*
 * Holds the view tree of layout_popup_window_recycler_view: a LinearLayout root containing one
 * RecyclerView. inflate builds the tree from the layout resource and then calls bind. bind looks
 * up the RecyclerView by ID under the given root and returns a holder that exposes it as a final
 * field. If the lookup fails, bind throws with the resource name of the missing view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class LayoutPopupWindowRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopupWindow;

  private LayoutPopupWindowRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPopupWindow) {
    this.rootView = rootView;
    this.recyclerViewPopupWindow = recyclerViewPopupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root receives no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so the result is attached by hand
    // below.
    View root = inflater.inflate(R.layout.layout_popup_window_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup, so after a break the lines below report the exact ID
    // that failed.
    missingId: {
      id = R.id.recyclerView_popup_window;
      // findViewById searches the given view and its descendants. If the view with this ID is not
      // a RecyclerView, the assignment throws ClassCastException.
      RecyclerView recyclerViewPopupWindow = rootView.findViewById(id);
      if (recyclerViewPopupWindow == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutPopupWindowRecyclerViewBinding((LinearLayout) rootView,
          recyclerViewPopupWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
