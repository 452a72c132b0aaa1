/*
 * Holds the view tree of layout_statistic_three_col_form_title: a ConstraintLayout root with an
 * ImageView, three TextViews and one view kept only as a plain View. inflate builds the tree from
 * the layout resource and passes it to bind. bind looks up the five children by ID in order. It
 * constructs the holder only when all five are found, and otherwise throws NullPointerException
 * naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class LayoutStatisticThreeColFormTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOperation;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final View viewHx;

  /**
   * Private, so instances are built only through bind with views that have already been found.
   */
  private LayoutStatisticThreeColFormTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOperation, @NonNull TextView tvFormTitle1,
      @NonNull TextView tvFormTitle2, @NonNull TextView tvFormTitle3, @NonNull View viewHx) {
    this.rootView = rootView;
    this.imageOperation = imageOperation;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle3 = tvFormTitle3;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatisticThreeColFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticThreeColFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root instead of the parent. Attaching
    // happens below when requested.
    View root = inflater.inflate(R.layout.layout_statistic_three_col_form_title, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticThreeColFormTitleBinding bind(@NonNull View rootView) {
    int id;
    // The ID is set before each lookup, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.image_operation;
      ImageView imageOperation = rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.tv_form_title1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title3;
      TextView tvFormTitle3 = rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.view_hx;
      // Declared as a plain View, so this ID may belong to a view of any type without a
      // ClassCastException. Only its absence stops the binding.
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutStatisticThreeColFormTitleBinding((ConstraintLayout) rootView, imageOperation,
          tvFormTitle1, tvFormTitle2, tvFormTitle3, viewHx);
    }
    // Only the first missing ID is reported. For example, if image_operation is missing, the
    // message names it even when tv_form_title2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
