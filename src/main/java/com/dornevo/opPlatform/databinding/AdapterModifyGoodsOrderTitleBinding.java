/*
 * Wraps a layout whose root is a ConstraintLayout and whose children are not referenced, so the
 * binding holds only that root. Both inflate forms end in bind, which rejects null and wraps the
 * view.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterModifyGoodsOrderTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterModifyGoodsOrderTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterModifyGoodsOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterModifyGoodsOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root instead of the parent. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_modify_goods_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterModifyGoodsOrderTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are made, so bind succeeds on any ConstraintLayout; a view of another type throws
    // ClassCastException.
    return new AdapterModifyGoodsOrderTitleBinding((ConstraintLayout) rootView);
  }
}
