/*
 * Binds the item_choice_apportion_bank_1 layout, a ConstraintLayout row with an editable number
 * field, a delete image and a name label, to typed final fields. inflate builds the row and hands
 * it to bind. bind finds all three children in order and constructs the binding only when none is
 * absent.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemChoiceApportionBank1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView tvBankName;

  private ItemChoiceApportionBank1Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumber, @NonNull ImageView imageDel, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.imageDel = imageDel;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceApportionBank1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceApportionBank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file name has an underscore before the 1, unlike the class name. parent gives
    // layout params and receives the root only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choice_apportion_bank_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceApportionBank1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The three lookups stop at the first null. For example, if image_del is absent, et_number was
    // already found, id stays at R.id.image_del and tv_bank_name is never searched.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view message if the root is not a
      // ConstraintLayout.
      return new ItemChoiceApportionBank1Binding((ConstraintLayout) rootView, etNumber, imageDel,
          tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
