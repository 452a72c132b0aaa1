/*
 * Binds the activity_plan_change_history layout, whose root is a LinearLayout, holding six
 * children including the layout_top title binding and a RecyclerView. inflate and bind work as in
 * the sibling bindings: inflate passes the inflated root to bind. bind resolves each id in order
 * and throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityPlanChangeHistoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ActivityPlanChangeHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFind, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBankName, @NonNull TextView tvOption1,
      @NonNull TextView tvOption2) {
    this.rootView = rootView;
    this.ivFind = ivFind;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvBankName = tvBankName;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityPlanChangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_plan_change_history, parent, false);
    // addView needs a non-null parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChangeHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run from iv_find to tv_option2, and id is set before each one, so the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      TextView tvOption1 = rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after every child
      // was found.
      return new ActivityPlanChangeHistoryBinding((LinearLayout) rootView, ivFind,
          binding_layoutTop, recyclerView, tvBankName, tvOption1, tvOption2);
    }
    // Example: with tv_option1 present but tv_option2 absent, id holds R.id.tv_option2 and the
    // message ends with its package:id/tv_option2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
