/*
 * Binds the adapter_province_pb_item layout: a ProgressBar and two TextViews under a
 * ConstraintLayout root. inflate creates the tree and bind resolves the three children in order.
 * bind throws a NullPointerException with the resource name of the first missing child, so a
 * returned instance always has every field set.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterProvincePbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvNum;

  /**
   * Stores views that bind has already checked; nothing here validates them again.
   */
  private AdapterProvincePbItemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tvBankName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvBankName = tvBankName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProvincePbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProvincePbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_province_pb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProvincePbItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(R.id.pb);
      if (pb == null) {
        break missingId;
      }

      // The bank name id is read from the login package's R class, not this package's R, so the
      // layout must use that id value.
      id = com.dornevo.opPlatform.login.R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(com.dornevo.opPlatform.login.R.id.tv_bank_name);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new AdapterProvincePbItemBinding((ConstraintLayout) rootView, pb, tvBankName, tvNum);
    }
    // id still holds whichever lookup failed, for example R.id.tv_num if the other two were found,
    // giving a message ending ":id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
