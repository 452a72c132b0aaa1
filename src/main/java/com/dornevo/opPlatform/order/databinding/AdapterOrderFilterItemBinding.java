/*
 * Binds the adapter_order_filter_item layout, a ConstraintLayout root with a CheckBox and a plain
 * view named viewZw. The ids it looks up match those in AdapterChoiceBizTypeItemBinding. inflate
 * builds the layout and passes the root to bind. bind requires both ids and throws, naming the
 * first one absent.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

public final class AdapterOrderFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBankName;

  /**
   * The suppression affects only a nullability inspection; bind guarantees a non-null value.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  public final View viewZw;

  private AdapterOrderFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBankName, @SuppressWarnings("NullableProblems") @NonNull View viewZw) {
    this.rootView = rootView;
    this.cbBankName = cbBankName;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root that bind expects, not parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderFilterItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported below.
    int id;
    // The lookup order is cb_bank_name, then view_zw, so a layout missing both reports
    // cb_bank_name.
    missingId: {
      id = R.id.cb_bank_name;
      CheckBox cbBankName = rootView.findViewById(id);
      if (cbBankName == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View viewZw = rootView.findViewById(id);
      if (viewZw == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new AdapterOrderFilterItemBinding((ConstraintLayout) rootView, cbBankName, viewZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
