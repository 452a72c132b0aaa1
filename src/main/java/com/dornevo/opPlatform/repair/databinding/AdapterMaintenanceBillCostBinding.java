/*
 * Binds one maintenance cost row to typed fields: two TextViews, a delete ImageView and a divider
 * View. inflate creates the row and hands its root to bind. bind looks up the four children in a
 * fixed order and wraps them only when all are present. A missing id aborts with a
 * NullPointerException that names it.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.repair.R;

public final class AdapterMaintenanceBillCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 维保金额
   */
  @NonNull
  public final TextView etMaintenanceMoney;

  /**
   * 维保项目
   */
  @NonNull
  public final TextView etMaintenanceProject;

  /**
   * 删除操作
   */
  @NonNull
  public final ImageView ivDel;

  /**
   * 分割线
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this constructor, and only after all four lookups have succeeded, so no field
   * is ever null.
   */
  private AdapterMaintenanceBillCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etMaintenanceMoney, @NonNull TextView etMaintenanceProject,
      @NonNull ImageView ivDel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etMaintenanceMoney = etMaintenanceMoney;
    this.etMaintenanceProject = etMaintenanceProject;
    this.ivDel = ivDel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaintenanceBillCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaintenanceBillCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_maintenance_bill_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the lookups, so the error names that id even if later ones are also
   * missing.
   */
  @NonNull
  public static AdapterMaintenanceBillCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_maintenance_money;
      // Any TextView subclass found under this id, such as an EditText, passes the cast.
      TextView etMaintenanceMoney = (TextView) rootView.findViewById(id);
      if (etMaintenanceMoney == null) {
        break missingId;
      }

      id = R.id.et_maintenance_project;
      TextView etMaintenanceProject = (TextView) rootView.findViewById(id);
      if (etMaintenanceProject == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted. Only its
      // absence fails.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new AdapterMaintenanceBillCostBinding((ConstraintLayout) rootView, etMaintenanceMoney,
          etMaintenanceProject, ivDel, viewLine);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
