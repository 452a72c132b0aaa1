/*
 * Binds the six children of a constraint-layout row: four editable text fields, an image and a
 * plain view, so a list adapter can read and write them without repeated lookups. Inflation goes
 * through bind, which checks the ids in a fixed order and stops at the first one not found. The
 * resulting fields are final and tied to the one inflated row, so each row needs its own binding
 * instance.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterDeliveryGoodsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView imageDel;

  /**
   * Typed as plain View, so any widget under view_hx1 satisfies the lookup.
   */
  @NonNull
  public final View viewHx1;

  private AdapterDeliveryGoodsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGoodsName, @NonNull EditText etNum, @NonNull EditText etPrice,
      @NonNull EditText etUnit, @NonNull ImageView imageDel, @NonNull View viewHx1) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etUnit = etUnit;
    this.imageDel = imageDel;
    this.viewHx1 = viewHx1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryGoodsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the root
    // gets none from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliveryGoodsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_delivery_goods_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryGoodsRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_goods_name;
      // findViewById searches the whole tree under rootView, so a matching id nested at any depth
      // passes. The EditText type is enforced by the cast on assignment, which throws
      // ClassCastException if the view is another widget type.
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = rootView.findViewById(id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.view_hx1;
      View viewHx1 = rootView.findViewById(id);
      if (viewHx1 == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass, so a missing child is reported before
      // a wrong root type would surface.
      return new AdapterDeliveryGoodsRecyclerItemBinding((ConstraintLayout) rootView, etGoodsName,
          etNum, etPrice, etUnit, imageDel, viewHx1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
