/*
 * Binds an order detail screen. The screen has an info block with bank name, state, number and
 * time labels, a reused title bar, a TabLayout, and a ViewPager for the tab content. bind looks up
 * eight required IDs in a fixed sequence. It turns layout_top into a nested
 * LayoutTitleCommonBinding, so the title bar's views are reached through layoutTop. A missing ID
 * ends the lookups at once with a NullPointerException that names it. Both inflate overloads reach
 * the same bind, and the resulting binding keeps its references unchanged.
 */
package com.dornevo.opPlatform.common.databinding;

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
import com.dornevo.opPlatform.common.R;

public final class ActivityCommonOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBankInfo;

  /**
   * Holds the title bar as a nested binding built from the view found under layout_top.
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

  private ActivityCommonOrderDetailBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {;
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the detail root is the value returned and bound; attaching is done
    // afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_common_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Sequence: cl_bank_info, layout_top, tl_type_name, tv_bank_name, tv_completed_state,
    // tv_oa_num, tv_time, vp_content. The first gap stops the search, so with tv_time and
    // vp_content both missing only tv_time is reported.
    missingId: {
      id = R.id.cl_bank_info;
      // cl_bank_info is itself a ConstraintLayout nested under the root, separate from the root
      // held in rootView.
      ConstraintLayout clBankInfo = rootView.findViewById(id);
      if (clBankInfo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included title view is passed to LayoutTitleCommonBinding.bind before the tab, text
      // and pager lookups continue.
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

      // The eight children are resolved; the root must still be a ConstraintLayout for this cast.
      return new ActivityCommonOrderDetailBinding((ConstraintLayout) rootView, clBankInfo,
          binding_layoutTop, tlTypeName, tvBankName, tvCompletedState, tvOaNum, tvTime, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
