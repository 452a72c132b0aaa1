/*
 * Binds the dialog_choose_str_data layout to typed fields: a ConstraintLayout root holding
 * relTitle, three TextViews and a WheelView. Both inflate overloads build the view tree and then
 * hand it to bind. bind can also wrap a tree inflated elsewhere. It resolves every required view
 * in a fixed order and either returns a binding whose fields never change or throws naming the
 * first view it could not find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.dornevo.opPlatform.R;

public final class DialogChooseStrDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelOption;

  private DialogChooseStrDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relTitle, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull WheelView wheelOption) {
    this.rootView = rootView;
    this.relTitle = relTitle;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStrDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStrDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can create matching LayoutParams. Attaching
    // is done by the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_str_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStrDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If rel_title and tv_cancel are found but tv_sure is not, id
      // still holds tv_sure's value when the block is left, so the error names tv_sure.
      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_option;
      WheelView wheelOption = rootView.findViewById(id);
      if (wheelOption == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Another root type throws
      // ClassCastException even though every lookup succeeded.
      return new DialogChooseStrDataBinding((ConstraintLayout) rootView, relTitle, tvCancel,
          tvSure, tvTitle, wheelOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
