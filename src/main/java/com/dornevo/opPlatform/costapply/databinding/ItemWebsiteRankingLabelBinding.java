/*
 * Binds the item_website_ranking_label layout: a LinearLayout root with an ImageView, three
 * TextViews and a plain View, each required and exposed as a final field. The inflate overloads
 * create the tree and pass it to bind, which looks the five children up in a fixed order and
 * returns a binding only when none is missing.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemWebsiteRankingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final TextView tvBankMoney;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPercent;

  /**
   * Declared as plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View viewColorIndicator;

  private ItemWebsiteRankingLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClick,
      @NonNull TextView tvBankMoney, @NonNull TextView tvBankName, @NonNull TextView tvPercent,
      @NonNull View viewColorIndicator) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.tvBankMoney = tvBankMoney;
    this.tvBankName = tvBankName;
    this.tvPercent = tvPercent;
    this.viewColorIndicator = viewColorIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteRankingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteRankingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; the parent, if any, only provides LayoutParams until the
    // branch below adds the view.
    View root = inflater.inflate(R.layout.item_website_ranking_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteRankingLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it identifies the first missing view;
    // with iv_click absent, no later lookup runs.
    missingId: {
      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.tv_bank_money;
      TextView tvBankMoney = rootView.findViewById(id);
      if (tvBankMoney == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.view_color_indicator;
      View viewColorIndicator = rootView.findViewById(id);
      if (viewColorIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemWebsiteRankingLabelBinding((LinearLayout) rootView, ivClick, tvBankMoney,
          tvBankName, tvPercent, viewColorIndicator);
    }
    // Converts the ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
