/*
 * Holds direct references to the two text views of a linear item layout, so callers skip repeated
 * lookups. Both inflate overloads create the view tree and pass it to bind. bind looks up each
 * child by id, fails fast if one is absent and stores it in a final field. getRoot then returns
 * the LinearLayout to use as the item view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterDailyTemplateContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyItemName;

  @NonNull
  public final TextView tvDailyUnit;

  private AdapterDailyTemplateContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDailyItemName, @NonNull TextView tvDailyUnit) {
    this.rootView = rootView;
    this.tvDailyItemName = tvDailyItemName;
    this.tvDailyUnit = tvDailyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyTemplateContentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyTemplateContentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so parent only supplies LayoutParams; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_daily_template_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyTemplateContentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_daily_item_name;
      TextView tvDailyItemName = rootView.findViewById(id);
      if (tvDailyItemName == null) {
        break missingId;
      }

      id = R.id.tv_daily_unit;
      TextView tvDailyUnit = rootView.findViewById(id);
      if (tvDailyUnit == null) {
        break missingId;
      }

      return new AdapterDailyTemplateContentItemBinding((LinearLayout) rootView, tvDailyItemName,
          tvDailyUnit);
    }
    // Example: if tv_daily_item_name is found but tv_daily_unit is not, id still holds
    // R.id.tv_daily_unit here, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
