/*
 * Gives typed access to the four text views of a bar chart tooltip inside a ConstraintLayout root.
 * bind looks up the two number fields and then the two tip fields in that order, returning an
 * instance only when all four are found. Otherwise it throws with the resource name of the first
 * one missing.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * ViewBinding implementation for {@code bar_chart_pop_tips.xml} layout.
 */
public final class BarChartPopTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four text fields is final and non-null once bind returns, so callers need no null
   * checks.
   */
  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final TextView tvInspectNum;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private BarChartPopTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvErrorNum, @NonNull TextView tvInspectNum, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.tvErrorNum = tvErrorNum;
    this.tvInspectNum = tvInspectNum;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarChartPopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_ attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarChartPopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the tooltip root, not the
    // parent.
    View root = inflater.inflate(R.layout.bar_chart_pop_tips, parent, false);
    if (attachToParent) {
      // When the flag is true, this dereferences parent, so the caller must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarChartPopTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: if tv_error_num and tv_tips2 were both absent, the
      // message would name tv_error_num.
      id = R.id.tv_error_num;
      TextView tvErrorNum = (TextView) rootView.findViewById(id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_inspect_num;
      TextView tvInspectNum = (TextView) rootView.findViewById(id);
      if (tvInspectNum == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = (TextView) rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = (TextView) rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all four children were
      // found.
      return new BarChartPopTipsBinding((ConstraintLayout) rootView, tvErrorNum, tvInspectNum,
          tvTips1, tvTips2);
    }
    // id holds the value of the failed lookup, because each break happens right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
