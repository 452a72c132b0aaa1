/*
 * Binds the inspect_item_fill_in_project_options layout, whose root is itself a single
 * RadioButton. There are no children to look up, so bind only checks for null and casts.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemFillInProjectOptionsBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Holds the same object as rootView, giving callers a named handle to the button.
   */
  @NonNull
  public final RadioButton radioButton;

  private InspectItemFillInProjectOptionsBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemFillInProjectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemFillInProjectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_item_fill_in_project_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemFillInProjectOptionsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check rejects it up front
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RadioButton.
    RadioButton radioButton = (RadioButton) rootView;

    return new InspectItemFillInProjectOptionsBinding((RadioButton) rootView, radioButton);
  }
}
