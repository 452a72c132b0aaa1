/*
 * Holds the view tree of layout_statistic_delivery_basic_info2: a LinearLayout root that contains
 * an ImageView, a RelativeLayout and four TextViews. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up each of the six children by ID in a fixed
 * order and returns a holder with them as final fields. If any lookup fails, it throws
 * NullPointerException whose message gives the resource name of the first missing ID.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class LayoutStatisticDeliveryBasicInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDateArrow;

  @NonNull
  public final RelativeLayout llStatisticTitleName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvRepairReport;

  @NonNull
  public final TextView tvSelectCompany;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so callers obtain instances through inflate or bind, which supply every view already
   * checked for non-null.
   */
  private LayoutStatisticDeliveryBasicInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDateArrow, @NonNull RelativeLayout llStatisticTitleName,
      @NonNull TextView tvEndDate, @NonNull TextView tvRepairReport,
      @NonNull TextView tvSelectCompany, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.imageDateArrow = imageDateArrow;
    this.llStatisticTitleName = llStatisticTitleName;
    this.tvEndDate = tvEndDate;
    this.tvRepairReport = tvRepairReport;
    this.tvSelectCompany = tvSelectCompany;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticDeliveryBasicInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticDeliveryBasicInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent, not the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.layout_statistic_delivery_basic_info2, parent, false);
    // parent is dereferenced here, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticDeliveryBasicInfo2Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break from any step leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.image_date_arrow;
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.ll_statistic_title_name;
      // This lookup needs the view with this ID to be a RelativeLayout. Any other view type throws
      // ClassCastException at the assignment.
      RelativeLayout llStatisticTitleName = rootView.findViewById(id);
      if (llStatisticTitleName == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      // This ID is camel-case, unlike the other IDs in this layout, so renaming it in the layout
      // also changes the R.id constant used here.
      id = R.id.tvRepairReport;
      TextView tvRepairReport = rootView.findViewById(id);
      if (tvRepairReport == null) {
        break missingId;
      }

      id = R.id.tv_select_company;
      TextView tvSelectCompany = rootView.findViewById(id);
      if (tvSelectCompany == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutStatisticDeliveryBasicInfo2Binding((LinearLayout) rootView, imageDateArrow,
          llStatisticTitleName, tvEndDate, tvRepairReport, tvSelectCompany, tvStartDate);
    }
    // Only the first absent view in lookup order is reported. For example, if both
    // ll_statistic_title_name and tv_select_company are absent, the message names
    // ll_statistic_title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
