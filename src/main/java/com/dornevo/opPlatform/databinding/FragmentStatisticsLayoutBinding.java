/*
 * Wraps the inflated statistics layout, whose root is a CoordinatorLayout, and keeps typed
 * references to its child views so callers reach them without repeated lookups. Callers get an
 * instance from either inflate overload, which inflates the layout resource and hands the
 * resulting view to bind, or they call bind directly on a view that is already inflated. bind
 * resolves each required child by ID in a fixed order and throws as soon as one is absent, so a
 * finished instance has no null view fields. The private constructor sets every field once, and
 * nothing changes them afterwards.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class FragmentStatisticsLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind; getRoot returns this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout designBottomSheet1;

  @NonNull
  public final Guideline glLine1;

  @NonNull
  public final View popAnchor;

  /**
   * Same object as rootView: bind casts the bound view itself rather than looking up a child, so
   * this field and getRoot hand out one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TabLayout tbTitleType;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCurrentYear;

  @NonNull
  public final TextView tvCurrentYearLabel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPreviousYear;

  @NonNull
  public final TextView tvPreviousYearLabel;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearValueOne;

  @NonNull
  public final TextView tvYearValueTwo;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentStatisticsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout designBottomSheet1, @NonNull Guideline glLine1,
      @NonNull View popAnchor, @NonNull CoordinatorLayout root, @NonNull RecyclerView rvChart,
      @NonNull RecyclerView rvItem, @NonNull TabLayout tbTitleType, @NonNull TextView tvBankName,
      @NonNull TextView tvCurrentYear, @NonNull TextView tvCurrentYearLabel,
      @NonNull TextView tvModelTitle, @NonNull TextView tvPageTitle, @NonNull TextView tvPreviousYear,
      @NonNull TextView tvPreviousYearLabel, @NonNull TextView tvYear,
      @NonNull TextView tvYearValueOne, @NonNull TextView tvYearValueTwo) {
    this.rootView = rootView;
    this.designBottomSheet1 = designBottomSheet1;
    this.glLine1 = glLine1;
    this.popAnchor = popAnchor;
    this.root = root;
    this.rvChart = rvChart;
    this.rvItem = rvItem;
    this.tbTitleType = tbTitleType;
    this.tvBankName = tvBankName;
    this.tvCurrentYear = tvCurrentYear;
    this.tvCurrentYearLabel = tvCurrentYearLabel;
    this.tvModelTitle = tvModelTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvPreviousYear = tvPreviousYear;
    this.tvPreviousYearLabel = tvPreviousYearLabel;
    this.tvYear = tvYear;
    this.tvYearValueOne = tvYearValueOne;
    this.tvYearValueTwo = tvYearValueTwo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater still uses parent to build layout parameters for the
    // root; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_statistics_layout, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this dereferences null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the view that was not found. For example, if rv_chart is absent, the lookups
    // before it succeed and the break happens with id equal to R.id.rv_chart; views after it are
    // never searched.
    missingId: {
      id = R.id.design_bottom_sheet1;
      // The cast assumes the view with this ID is a ConstraintLayout; a view of another type there
      // raises ClassCastException instead of the missing-view error.
      ConstraintLayout designBottomSheet1 = (ConstraintLayout) rootView.findViewById(id);
      if (designBottomSheet1 == null) {
        break missingId;
      }

      id = R.id.gl_line_1;
      Guideline glLine1 = (Guideline) rootView.findViewById(id);
      if (glLine1 == null) {
        break missingId;
      }

      id = R.id.popAnchor;
      View popAnchor = rootView.findViewById(id);
      if (popAnchor == null) {
        break missingId;
      }

      // No lookup here: the passed view itself is cast, so bind throws ClassCastException if the
      // root is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rv_chart;
      RecyclerView rvChart = (RecyclerView) rootView.findViewById(id);
      if (rvChart == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = (RecyclerView) rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tb_title_type;
      TabLayout tbTitleType = (TabLayout) rootView.findViewById(id);
      if (tbTitleType == null) {
        break missingId;
      }

      // This ID is read from the R class of the login package rather than this package's, so the
      // layout must contain a view declared with that ID.
      id = com.dornevo.opPlatform.login.R.id.tv_bank_name;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_current_year;
      TextView tvCurrentYear = (TextView) rootView.findViewById(id);
      if (tvCurrentYear == null) {
        break missingId;
      }

      id = R.id.tv_current_year_label;
      TextView tvCurrentYearLabel = (TextView) rootView.findViewById(id);
      if (tvCurrentYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = (TextView) rootView.findViewById(id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = (TextView) rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_previous_year;
      TextView tvPreviousYear = (TextView) rootView.findViewById(id);
      if (tvPreviousYear == null) {
        break missingId;
      }

      id = R.id.tv_previous_year_label;
      TextView tvPreviousYearLabel = (TextView) rootView.findViewById(id);
      if (tvPreviousYearLabel == null) {
        break missingId;
      }

      // Likewise read from the R class of the asset_management package.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_value_one;
      TextView tvYearValueOne = (TextView) rootView.findViewById(id);
      if (tvYearValueOne == null) {
        break missingId;
      }

      id = R.id.tv_year_value_two;
      TextView tvYearValueTwo = (TextView) rootView.findViewById(id);
      if (tvYearValueTwo == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a non-null view.
      return new FragmentStatisticsLayoutBinding((CoordinatorLayout) rootView,
          designBottomSheet1, glLine1, popAnchor, root, rvChart, rvItem, tbTitleType, tvBankName,
          tvCurrentYear, tvCurrentYearLabel, tvModelTitle, tvPageTitle, tvPreviousYear,
          tvPreviousYearLabel, tvYear, tvYearValueOne, tvYearValueTwo);
    }
    // Converts the numeric ID of the first missing view into its resource name, in the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
