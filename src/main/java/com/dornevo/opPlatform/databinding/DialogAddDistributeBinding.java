/*
 * Binds the dialog_add_distribute layout: a title, a cancel image, four text inputs for goods
 * name, money, number and units, a submit view and two plain views, under a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind, which checks nine IDs in a fixed order; only
 * if all resolve does it build the binding, else it throws a NullPointerException naming the first
 * missing ID.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogAddDistributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the submit control may be a TextView or any subclass such as Button;
   * another view class with this ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final TextView btnDialogSubmit;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etUnits;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Plain View type: any view class with this ID is accepted.
   */
  @NonNull
  public final View viewAlphaBg;

  @NonNull
  public final View viewHx;

  private DialogAddDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogSubmit, @NonNull EditText etGoodsName, @NonNull EditText etMoney,
      @NonNull EditText etNumber, @NonNull EditText etUnits, @NonNull ImageView imageCancel,
      @NonNull TextView tvDialogTitle, @NonNull View viewAlphaBg, @NonNull View viewHx) {
    this.rootView = rootView;
    this.btnDialogSubmit = btnDialogSubmit;
    this.etGoodsName = etGoodsName;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.etUnits = etUnits;
    this.imageCancel = imageCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.viewAlphaBg = viewAlphaBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout parameters for the inflated root; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_add_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDistributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it names exactly the view that
      // was missing.
      id = R.id.btn_dialog_submit;
      TextView btnDialogSubmit = rootView.findViewById(id);
      if (btnDialogSubmit == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_units;
      EditText etUnits = rootView.findViewById(id);
      if (etUnits == null) {
        break missingId;
      }

      // image_cancel resolves through the login package's R class; all other IDs here use the
      // app's R.
      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_alpha_bg;
      View viewAlphaBg = rootView.findViewById(id);
      if (viewAlphaBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      return new DialogAddDistributeBinding((ConstraintLayout) rootView, btnDialogSubmit,
          etGoodsName, etMoney, etNumber, etUnits, imageCancel, tvDialogTitle, viewAlphaBg, viewHx);
    }
    // If et_number is absent, the checks for btn_dialog_submit, et_goods_name and et_money pass,
    // id holds R.id.et_number, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
