/*
 * Binds a constraint-layout row with an icon, a text view and a nested RecyclerView, letting one
 * list item host its own inner list. Inflation passes through bind, which resolves the three ids
 * in order and aborts with the name of the first missing one. The fields then stay fixed to that
 * inflated row.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterDispatchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeptIcon;

  /**
   * Only located here; no adapter or layout manager is set, so the code that owns the binding must
   * configure it before items show.
   */
  @NonNull
  public final RecyclerView rvOrgList;

  @NonNull
  public final TextView tvDept;

  private AdapterDispatchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeptIcon, @NonNull RecyclerView rvOrgList, @NonNull TextView tvDept) {
    this.rootView = rootView;
    this.ivDeptIcon = ivDeptIcon;
    this.rvOrgList = rvOrgList;
    this.tvDept = tvDept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDispatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDispatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent only as the source of LayoutParams; addView below attaches
    // the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_dispatch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDispatchListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dept_icon;
      ImageView ivDeptIcon = rootView.findViewById(id);
      if (ivDeptIcon == null) {
        break missingId;
      }

      id = R.id.rv_org_list;
      RecyclerView rvOrgList = rootView.findViewById(id);
      if (rvOrgList == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even when all three children exist.
      return new AdapterDispatchListItemBinding((ConstraintLayout) rootView, ivDeptIcon, rvOrgList,
          tvDept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
