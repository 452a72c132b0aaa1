/*
 * Wraps the print_list_popup_layout view tree, whose root is a LinearLayout containing one
 * RecyclerView. Inflation goes through bind, which finds the RecyclerView by ID and throws if it
 * is absent, so the rvPrintListPop field is never null.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.qr_print.R;

/**
 * A view Binding object class for the layout file {@code print_list_popup_layout.xml}.
 */
@SuppressWarnings("unused")
public final class PrintListPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPrintListPop;

  private PrintListPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrintListPop) {
    this.rootView = rootView;
    this.rvPrintListPop = rvPrintListPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the LinearLayout root; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.print_list_popup_layout, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintListPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_print_list_pop;
      RecyclerView rvPrintListPop = rootView.findViewById(id);
      if (rvPrintListPop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PrintListPopupLayoutBinding((LinearLayout) rootView, rvPrintListPop);
    }
    // Reached only when the RecyclerView lookup fails; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
