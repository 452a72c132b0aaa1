/*
 * Collects the six views of the QR dialog layout: cancel image, QR image, download, print and
 * submit labels, and a divider line. Both inflate methods inflate the layout and forward the root
 * to bind. A caller can also use bind on a root it already holds. bind checks the children one at
 * a time in a fixed order and builds the binding only when all six are found. A single absent
 * child throws NullPointerException naming that ID. The finished binding is immutable, and getRoot
 * gives back the ConstraintLayout it wraps.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

/**
 * A view binding for layout file <strong>R.layout.dialog_asset_show_qr_layout</strong>.
 */
public final class DialogAssetShowQrLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivQrIcon;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewLine;

  private DialogAssetShowQrLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull ImageView ivQrIcon, @NonNull TextView tvDownload,
      @NonNull TextView tvPrint, @NonNull TextView tvSubmit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.ivQrIcon = ivQrIcon;
    this.tvDownload = tvDownload;
    this.tvPrint = tvPrint;
    this.tvSubmit = tvSubmit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetShowQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller places getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetShowQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attach is false makes the inflater return
    // the dialog root instead of the parent; the later addView needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_asset_show_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetShowQrLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: image_cancel, iv_qr_icon, tv_download, tv_print, tv_submit,
    // view_line. Only the first missing one is reported; if tv_print and view_line were both
    // absent, the message would name tv_print.
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_qr_icon;
      ImageView ivQrIcon = rootView.findViewById(id);
      if (ivQrIcon == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // view_line is looked up as a plain View, so any view type with that ID is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root itself must be a ConstraintLayout, otherwise the
      // cast throws.
      return new DialogAssetShowQrLayoutBinding((ConstraintLayout) rootView, imageCancel, ivQrIcon,
          tvDownload, tvPrint, tvSubmit, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
