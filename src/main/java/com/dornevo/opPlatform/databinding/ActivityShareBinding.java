/*
 * Binds the activity_share layout, whose ConstraintLayout root holds a button, an image view, the
 * shared title bar and two text views. inflate creates the tree and calls bind. bind finds each id
 * in turn, wraps the title bar in its own binding, and either constructs the instance or throws
 * with the name of the first id it could not find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button and image fields keep their concrete types, so callers can set listeners or images
   * without casting.
   */
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVersion;

  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView imageQrCode, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull TextView tvDescription, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageQrCode = imageQrCode;
    this.layoutTop = layoutTop;
    this.tvDescription = tvDescription;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added here only when requested, so bind
    // receives the layout's own root; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, starting with btn_share. If both btn_share and tv_version are
      // absent, only btn_share is named.
      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView imageQrCode = rootView.findViewById(id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityShareBinding((ConstraintLayout) rootView, btnShare, imageQrCode,
          binding_layoutTop, tvDescription, tvVersion);
    }
    // id still holds the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
