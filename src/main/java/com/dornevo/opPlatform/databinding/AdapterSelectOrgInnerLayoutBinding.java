/*
 * Gives typed access to a row whose root is a ConstraintLayout holding two TextViews. Both inflate
 * overloads build the tree from adapter_select_org_inner_layout and hand it to bind. bind finds
 * and checks each child and is the only caller of the private constructor, so a returned object
 * never holds a null view.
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

public final class AdapterSelectOrgInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPhoneNumber;

  private AdapterSelectOrgInnerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPhoneNumber) {
    this.rootView = rootView;
    this.tvItemName = tvItemName;
    this.tvItemPhoneNumber = tvItemPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectOrgInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectOrgInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView does it afterwards, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.adapter_select_org_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectOrgInnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, so the first
    // absent one in check order is named. For example, if tv_item_name exists but
    // tv_item_phoneNumber does not, the message reports tv_item_phoneNumber.
    missingId: {
      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_phoneNumber;
      TextView tvItemPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvItemPhoneNumber == null) {
        break missingId;
      }

      return new AdapterSelectOrgInnerLayoutBinding((ConstraintLayout) rootView, tvItemName,
          tvItemPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
