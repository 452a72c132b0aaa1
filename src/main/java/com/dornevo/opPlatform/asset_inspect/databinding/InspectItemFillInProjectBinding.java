/*
 * Binds the inspect_item_fill_in_project layout, whose RelativeLayout root holds an edit text, a
 * divider view, two RecyclerViews for options and pictures, and three text views for the project
 * name, the actual value and its label. Both inflate overloads end in bind, which checks the seven
 * ids one at a time in a fixed order. It builds the binding only when all seven are present. The
 * fields are final and set once, so a binding keeps referring to the views it was built with.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemFillInProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvActualValue;

  @NonNull
  public final TextView tvActualValueLabel;

  @NonNull
  public final TextView tvProjectName;

  private InspectItemFillInProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull View line, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvActualValue,
      @NonNull TextView tvActualValueLabel, @NonNull TextView tvProjectName) {
    this.rootView = rootView;
    this.editText = editText;
    this.line = line;
    this.rvOptions = rvOptions;
    this.rvPicture = rvPicture;
    this.tvActualValue = tvActualValue;
    this.tvActualValueLabel = tvActualValueLabel;
    this.tvProjectName = tvProjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemFillInProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectItemFillInProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent keeps inflation from attaching the root.
    // The explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.inspect_item_fill_in_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectItemFillInProjectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order: edit_text, line, rv_options, rv_picture, tv_actual_value,
      // tv_actual_value_label, tv_project_name. The first one missing stops the search and is the
      // only id reported.
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = rootView.findViewById(id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_actual_value;
      TextView tvActualValue = rootView.findViewById(id);
      if (tvActualValue == null) {
        break missingId;
      }

      id = R.id.tv_actual_value_label;
      TextView tvActualValueLabel = rootView.findViewById(id);
      if (tvActualValueLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new InspectItemFillInProjectBinding((RelativeLayout) rootView, editText, line,
          rvOptions, rvPicture, tvActualValue, tvActualValueLabel, tvProjectName);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
