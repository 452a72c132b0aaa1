/*
 * Binds the item_choice_apportion_bank layout, whose root view is itself a CheckBox, so the
 * binding needs no child lookups. bind only checks for null and casts, and inflate creates the
 * view and routes it through the same bind.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemChoiceApportionBankBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * Holds the same object as rootView, since the layout's root is this check box.
   */
  @NonNull
  public final CheckBox cbBankName;

  private ItemChoiceApportionBankBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbBankName) {
    this.rootView = rootView;
    this.cbBankName = cbBankName;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceApportionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceApportionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_apportion_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceApportionBankBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the id lookups, and a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    CheckBox cbBankName = (CheckBox) rootView;

    return new ItemChoiceApportionBankBinding((CheckBox) rootView, cbBankName);
  }
}
