/*
 * Binds the adapter_choice_biz_type_item layout, a ConstraintLayout root holding a CheckBox and a
 * plain view named viewZw. inflate builds the layout and passes the root to bind, which requires
 * both ids, cb_bank_name and view_zw, to be present. If either is absent, bind throws with its
 * resource name.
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

public final class AdapterChoiceBizTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBankName;

  /**
   * The suppression only silences a nullability inspection; at runtime the field is still
   * non-null, because bind checks view_zw before construction.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  public final View viewZw;

  private AdapterChoiceBizTypeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterChoiceBizTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoiceBizTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the layout root, not parent, is returned for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_choice_biz_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoiceBizTypeItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported below.
    int id;
    // cb_bank_name is checked before view_zw, so if both are absent the message names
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

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterChoiceBizTypeItemBinding((ConstraintLayout) rootView, cbBankName, viewZw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
