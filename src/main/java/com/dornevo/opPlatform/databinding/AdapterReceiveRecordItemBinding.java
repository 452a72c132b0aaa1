/*
 * Gives callers direct, typed handles to the three text views in the receive-record item layout,
 * so the views are looked up once rather than on every use. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves each child by id and fails with a NullPointerException
 * naming the first id it cannot find. Only bind calls the private constructor, and only after
 * every lookup has succeeded, so no public field is ever null.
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

public final class AdapterReceiveRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReceiveGoods;

  @NonNull
  public final TextView tvReceiveNumbers;

  private AdapterReceiveRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvReceiveGoods,
      @NonNull TextView tvReceiveNumbers) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvReceiveGoods = tvReceiveGoods;
    this.tvReceiveNumbers = tvReceiveNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies LayoutParams. Attaching is
    // done by hand below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_receive_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. id is declared outside the block so it still holds the failing id there.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_goods;
      TextView tvReceiveGoods = rootView.findViewById(id);
      if (tvReceiveGoods == null) {
        break missingId;
      }

      id = R.id.tv_receive_numbers;
      TextView tvReceiveNumbers = rootView.findViewById(id);
      if (tvReceiveNumbers == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new AdapterReceiveRecordItemBinding((ConstraintLayout) rootView, tvMoney,
          tvReceiveGoods, tvReceiveNumbers);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the id that
    // is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
