/*
 * Binds a ConstraintLayout row with a CheckBox and three TextViews for
 * adapter_statistic_deliery_three_col_item. Inflation and binding are split: either inflate
 * overload builds the tree, then bind looks up the four children. bind is the only route to the
 * private constructor, so each field of any instance refers to a view that was found.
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

public final class AdapterStatisticDelieryThreeColItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox imageOperation;

  @NonNull
  public final TextView tvFormContent1;

  @NonNull
  public final TextView tvFormContent2;

  @NonNull
  public final TextView tvFormContent3;

  private AdapterStatisticDelieryThreeColItemBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterStatisticDelieryThreeColItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the row is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so it inflates detached and
    // adds the row itself when attachToParent is true. A null parent then fails in addView.
    View root = inflater.inflate(R.layout.adapter_statistic_deliery_three_col_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image_operation, then tv_form_content_1 to 3. findViewById searches the root
    // and its descendants, and the first null result sends control to the throw with id still on
    // that view.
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

      // Fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new AdapterStatisticDelieryThreeColItemBinding((ConstraintLayout) rootView,
          imageOperation, tvFormContent1, tvFormContent2, tvFormContent3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
