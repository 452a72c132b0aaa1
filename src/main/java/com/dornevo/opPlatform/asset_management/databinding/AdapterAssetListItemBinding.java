/*
 * Binds one asset row from R.layout.adapter_asset_list_item: a selection checkbox, a status image,
 * paired label and value TextViews for code, classification, model and name, and further TextViews
 * for expiry, print, QR code, serial and warranty. The inflate overloads build the row and pass
 * its root to bind, which looks up the 15 ids in order and throws on the first one absent. Because
 * the constructor is private and reached only from bind, a returned binding always has every field
 * set, and it stays tied to that one row view.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AdapterAssetListItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the view that a list holder would wrap.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox, so its checked state lives in the view; a row view reused for another item keeps
   * whatever state was last set on it until code changes it.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * The only image in the row; the lookup casts to ImageView, so a view of another class under
   * iv_asset_status throws ClassCastException.
   */
  @NonNull
  public final ImageView ivAssetStatus;

  @NonNull
  public final TextView tvAssetCode;

  @NonNull
  public final TextView tvAssetCodeLabel;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyLabel;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvWarranty;

  private AdapterAssetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivAssetStatus, @NonNull TextView tvAssetCode,
      @NonNull TextView tvAssetCodeLabel, @NonNull TextView tvClassify,
      @NonNull TextView tvClassifyLabel, @NonNull TextView tvExpired, @NonNull TextView tvModel,
      @NonNull TextView tvModelLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel,
      @NonNull TextView tvPrint, @NonNull TextView tvQrCode, @NonNull TextView tvSerial,
      @NonNull TextView tvWarranty) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivAssetStatus = ivAssetStatus;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetCodeLabel = tvAssetCodeLabel;
    this.tvClassify = tvClassify;
    this.tvClassifyLabel = tvClassifyLabel;
    this.tvExpired = tvExpired;
    this.tvModel = tvModel;
    this.tvModelLabel = tvModelLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPrint = tvPrint;
    this.tvQrCode = tvQrCode;
    this.tvSerial = tvSerial;
    this.tvWarranty = tvWarranty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's top-level layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the row by hand only when asked, so root is always the
    // row itself; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_asset_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssetListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow field order, so with both cb_select and tv_warranty missing the message
      // names cb_select.
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_asset_status;
      ImageView ivAssetStatus = rootView.findViewById(id);
      if (ivAssetStatus == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = rootView.findViewById(id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_code_label;
      TextView tvAssetCodeLabel = rootView.findViewById(id);
      if (tvAssetCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify_label;
      TextView tvClassifyLabel = rootView.findViewById(id);
      if (tvClassifyLabel == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      TextView tvExpired = rootView.findViewById(id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_label;
      TextView tvModelLabel = rootView.findViewById(id);
      if (tvModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = rootView.findViewById(id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = rootView.findViewById(id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_warranty;
      TextView tvWarranty = rootView.findViewById(id);
      if (tvWarranty == null) {
        break missingId;
      }

      // Reached only after all 15 lookups found a view; the cast still requires the row root to be
      // a ConstraintLayout.
      return new AdapterAssetListItemBinding((ConstraintLayout) rootView, cbSelect, ivAssetStatus,
          tvAssetCode, tvAssetCodeLabel, tvClassify, tvClassifyLabel, tvExpired, tvModel,
          tvModelLabel, tvName, tvNameLabel, tvPrint, tvQrCode, tvSerial, tvWarranty);
    }
    // Turns the id into a resource name such as package:id/tv_qr_code so the message shows which
    // row view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
