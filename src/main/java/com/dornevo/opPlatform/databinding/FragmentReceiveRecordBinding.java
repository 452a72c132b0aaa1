/*
 * Wraps the fragment_receive_record layout, exposing its ConstraintLayout root and ten required
 * children as public final fields: a nested ConstraintLayout, an ImageView, a RecyclerView, six
 * TextViews and a plain View. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order. bind throws a NullPointerException naming the first child that is absent, and
 * calls the private constructor only when all ten are found.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentReceiveRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout distinct from the root; both are ConstraintLayouts, but only this one
   * is found by id.
   */
  @NonNull
  public final ConstraintLayout clSelTime;

  @NonNull
  public final ImageView imageDateArrow;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvReceiveGoodsLabel;

  @NonNull
  public final TextView tvReceiveNumbersLabel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeLabelSel;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind is its only caller, so every argument has already passed a null check.
   */
  private FragmentReceiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelTime, @NonNull ImageView imageDateArrow,
      @NonNull RecyclerView rvRecordList, @NonNull TextView tvEndTime,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvReceiveGoodsLabel,
      @NonNull TextView tvReceiveNumbersLabel, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeLabelSel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSelTime = clSelTime;
    this.imageDateArrow = imageDateArrow;
    this.rvRecordList = rvRecordList;
    this.tvEndTime = tvEndTime;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvReceiveGoodsLabel = tvReceiveGoodsLabel;
    this.tvReceiveNumbersLabel = tvReceiveNumbersLabel;
    this.tvStartTime = tvStartTime;
    this.tvTimeLabelSel = tvTimeLabelSel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching, when requested, is a separate addView
   * call that needs a non-null parent.
   */
  @NonNull
  public static FragmentReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before testing the result, which is what lets the code after the
   * block know which view was missing; a layout lacking tv_start_time reports tv_start_time even
   * if tv_time_label_sel is also absent.
   */
  @NonNull
  public static FragmentReceiveRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_sel_time;
      ConstraintLayout clSelTime = rootView.findViewById(id);
      if (clSelTime == null) {
        break missingId;
      }

      id = R.id.image_date_arrow;
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = rootView.findViewById(id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = rootView.findViewById(id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_goods_label;
      TextView tvReceiveGoodsLabel = rootView.findViewById(id);
      if (tvReceiveGoodsLabel == null) {
        break missingId;
      }

      id = R.id.tv_receive_numbers_label;
      TextView tvReceiveNumbersLabel = rootView.findViewById(id);
      if (tvReceiveNumbersLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label_sel;
      TextView tvTimeLabelSel = rootView.findViewById(id);
      if (tvTimeLabelSel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all ten children are
      // found, so a wrong root type shows up as ClassCastException rather than a missing-view
      // message.
      return new FragmentReceiveRecordBinding((ConstraintLayout) rootView, clSelTime,
          imageDateArrow, rvRecordList, tvEndTime, tvMoneyLabel, tvReceiveGoodsLabel,
          tvReceiveNumbersLabel, tvStartTime, tvTimeLabelSel, viewLine);
    }
    // The name from getResourceName is appended to a fixed prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
