/*
 * Binds a constraint-layout row of two text views and one EditText, so an adapter can fill the
 * text views and read or write the EditText directly. bind checks the three ids in order and
 * throws with the first missing resource name. The fields stay tied to that one inflated row.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterGoodsDistributeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoodsNameItem;

  /**
   * An EditText, so its content can change through user input; if the row is reused, it keeps
   * whatever was typed until code overwrites it.
   */
  @NonNull
  public final EditText tvGoodsNumberItem;

  @NonNull
  public final TextView tvGoodsPriceItem;

  private AdapterGoodsDistributeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoodsNameItem, @NonNull EditText tvGoodsNumberItem,
      @NonNull TextView tvGoodsPriceItem) {
    this.rootView = rootView;
    this.tvGoodsNameItem = tvGoodsNameItem;
    this.tvGoodsNumberItem = tvGoodsNumberItem;
    this.tvGoodsPriceItem = tvGoodsPriceItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsDistributeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsDistributeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached by addView only when asked; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_distribute_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsDistributeListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_goods_name_item;
      TextView tvGoodsNameItem = rootView.findViewById(id);
      if (tvGoodsNameItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_number_item;
      // A view under this id that is not an EditText makes the implicit cast throw
      // ClassCastException instead of reaching the null check.
      EditText tvGoodsNumberItem = rootView.findViewById(id);
      if (tvGoodsNumberItem == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_item;
      TextView tvGoodsPriceItem = rootView.findViewById(id);
      if (tvGoodsPriceItem == null) {
        break missingId;
      }

      return new AdapterGoodsDistributeListItemBinding((ConstraintLayout) rootView, tvGoodsNameItem,
          tvGoodsNumberItem, tvGoodsPriceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
