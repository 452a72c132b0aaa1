/*
 * Gives typed access to the plain View and four TextViews of the
 * R.layout.adapter_template_list_item row. inflate builds the layout and passes its root to bind.
 * bind resolves line, tv_template_end_date, tv_template_name, tv_template_start_date and
 * tv_template_status in that order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterTemplateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget class under this ID passes bind without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTemplateEndDate;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTemplateStartDate;

  @NonNull
  public final TextView tvTemplateStatus;

  /**
   * Parameters follow field order. Because four TextViews sit next to each other, a swapped
   * argument would still compile, so keep this order in step with the call in bind.
   */
  private AdapterTemplateListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvTemplateEndDate, @NonNull TextView tvTemplateName,
      @NonNull TextView tvTemplateStartDate, @NonNull TextView tvTemplateStatus) {
    this.rootView = rootView;
    this.line = line;
    this.tvTemplateEndDate = tvTemplateEndDate;
    this.tvTemplateName = tvTemplateName;
    this.tvTemplateStartDate = tvTemplateStartDate;
    this.tvTemplateStatus = tvTemplateStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The addView below
    // attaches it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTemplateListItemBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // A missing child breaks out with id set to its ID; children after it are not looked up.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_template_end_date;
      TextView tvTemplateEndDate = rootView.findViewById(id);
      if (tvTemplateEndDate == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = rootView.findViewById(id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_template_start_date;
      TextView tvTemplateStartDate = rootView.findViewById(id);
      if (tvTemplateStartDate == null) {
        break missingId;
      }

      id = R.id.tv_template_status;
      TextView tvTemplateStatus = rootView.findViewById(id);
      if (tvTemplateStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AdapterTemplateListItemBinding((ConstraintLayout) rootView, line,
          tvTemplateEndDate, tvTemplateName, tvTemplateStartDate, tvTemplateStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
