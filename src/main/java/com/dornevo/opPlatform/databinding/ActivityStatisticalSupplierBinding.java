/*
 * Binds the supplier statistics layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other statistics screens. It holds a title bar and a date/area
 * header as nested bindings, a RadioGroup with three RadioButtons, and four text views. Instances
 * come only from bind, either directly or through the inflate overloads. bind finds each view by
 * id, builds the nested bindings and throws on the first missing one, so every public field of a
 * returned binding is non-null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityStatisticalSupplierBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so bind requires the view it receives to be one, and getRoot
   * returns it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complaintLevel;

  @NonNull
  public final LayoutStatisticChoiceDateAreaNewBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final TextView orderState;

  /**
   * The three radio buttons are stored as their own fields, separate from rgSelSupplier.
   */
  @NonNull
  public final RadioButton rbCheckBank;

  @NonNull
  public final RadioButton rbCheckNormal;

  @NonNull
  public final RadioButton rbCheckSupplier;

  /**
   * A RadioGroup in this layout, found by the rg_sel_supplier id.
   */
  @NonNull
  public final RadioGroup rgSelSupplier;

  @NonNull
  public final TextView tvComplaintLevel;

  @NonNull
  public final TextView tvOrderLevel;

  /**
   * Private, so instances come only from bind with all eleven references already resolved.
   */
  private ActivityStatisticalSupplierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complaintLevel, @NonNull LayoutStatisticChoiceDateAreaNewBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull TextView orderState,
      @NonNull RadioButton rbCheckBank, @NonNull RadioButton rbCheckNormal,
      @NonNull RadioButton rbCheckSupplier, @NonNull RadioGroup rgSelSupplier,
      @NonNull TextView tvComplaintLevel, @NonNull TextView tvOrderLevel) {
    this.rootView = rootView;
    this.complaintLevel = complaintLevel;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.orderState = orderState;
    this.rbCheckBank = rbCheckBank;
    this.rbCheckNormal = rbCheckNormal;
    this.rbCheckSupplier = rbCheckSupplier;
    this.rgSelSupplier = rgSelSupplier;
    this.tvComplaintLevel = tvComplaintLevel;
    this.tvOrderLevel = tvOrderLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets this layout's root. A true attachToParent needs
    // a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_statistical_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalSupplierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The first failed lookup breaks to the error path with id still naming it. Reaching the
    // return means all eleven lookups succeeded.
    missingId: {
      id = R.id.complaint_level;
      TextView complaintLevel = (TextView) rootView.findViewById(id);
      if (complaintLevel == null) {
        break missingId;
      }

      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // Binds the include as LayoutStatisticChoiceDateAreaNewBinding, so its inner views are
      // resolved within that include only.
      LayoutStatisticChoiceDateAreaNewBinding binding_layoutBasic = LayoutStatisticChoiceDateAreaNewBinding.bind(layoutBasic);

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.order_state;
      TextView orderState = (TextView) rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      // Each RadioButton is found by its own id across the whole tree. Nothing here checks that
      // the buttons sit inside rgSelSupplier; the layout defines that.
      id = R.id.rb_check_bank;
      RadioButton rbCheckBank = (RadioButton) rootView.findViewById(id);
      if (rbCheckBank == null) {
        break missingId;
      }

      id = R.id.rb_check_normal;
      RadioButton rbCheckNormal = (RadioButton) rootView.findViewById(id);
      if (rbCheckNormal == null) {
        break missingId;
      }

      id = R.id.rb_check_supplier;
      RadioButton rbCheckSupplier = (RadioButton) rootView.findViewById(id);
      if (rbCheckSupplier == null) {
        break missingId;
      }

      id = R.id.rg_sel_supplier;
      RadioGroup rgSelSupplier = (RadioGroup) rootView.findViewById(id);
      if (rgSelSupplier == null) {
        break missingId;
      }

      id = R.id.tv_complaint_level;
      TextView tvComplaintLevel = (TextView) rootView.findViewById(id);
      if (tvComplaintLevel == null) {
        break missingId;
      }

      id = R.id.tv_order_level;
      TextView tvOrderLevel = (TextView) rootView.findViewById(id);
      if (tvOrderLevel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type makes bind throw
      // ClassCastException here, even after every lookup has passed.
      return new ActivityStatisticalSupplierBinding((LinearLayout) rootView, complaintLevel,
          binding_layoutBasic, binding_layoutTop, orderState, rbCheckBank, rbCheckNormal,
          rbCheckSupplier, rgSelSupplier, tvComplaintLevel, tvOrderLevel);
    }
    // Reached only through a break, so id is the resource id that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
