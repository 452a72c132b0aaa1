/*
 * Gives typed access to a popup layout made of a LinearLayout root that holds one RecyclerView.
 * Either inflate overload ends in bind, which finds the list by id and throws, naming its id, if
 * the list is absent. The root must be a LinearLayout for the cast in bind to succeed.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * ViewBinding implementation for {@code asset_popup_view.xml} layout.
 */
public final class AssetPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding tracks; any other views in the popup layout are reached through
   * getRoot.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AssetPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.asset_popup_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because it is dereferenced when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetPopupViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single required view, the error path can only report this id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is checked only after the child is found, so a missing list is reported
      // before any root type mismatch.
      return new AssetPopupViewBinding((LinearLayout) rootView, recyclerView);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
