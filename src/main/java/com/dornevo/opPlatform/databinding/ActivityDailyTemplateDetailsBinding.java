/*
 * Binds the views of the activity_daily_template_details layout to typed final fields, so callers
 * reach each view without doing their own lookups. A caller gets an instance from inflate, which
 * builds the view tree and then hands it to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up every required id in a fixed order and stops at the first one that is
 * absent, so a constructed instance holds no null references. The included title bar is exposed as
 * its own nested binding object rather than as a raw view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityDailyTemplateDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clTemplateInfo;

  @NonNull
  public final TextView dailyTemplateName;

  /**
   * Nested binding for the included title layout found under R.id.layout_top; its inner views are
   * reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvTemplateData;

  @NonNull
  public final TextView tvDailyTemplateDataLabel;

  @NonNull
  public final TextView tvDailyTemplateInfoLabel;

  @NonNull
  public final TextView tvTemplateEndDate;

  @NonNull
  public final TextView tvTemplateStartDate;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityDailyTemplateDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clTemplateInfo,
      @NonNull TextView dailyTemplateName,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull View line,
      @NonNull RecyclerView rvTemplateData, @NonNull TextView tvDailyTemplateDataLabel,
      @NonNull TextView tvDailyTemplateInfoLabel, @NonNull TextView tvTemplateEndDate,
      @NonNull TextView tvTemplateStartDate) {
    this.rootView = rootView;
    this.clData = clData;
    this.clTemplateInfo = clTemplateInfo;
    this.dailyTemplateName = dailyTemplateName;
    this.layoutTop = layoutTop;
    this.line = line;
    this.rvTemplateData = rvTemplateData;
    this.tvDailyTemplateDataLabel = tvDailyTemplateDataLabel;
    this.tvDailyTemplateInfoLabel = tvDailyTemplateInfoLabel;
    this.tvTemplateEndDate = tvTemplateEndDate;
    this.tvTemplateStartDate = tvTemplateStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere, so the
    // caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs; passing the parent still lets it generate layout params.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_daily_template_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyTemplateDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id that was just
    // tried, so only the first absent view in this order is reported, even if several are missing.
    missingId: {
      id = R.id.cl_data;
      ConstraintLayout clData = rootView.findViewById(id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_template_info;
      ConstraintLayout clTemplateInfo = rootView.findViewById(id);
      if (clTemplateInfo == null) {
        break missingId;
      }

      id = R.id.daily_template_name;
      TextView dailyTemplateName = rootView.findViewById(id);
      if (dailyTemplateName == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped in its own binding below.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_template_data;
      RecyclerView rvTemplateData = rootView.findViewById(id);
      if (rvTemplateData == null) {
        break missingId;
      }

      id = R.id.tv_daily_template_data_label;
      TextView tvDailyTemplateDataLabel = rootView.findViewById(id);
      if (tvDailyTemplateDataLabel == null) {
        break missingId;
      }

      id = R.id.tv_daily_template_info_label;
      TextView tvDailyTemplateInfoLabel = rootView.findViewById(id);
      if (tvDailyTemplateInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_template_end_date;
      TextView tvTemplateEndDate = rootView.findViewById(id);
      if (tvTemplateEndDate == null) {
        break missingId;
      }

      id = R.id.tv_template_start_date;
      TextView tvTemplateStartDate = rootView.findViewById(id);
      if (tvTemplateStartDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child lookup succeeded.
      return new ActivityDailyTemplateDetailsBinding((ConstraintLayout) rootView, clData,
          clTemplateInfo, dailyTemplateName, binding_layoutTop, line, rvTemplateData,
          tvDailyTemplateDataLabel, tvDailyTemplateInfoLabel, tvTemplateEndDate,
          tvTemplateStartDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
