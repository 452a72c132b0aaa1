/*
 * Gives typed access to the seven children of the
 * R.layout.adapter_statistics_maintenance_company_expenses row: a LinearLayout, a CheckBox, a
 * RecyclerView and four TextViews. inflate builds the layout and passes its root to bind. bind
 * resolves each child by ID in field order and either returns a binding with every field set or
 * throws a NullPointerException naming the first missing ID.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterStatisticsMaintenanceCompanyExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout conContent;

  /**
   * The ID image_operation names an ImageView in the three-column repair row but a CheckBox here;
   * each layout decides the class, and this field only matches this layout.
   */
  @NonNull
  public final CheckBox imageOperation;

  /**
   * Only exposed here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerGoodsList;

  @NonNull
  public final TextView tvFormContent1;

  @NonNull
  public final TextView tvFormContent2;

  @NonNull
  public final TextView tvFormContent3;

  @NonNull
  public final TextView tvFormContent4;

  private AdapterStatisticsMaintenanceCompanyExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout conContent, @NonNull CheckBox imageOperation,
      @NonNull RecyclerView recyclerGoodsList, @NonNull TextView tvFormContent1,
      @NonNull TextView tvFormContent2, @NonNull TextView tvFormContent3,
      @NonNull TextView tvFormContent4) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.imageOperation = imageOperation;
    this.recyclerGoodsList = recyclerGoodsList;
    this.tvFormContent1 = tvFormContent1;
    this.tvFormContent2 = tvFormContent2;
    this.tvFormContent3 = tvFormContent3;
    this.tvFormContent4 = tvFormContent4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticsMaintenanceCompanyExpensesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticsMaintenanceCompanyExpensesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind. Attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_statistics_maintenance_company_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticsMaintenanceCompanyExpensesBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // Lookups run in field order; the first null jumps past the return with id set to that child's
    // ID.
    missingId: {
      id = R.id.con_content;
      LinearLayout conContent = rootView.findViewById(id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.image_operation;
      // findViewById takes its return type from this variable, so a view under image_operation
      // that is not a CheckBox throws ClassCastException here instead of being reported as
      // missing.
      CheckBox imageOperation = rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.recycler_goods_list;
      RecyclerView recyclerGoodsList = rootView.findViewById(id);
      if (recyclerGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_form_content_1;
      TextView tvFormContent1 = rootView.findViewById(id);
      if (tvFormContent1 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_2;
      TextView tvFormContent2 = rootView.findViewById(id);
      if (tvFormContent2 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_3;
      TextView tvFormContent3 = rootView.findViewById(id);
      if (tvFormContent3 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_4;
      TextView tvFormContent4 = rootView.findViewById(id);
      if (tvFormContent4 == null) {
        break missingId;
      }

      return new AdapterStatisticsMaintenanceCompanyExpensesBinding((ConstraintLayout) rootView,
          conContent, imageOperation, recyclerGoodsList, tvFormContent1, tvFormContent2,
          tvFormContent3, tvFormContent4);
    }
    // Resolves the int ID left at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
