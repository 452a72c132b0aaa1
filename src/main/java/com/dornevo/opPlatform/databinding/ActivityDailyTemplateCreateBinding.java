/*
 * Binds the daily template create layout to typed fields, with a ConstraintLayout at its root.
 * Both inflate overloads go through R.layout.activity_daily_template_create and then bind. bind
 * looks up sixteen required views in a fixed order, converts the header into a nested binding, and
 * passes them with the root to the private constructor. Any missing view aborts with an exception
 * naming it, so an instance either holds every reference or is never created.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityDailyTemplateCreateBinding implements ViewBinding {
  /**
   * Root of the bound tree; the cast in bind guarantees it is a ConstraintLayout, which lets
   * getRoot return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLTemplateContent;

  @NonNull
  public final ConstraintLayout clTemplateTime;

  @NonNull
  public final EditText etDailyTemplateAuxUnit;

  @NonNull
  public final EditText etDailyTemplateName;

  @NonNull
  public final EditText etDailyTemplateProjectName;

  @NonNull
  public final EditText etDailyTemplateUnit;

  /**
   * Nested binding for the included header; its children are reached as its own fields rather than
   * from this class.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /**
   * Kept as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTemplateName;

  @NonNull
  public final RecyclerView rvAddTemplateList;

  @NonNull
  public final TextView tvDailyTemplateContentLabel;

  @NonNull
  public final TextView tvDailyTemplateTimeLabel;

  @NonNull
  public final TextView tvTemplateAdd;

  @NonNull
  public final TextView tvTemplateContentHint;

  @NonNull
  public final TextView tvTemplateEndDate;

  @NonNull
  public final TextView tvTemplateStartDate;

  /**
   * Private so bind is the only caller; the seventeen arguments arrive already null-checked and
   * are stored as given.
   */
  private ActivityDailyTemplateCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cLTemplateContent, @NonNull ConstraintLayout clTemplateTime,
      @NonNull EditText etDailyTemplateAuxUnit, @NonNull EditText etDailyTemplateName,
      @NonNull EditText etDailyTemplateProjectName, @NonNull EditText etDailyTemplateUnit,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull View line,
      @NonNull LinearLayout llTemplateName, @NonNull RecyclerView rvAddTemplateList,
      @NonNull TextView tvDailyTemplateContentLabel, @NonNull TextView tvDailyTemplateTimeLabel,
      @NonNull TextView tvTemplateAdd, @NonNull TextView tvTemplateContentHint,
      @NonNull TextView tvTemplateEndDate, @NonNull TextView tvTemplateStartDate) {
    this.rootView = rootView;
    this.cLTemplateContent = cLTemplateContent;
    this.clTemplateTime = clTemplateTime;
    this.etDailyTemplateAuxUnit = etDailyTemplateAuxUnit;
    this.etDailyTemplateName = etDailyTemplateName;
    this.etDailyTemplateProjectName = etDailyTemplateProjectName;
    this.etDailyTemplateUnit = etDailyTemplateUnit;
    this.layoutTop = layoutTop;
    this.line = line;
    this.llTemplateName = llTemplateName;
    this.rvAddTemplateList = rvAddTemplateList;
    this.tvDailyTemplateContentLabel = tvDailyTemplateContentLabel;
    this.tvDailyTemplateTimeLabel = tvDailyTemplateTimeLabel;
    this.tvTemplateAdd = tvTemplateAdd;
    this.tvTemplateContentHint = tvTemplateContentHint;
    this.tvTemplateEndDate = tvTemplateEndDate;
    this.tvTemplateStartDate = tvTemplateStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTemplateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no layout parameters from a
    // container; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here even when requested, so inflate returns the layout's own root
    // instead of the parent, and bind searches the right tree. The manual addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_template_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyTemplateCreateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every null result breaks out of this labeled block with id left on the failed view's ID, so
    // control skips the return and reaches the throw. For example, without tv_template_add, the
    // first twelve lookups pass and id holds that ID.
    missingId: {
      // This ID is spelled with a capital L, unlike cl_template_time below; the lookup uses that
      // exact resource, so the layout must use the same spelling.
      id = R.id.cL_template_content;
      ConstraintLayout cLTemplateContent = rootView.findViewById(id);
      if (cLTemplateContent == null) {
        break missingId;
      }

      id = R.id.cl_template_time;
      ConstraintLayout clTemplateTime = rootView.findViewById(id);
      if (clTemplateTime == null) {
        break missingId;
      }

      id = R.id.et_daily_template_aux_unit;
      EditText etDailyTemplateAuxUnit = rootView.findViewById(id);
      if (etDailyTemplateAuxUnit == null) {
        break missingId;
      }

      id = R.id.et_daily_template_name;
      EditText etDailyTemplateName = rootView.findViewById(id);
      if (etDailyTemplateName == null) {
        break missingId;
      }

      id = R.id.et_daily_template_project_name;
      EditText etDailyTemplateProjectName = rootView.findViewById(id);
      if (etDailyTemplateProjectName == null) {
        break missingId;
      }

      id = R.id.et_daily_template_unit;
      EditText etDailyTemplateUnit = rootView.findViewById(id);
      if (etDailyTemplateUnit == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The header view just found becomes its own binding; only that binding, not the raw view,
      // is kept.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_template_name;
      LinearLayout llTemplateName = rootView.findViewById(id);
      if (llTemplateName == null) {
        break missingId;
      }

      id = R.id.rv_add_template_list;
      RecyclerView rvAddTemplateList = rootView.findViewById(id);
      if (rvAddTemplateList == null) {
        break missingId;
      }

      id = R.id.tv_daily_template_content_label;
      TextView tvDailyTemplateContentLabel = rootView.findViewById(id);
      if (tvDailyTemplateContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_daily_template_time_label;
      TextView tvDailyTemplateTimeLabel = rootView.findViewById(id);
      if (tvDailyTemplateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_template_add;
      TextView tvTemplateAdd = rootView.findViewById(id);
      if (tvTemplateAdd == null) {
        break missingId;
      }

      id = R.id.tv_template_content_hint;
      TextView tvTemplateContentHint = rootView.findViewById(id);
      if (tvTemplateContentHint == null) {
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

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout,
      // even after all sixteen lookups succeed.
      return new ActivityDailyTemplateCreateBinding((ConstraintLayout) rootView, cLTemplateContent,
          clTemplateTime, etDailyTemplateAuxUnit, etDailyTemplateName, etDailyTemplateProjectName,
          etDailyTemplateUnit, binding_layoutTop, line, llTemplateName, rvAddTemplateList,
          tvDailyTemplateContentLabel, tvDailyTemplateTimeLabel, tvTemplateAdd,
          tvTemplateContentHint, tvTemplateEndDate, tvTemplateStartDate);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the missing view rather than showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
