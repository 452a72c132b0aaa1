/*
 * Gives typed access to the tab label inside a LinearLayout-rooted tab layout. Inflating and
 * binding an existing view both end in bind, which finds tv_tab_text once and throws if it is
 * absent. The binding holds that text view and the root and does not change them afterwards.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

/**
 * A view binding for layout file <strong>R.layout.classify_tab_layout</strong>.
 */
public final class ClassifyTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTabText;

  private ClassifyTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields the layout root, not the parent, as the value
    // handed to bind; attaching is done by hand, so a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.classify_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the label is not found, control leaves the block with id still set to R.id.tv_tab_text,
    // and the exception names that ID.
    missingId: {
      id = R.id.tv_tab_text;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other type throws ClassCastException.
      return new ClassifyTabLayoutBinding((LinearLayout) rootView, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
