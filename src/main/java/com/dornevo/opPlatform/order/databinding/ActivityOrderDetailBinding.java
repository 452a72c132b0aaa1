/*
 * Caches the views of the activity_order_detail layout: a bank-info block, an included title bar,
 * a tab strip, four text fields and a ViewPager. inflate builds the layout without attaching
 * through the inflater and then passes the root to bind. bind looks up the eight ids in a fixed
 * order and stops at the first one absent, which it reports by resource name. Only a complete set
 * of lookups produces an instance.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.order.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBankInfo;

  /**
   * This field wraps the included title layout in LayoutTitleCommonBinding, so its inner views are
   * reached through that object.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final TabLayout tlTypeName;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCompletedState;

  @NonNull
  public final TextView tvOaNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The constructor is private, so instances come only from bind, after every reference has passed
   * a null check.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBankInfo, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull TabLayout tlTypeName, @NonNull TextView tvBankName,
      @NonNull TextView tvCompletedState, @NonNull TextView tvOaNum, @NonNull TextView tvTime,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.clBankInfo = clBankInfo;
    this.layoutTop = layoutTop;
    this.tlTypeName = tlTypeName;
    this.tvBankName = tvBankName;
    this.tvCompletedState = tvCompletedState;
    this.tvOaNum = tvOaNum;
    this.tvTime = tvTime;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root rather than parent, which bind requires.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported below.
    int id;
    // id is updated before each search, so breaking out leaves it naming the failed view; for
    // example, an absent tab strip leaves id equal to R.id.tl_type_name.
    missingId: {
      id = R.id.cl_bank_info;
      ConstraintLayout clBankInfo = rootView.findViewById(id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Executes as soon as layout_top is found, before the tab strip and text lookups run.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.tl_type_name;
      TabLayout tlTypeName = rootView.findViewById(id);
      if (tlTypeName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_completed_state;
      TextView tvCompletedState = rootView.findViewById(id);
      if (tvCompletedState == null) {
        break missingId;
      }

      id = R.id.tv_oa_num;
      TextView tvOaNum = rootView.findViewById(id);
      if (tvOaNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, otherwise
      // ClassCastException.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, clBankInfo,
          binding_layoutTop, tlTypeName, tvBankName, tvCompletedState, tvOaNum, tvTime, vpContent);
    }
    // This is reached only through a break, with id naming the first view that findViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
