/*
 * Wraps the dialog_print_connect_layout view tree, holding its ConstraintLayout root, an ImageView
 * and a TextView. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up both children and throws NullPointerException naming the first one absent.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.qr_print.R;

/**
 * A view Binding object class for the layout file {@code dialog_print_connect_layout.xml}.
 */
@SuppressWarnings("unused")
public final class DialogPrintConnectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatisticsIcon;

  @NonNull
  public final TextView tvTips;

  private DialogPrintConnectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatisticsIcon, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivStatisticsIcon = ivStatisticsIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_print_connect_layout, parent, false);
    // Callers must pass a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintConnectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // iv_statistics_icon is checked before tv_tips, so if both are missing the message names
    // iv_statistics_icon.
    missingId: {
      id = R.id.iv_statistics_icon;
      ImageView ivStatisticsIcon = rootView.findViewById(id);
      if (ivStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogPrintConnectLayoutBinding((ConstraintLayout) rootView, ivStatisticsIcon,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
