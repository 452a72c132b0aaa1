/*
 * Binds the inner row adapter_goods_warehouse_sure_inner_item to a holder for a count EditText, a
 * delete ImageView and name and price text views. inflate builds the tree and calls bind. bind
 * resolves the four children in order and either returns a fully populated holder or throws,
 * naming the first id it could not find.
 */
package com.dornevo.opPlatform.databinding;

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

import com.dornevo.opPlatform.R;

public final class AdapterGoodsWarehouseSureInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Private; bind is the only path, and it calls this only after all four lookups succeed.
   */
  private AdapterGoodsWarehouseSureInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCount, @NonNull ImageView imageDel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.imageDel = imageDel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsWarehouseSureInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsWarehouseSureInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the view is added here, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_goods_warehouse_sure_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsWarehouseSureInnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // With et_count present and image_del missing, id holds image_del at the break, and the name
      // and price lookups are skipped.
      id = R.id.et_count;
      EditText etCount = rootView.findViewById(R.id.et_count);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(R.id.image_del);
      if (imageDel == null) {
        break missingId;
      }

      // The id comes from the com.dornevo.opPlatform.asset_management R class; assigning the same
      // constant to id keeps the error message consistent with the lookup.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(com.dornevo.opPlatform.asset_management.R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      return new AdapterGoodsWarehouseSureInnerItemBinding((ConstraintLayout) rootView, etCount,
          imageDel, tvGoodsName, tvGoodsPrice);
    }
    // Converts the id held at exit to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
