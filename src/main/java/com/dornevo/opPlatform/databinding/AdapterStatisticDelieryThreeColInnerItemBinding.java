/*
 * Binds a ConstraintLayout item row holding a CheckBox and three TextViews, kept as final fields
 * so callers avoid repeated lookups. The inflate overloads load
 * adapter_statistic_deliery_three_col_inner_item and pass it to bind. bind verifies the four
 * children in order and alone constructs instances, so every public field of a returned object is
 * non-null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterStatisticDelieryThreeColInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so bind requires the view with id image_operation to be a CheckBox or a
   * subclass; any other class makes the cast throw ClassCastException.
   */
  @NonNull
  public final CheckBox imageOperation;

  @NonNull
  public final TextView tvFormContent1;

  @NonNull
  public final TextView tvFormContent2;

  @NonNull
  public final TextView tvFormContent3;

  private AdapterStatisticDelieryThreeColInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox imageOperation, @NonNull TextView tvFormContent1,
      @NonNull TextView tvFormContent2, @NonNull TextView tvFormContent3) {
    this.rootView = rootView;
    this.imageOperation = imageOperation;
    this.tvFormContent1 = tvFormContent1;
    this.tvFormContent2 = tvFormContent2;
    this.tvFormContent3 = tvFormContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColInnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is returned detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColInnerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets layout params be generated for it, yet keeps
    // inflate returning the row. Attaching follows only if asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_statistic_deliery_three_col_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColInnerItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the view being sought. If tv_form_content_2 is missing after the
    // first two are found, the block exits with id set to it and the message names
    // tv_form_content_2.
    missingId: {
      id = R.id.image_operation;
      CheckBox imageOperation = (CheckBox) rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.tv_form_content_1;
      TextView tvFormContent1 = (TextView) rootView.findViewById(id);
      if (tvFormContent1 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_2;
      TextView tvFormContent2 = (TextView) rootView.findViewById(id);
      if (tvFormContent2 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_3;
      TextView tvFormContent3 = (TextView) rootView.findViewById(id);
      if (tvFormContent3 == null) {
        break missingId;
      }

      return new AdapterStatisticDelieryThreeColInnerItemBinding((ConstraintLayout) rootView,
          imageOperation, tvFormContent1, tvFormContent2, tvFormContent3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
