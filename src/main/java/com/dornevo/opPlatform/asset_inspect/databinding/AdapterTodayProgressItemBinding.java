/*
 * Gives typed access to the views of one progress item card: an icon and two text values. The card
 * is the layout root itself, so only the three inner views are looked up by id in bind, which
 * throws naming the first one missing. Callers inflate with the three-argument form, or call bind
 * on a root they already have.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * ViewBinding implementation for {@code adapter_today_progress_item.xml} layout.
 */
public final class AdapterTodayProgressItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind takes the card from the root rather than
   * finding it by id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemValue1;

  @NonNull
  public final TextView tvItemValue2;

  private AdapterTodayProgressItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemValue1,
      @NonNull TextView tvItemValue2) {
    this.rootView = rootView;
    this.card = card;
    this.ivItemIcon = ivItemIcon;
    this.tvItemValue1 = tvItemValue1;
    this.tvItemValue2 = tvItemValue2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTodayProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the card's own layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTodayProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it provide layout params; any attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.adapter_today_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTodayProgressItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root without a lookup, so no id is checked for it and it can never be
      // reported missing; a non-CardView root fails this cast.
      CardView card = (CardView) rootView;

      // id is set before the first possible break, so the error path never reads it unassigned.
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = (ImageView) rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_value1;
      TextView tvItemValue1 = (TextView) rootView.findViewById(id);
      if (tvItemValue1 == null) {
        break missingId;
      }

      id = R.id.tv_item_value2;
      TextView tvItemValue2 = (TextView) rootView.findViewById(id);
      if (tvItemValue2 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as the card field.
      return new AdapterTodayProgressItemBinding((CardView) rootView, card, ivItemIcon,
          tvItemValue1, tvItemValue2);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
