/*
 * Binds the repair-statistics list row, holding a next-arrow image and five text views for type,
 * order quantity, finish average time, cost and tvZw. The inflate overloads produce the row and
 * call bind. bind fetches each child by id in declaration order, and on the first null it throws a
 * NullPointerException whose message names that id. Otherwise it builds the binding through the
 * private constructor, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterRepairStatisticsFourContentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFinishAverageTime;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvZw;

  private AdapterRepairStatisticsFourContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNext, @NonNull TextView tvCost,
      @NonNull TextView tvFinishAverageTime, @NonNull TextView tvOrderQuantity,
      @NonNull TextView tvRepairType, @NonNull TextView tvZw) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvCost = tvCost;
    this.tvFinishAverageTime = tvFinishAverageTime;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvRepairType = tvRepairType;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the row gets no container-derived LayoutParams. Inside a list, the
   * three-argument overload with the list as parent keeps the root's layout_ attributes.
   */
  @NonNull
  public static AdapterRepairStatisticsFourContentListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRepairStatisticsFourContentListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes LayoutParams. A separate addView attaches on
    // request, and that call fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_repair_statistics_four_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRepairStatisticsFourContentListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks from this block directly to the throw. id is assigned before each
    // check, so it always names the lookup that failed.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_finish_average_time;
      TextView tvFinishAverageTime = rootView.findViewById(id);
      if (tvFinishAverageTime == null) {
        break missingId;
      }

      id = R.id.tv_order_quantity;
      TextView tvOrderQuantity = rootView.findViewById(id);
      if (tvOrderQuantity == null) {
        break missingId;
      }

      // Worked case: if only tv_repair_type is missing, the four earlier lookups succeed, the
      // break leaves id at R.id.tv_repair_type, and tv_zw is never looked up.
      id = R.id.tv_repair_type;
      TextView tvRepairType = rootView.findViewById(id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      // Runs only after all six lookups returned views. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new AdapterRepairStatisticsFourContentListBinding((ConstraintLayout) rootView, ivNext,
          tvCost, tvFinishAverageTime, tvOrderQuantity, tvRepairType, tvZw);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
