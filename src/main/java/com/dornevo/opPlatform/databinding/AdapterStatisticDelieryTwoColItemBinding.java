/*
 * Binds a ConstraintLayout row holding two TextViews from adapter_statistic_deliery_two_col_item.
 * Both inflate overloads load the layout and hand the root to bind. bind is the only caller of the
 * private constructor and checks both children before returning.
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

public final class AdapterStatisticDelieryTwoColItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFormContent1;

  @NonNull
  public final TextView tvFormContent2;

  private AdapterStatisticDelieryTwoColItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFormContent1, @NonNull TextView tvFormContent2) {
    this.rootView = rootView;
    this.tvFormContent1 = tvFormContent1;
    this.tvFormContent2 = tvFormContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticDelieryTwoColItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticDelieryTwoColItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the row itself. addView attaches it
    // afterwards when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_statistic_deliery_two_col_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticDelieryTwoColItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_form_content_1 is checked before tv_form_content_2. If both are absent, only
    // tv_form_content_1 is reported, since the block is left at the first failure.
    missingId: {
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

      // The cast requires the given root to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new AdapterStatisticDelieryTwoColItemBinding((ConstraintLayout) rootView,
          tvFormContent1, tvFormContent2);
    }
    // getResourceName turns the id into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
