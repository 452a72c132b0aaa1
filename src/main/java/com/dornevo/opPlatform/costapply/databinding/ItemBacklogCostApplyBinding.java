/*
 * Binds the item_backlog_cost_apply layout, a ConstraintLayout row holding two LinearLayout lines
 * and eleven TextViews, so code filling the row can reach each view through a typed field. inflate
 * builds the row and forwards it to bind. bind resolves all thirteen ids one after another and
 * calls the private constructor only when every one is found. Because the constructor stores each
 * reference once in a final field, a binding stays tied to the single row it was created for. Each
 * inflated row therefore needs its own bind call.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class ItemBacklogCostApplyBinding implements ViewBinding {
  /**
   * Private so callers reach the row only through getRoot, which returns the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLine1;

  @NonNull
  public final LinearLayout linLine2;

  @NonNull
  public final TextView tvBankName;

  /**
   * tvBtnLeft and tvBtnRight are typed as plain TextViews, and the binding itself attaches nothing
   * to them.
   */
  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeftLabel1;

  @NonNull
  public final TextView tvLeftLabel2;

  @NonNull
  public final TextView tvRepairId;

  @NonNull
  public final TextView tvRightLabel2;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUrgeTips;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Since all but the
   * root share the TextView or LinearLayout type, swapping two arguments here would still compile
   * but wire the wrong views.
   */
  private ItemBacklogCostApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linLine1, @NonNull LinearLayout linLine2, @NonNull TextView tvBankName,
      @NonNull TextView tvBtnLeft, @NonNull TextView tvBtnRight, @NonNull TextView tvDate,
      @NonNull TextView tvLeftLabel1, @NonNull TextView tvLeftLabel2, @NonNull TextView tvRepairId,
      @NonNull TextView tvRightLabel2, @NonNull TextView tvSerial, @NonNull TextView tvStatus,
      @NonNull TextView tvUrgeTips) {
    this.rootView = rootView;
    this.linLine1 = linLine1;
    this.linLine2 = linLine2;
    this.tvBankName = tvBankName;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvDate = tvDate;
    this.tvLeftLabel1 = tvLeftLabel1;
    this.tvLeftLabel2 = tvLeftLabel2;
    this.tvRepairId = tvRepairId;
    this.tvRightLabel2 = tvRightLabel2;
    this.tvSerial = tvSerial;
    this.tvStatus = tvStatus;
    this.tvUrgeTips = tvUrgeTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBacklogCostApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the row without container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBacklogCostApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root. parent is used only for layout
    // params unless attachToParent asks for addView, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_backlog_cost_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBacklogCostApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in the order below, and the first null jumps past the return. For
    // example, if tv_serial is absent, the ten lookups before it succeed and id stays at
    // R.id.tv_serial. tv_status and tv_urge_tips are never searched, and only tv_serial appears in
    // the message.
    missingId: {
      id = R.id.lin_line1;
      LinearLayout linLine1 = rootView.findViewById(id);
      if (linLine1 == null) {
        break missingId;
      }

      id = R.id.lin_line2;
      LinearLayout linLine2 = rootView.findViewById(id);
      if (linLine2 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_btn_left;
      TextView tvBtnLeft = rootView.findViewById(id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_btn_right;
      TextView tvBtnRight = rootView.findViewById(id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_left_label1;
      TextView tvLeftLabel1 = rootView.findViewById(id);
      if (tvLeftLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_left_label2;
      TextView tvLeftLabel2 = rootView.findViewById(id);
      if (tvLeftLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_repair_id;
      TextView tvRepairId = rootView.findViewById(id);
      if (tvRepairId == null) {
        break missingId;
      }

      id = R.id.tv_right_label2;
      TextView tvRightLabel2 = rootView.findViewById(id);
      if (tvRightLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_urge_tips;
      TextView tvUrgeTips = rootView.findViewById(id);
      if (tvUrgeTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the missing-view message if the layout
      // root is not a ConstraintLayout.
      return new ItemBacklogCostApplyBinding((ConstraintLayout) rootView, linLine1, linLine2,
          tvBankName, tvBtnLeft, tvBtnRight, tvDate, tvLeftLabel1, tvLeftLabel2, tvRepairId,
          tvRightLabel2, tvSerial, tvStatus, tvUrgeTips);
    }
    // Only reached by a break, so id always names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
