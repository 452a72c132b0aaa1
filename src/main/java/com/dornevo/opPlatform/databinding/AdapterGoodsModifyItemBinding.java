/*
 * Binds the row layout adapter_goods_modify_item to a holder exposing a count EditText, two
 * ImageView controls, name and stock text views and a background view. bind resolves the six
 * children in a fixed order and builds the holder only once all are found; otherwise it throws,
 * naming the first absent id.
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

public final class AdapterGoodsModifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final ImageView tvSub;

  /**
   * Looked up as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  private AdapterGoodsModifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGoodsNum, @NonNull ImageView tvAdd, @NonNull TextView tvGoodsName,
      @NonNull TextView tvStock, @NonNull ImageView tvSub, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etGoodsNum = etGoodsNum;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvStock = tvStock;
    this.tvSub = tvSub;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsModifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsModifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only on request; attachToParent true requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_goods_modify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsModifyItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // If et_goods_num is present but tv_add is not, the second check exits with id set to
      // tv_add, and the remaining four lookups never run.
      id = R.id.et_goods_num;
      EditText etGoodsNum = rootView.findViewById(R.id.et_goods_num);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ImageView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      // This child's id comes from the com.dornevo.opPlatform.asset_management R class, not this
      // module's R. Both the assignment to id and the lookup use that same constant, so a failure
      // still reports the matching resource name.
      id = com.dornevo.opPlatform.asset_management.R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(com.dornevo.opPlatform.asset_management.R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(R.id.tv_stock);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      ImageView tvSub = rootView.findViewById(R.id.tv_sub);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(R.id.view_bg);
      if (viewBg == null) {
        break missingId;
      }

      // Every lookup has succeeded by here, so all six fields are non-null; the root must be a
      // ConstraintLayout or the cast throws.
      return new AdapterGoodsModifyItemBinding((ConstraintLayout) rootView, etGoodsNum, tvAdd,
          tvGoodsName, tvStock, tvSub, viewBg);
    }
    // Resolves the numeric id held at exit to its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
