/*
 * Wraps the fragment_subject_ranking layout so callers reach its three check boxes, three lists,
 * empty-state container and tab strip as typed, non-null fields instead of repeated lookups.
 * Callers either inflate, which builds the view tree and then hands it to bind, or call bind
 * directly on a tree they already inflated. Either way, bind is the only place that resolves ids
 * and constructs an instance. Every field is final and set once in the private constructor, so a
 * binding always reflects the one tree it was built from.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.costapply.R;

public final class FragmentSubjectRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbBasicMoneyTitle;

  @NonNull
  public final CheckBox cbControlMoneyTitle;

  @NonNull
  public final CheckBox cbQuotaMoneyTitle;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final RecyclerView rvBasicMoney;

  @NonNull
  public final RecyclerView rvControlMoney;

  @NonNull
  public final RecyclerView rvQuotaMoney;

  @NonNull
  public final TabLayout tbSelOrg;

  private FragmentSubjectRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbBasicMoneyTitle, @NonNull CheckBox cbControlMoneyTitle,
      @NonNull CheckBox cbQuotaMoneyTitle, @NonNull LinearLayout noDataView,
      @NonNull RecyclerView rvBasicMoney, @NonNull RecyclerView rvControlMoney,
      @NonNull RecyclerView rvQuotaMoney, @NonNull TabLayout tbSelOrg) {
    this.rootView = rootView;
    this.cbBasicMoneyTitle = cbBasicMoneyTitle;
    this.cbControlMoneyTitle = cbControlMoneyTitle;
    this.cbQuotaMoneyTitle = cbQuotaMoneyTitle;
    this.noDataView = noDataView;
    this.rvBasicMoney = rvBasicMoney;
    this.rvControlMoney = rvControlMoney;
    this.rvQuotaMoney = rvQuotaMoney;
    this.tbSelOrg = tbSelOrg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container, so they
    // come only from whatever the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned View is the layout root itself
    // rather than the parent, while the parent still supplies layout params. When attaching is
    // requested, parent must be non-null, otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_subject_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup runs in declaration order and the first null breaks out, so only the first
    // absent view is reported. For example, if rv_basic_money is absent, the four lookups before
    // it succeed and id is left at R.id.rv_basic_money. The message then ends with its full
    // resource name in package:id/rv_basic_money form.
    missingId: {
      id = R.id.cb_basic_money_title;
      CheckBox cbBasicMoneyTitle = rootView.findViewById(id);
      if (cbBasicMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cb_control_money_title;
      CheckBox cbControlMoneyTitle = rootView.findViewById(id);
      if (cbControlMoneyTitle == null) {
        break missingId;
      }

      id = R.id.cb_quota_money_title;
      CheckBox cbQuotaMoneyTitle = rootView.findViewById(id);
      if (cbQuotaMoneyTitle == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.rv_basic_money;
      RecyclerView rvBasicMoney = rootView.findViewById(id);
      if (rvBasicMoney == null) {
        break missingId;
      }

      id = R.id.rv_control_money;
      RecyclerView rvControlMoney = rootView.findViewById(id);
      if (rvControlMoney == null) {
        break missingId;
      }

      id = R.id.rv_quota_money;
      RecyclerView rvQuotaMoney = rootView.findViewById(id);
      if (rvQuotaMoney == null) {
        break missingId;
      }

      id = R.id.tb_sel_org;
      TabLayout tbSelOrg = rootView.findViewById(id);
      if (tbSelOrg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentSubjectRankingBinding((ConstraintLayout) rootView, cbBasicMoneyTitle,
          cbControlMoneyTitle, cbQuotaMoneyTitle, noDataView, rvBasicMoney, rvControlMoney,
          rvQuotaMoney, tbSelOrg);
    }
    // Reached only through a break, so id names the view that was not found. getResourceName turns
    // that numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
