/*
 * Binds the item_cost_account layout, a ConstraintLayout row pairing an editable cost field with
 * an account name label, to two typed final fields. inflate builds the row and passes it to bind.
 * bind resolves both ids and constructs the binding only after each is found.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemCostAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final TextView tvCostAccountName;

  private ItemCostAccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCost,
      @NonNull TextView tvCostAccountName) {
    this.rootView = rootView;
    this.etCost = etCost;
    this.tvCostAccountName = tvCostAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params; the overload below takes them from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually only when asked. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_cost_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // et_cost is checked first, so when both views are absent the message names et_cost.
    // tv_cost_account_name is reported only when et_cost exists.
    missingId: {
      id = R.id.et_cost;
      EditText etCost = rootView.findViewById(id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_account_name;
      TextView tvCostAccountName = rootView.findViewById(id);
      if (tvCostAccountName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemCostAccountBinding((ConstraintLayout) rootView, etCost, tvCostAccountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
