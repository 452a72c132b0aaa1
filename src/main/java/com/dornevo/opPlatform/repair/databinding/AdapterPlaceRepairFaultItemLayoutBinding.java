/*
 * Wraps the fault-choice list item layout, whose only required child is a single CheckBox, in a
 * typed binding. Both inflate overloads end in bind, which looks up that one id and either returns
 * the binding or throws a NullPointerException naming the missing id. getRoot hands back the top
 * ConstraintLayout.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

public final class AdapterPlaceRepairFaultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckBox;

  private AdapterPlaceRepairFaultItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheckBox) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlaceRepairFaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlaceRepairFaultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off and attaches by hand, so bind always gets the item root and never
    // the parent.
    View root = inflater.inflate(R.layout.adapter_place_repair_fault_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlaceRepairFaultItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_check_box;
      CheckBox cbCheckBox = rootView.findViewById(id);
      if (cbCheckBox == null) {
        break missingId;
      }

      // Reached only once cbCheckBox is found; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new AdapterPlaceRepairFaultItemLayoutBinding((ConstraintLayout) rootView, cbCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
