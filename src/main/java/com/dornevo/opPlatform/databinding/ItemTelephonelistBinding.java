/*
 * Binds item_telephonelist, whose root is itself the only TextView, so rootView and
 * tvTelephonelist refer to the same object and no child lookup is needed.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ItemTelephonelistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because the layout's root is the TextView.
   */
  @NonNull
  public final TextView tvTelephonelist;

  private ItemTelephonelistBinding(@NonNull TextView rootView,
      @NonNull TextView tvTelephonelist) {
    this.rootView = rootView;
    this.tvTelephonelist = tvTelephonelist;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephonelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephonelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_telephonelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephonelistBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call follows that would otherwise fail first; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root that is not a TextView throws ClassCastException.
    TextView tvTelephonelist = (TextView) rootView;

    return new ItemTelephonelistBinding((TextView) rootView, tvTelephonelist);
  }
}
