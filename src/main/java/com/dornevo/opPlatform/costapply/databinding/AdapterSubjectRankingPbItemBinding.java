/*
 * Gives typed access to the four views of the adapter_subject_ranking_pb_item layout, rooted at a
 * ConstraintLayout. inflate creates the view tree and delegates to bind. bind looks up each
 * required id in turn and stops at the first one that is missing, reporting it by resource name in
 * a NullPointerException.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class AdapterSubjectRankingPbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvDispatchMoney;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvRemnantMoney;

  private AdapterSubjectRankingPbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pb, @NonNull TextView tvDispatchMoney, @NonNull TextView tvOrgName,
      @NonNull TextView tvRemnantMoney) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvDispatchMoney = tvDispatchMoney;
    this.tvOrgName = tvOrgName;
    this.tvRemnantMoney = tvRemnantMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubjectRankingPbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubjectRankingPbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the layout root, not parent. The
    // manual addView afterwards attaches it when asked.
    View root = inflater.inflate(R.layout.adapter_subject_ranking_pb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubjectRankingPbItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup assigns id first and then breaks out of this block if the view is absent, so
    // the code after the block sees exactly the id that failed. For example, with tv_org_name
    // missing, pb and tv_dispatch_money succeed, tv_remnant_money is never searched, and the error
    // names tv_org_name.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_money;
      TextView tvDispatchMoney = rootView.findViewById(id);
      if (tvDispatchMoney == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_remnant_money;
      TextView tvRemnantMoney = rootView.findViewById(id);
      if (tvRemnantMoney == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The root is cast, not looked up, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new AdapterSubjectRankingPbItemBinding((ConstraintLayout) rootView, pb,
          tvDispatchMoney, tvOrgName, tvRemnantMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
