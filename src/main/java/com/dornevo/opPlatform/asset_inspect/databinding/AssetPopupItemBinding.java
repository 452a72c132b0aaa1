/*
 * Wraps a layout whose only element is a TextView, exposing it both as the root and as tvName.
 * bind does no id lookup; it only checks the argument for null and casts it.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

import java.util.Objects;

/**
 * ViewBinding implementation for {@code asset_popup_item.xml} layout.
 */
public final class AssetPopupItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AssetPopupItemBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Returns the same object that is stored in tvName.
    return rootView;
  }

  @NonNull
  public static AssetPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is itself the TextView, so bind needs no search inside it.
    View root = inflater.inflate(R.layout.asset_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetPopupItemBinding bind(@NonNull View rootView) {
    // Fails fast with the message rootView on null input, since there is no id lookup that could
    // report a missing view.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new AssetPopupItemBinding((TextView) rootView, tvName);
  }
}
