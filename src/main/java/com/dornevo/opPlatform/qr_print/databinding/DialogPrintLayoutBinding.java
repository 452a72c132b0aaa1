/*
 * Wraps the dialog_print_layout view tree: a ConstraintLayout root with two ImageViews, three
 * TextViews and two plain Views, each kept in a final field. Inflation runs through bind, which
 * performs seven findViewById searches in a fixed order and constructs the binding only when every
 * one returns a view. The first lookup that returns null stops the rest and turns into a
 * NullPointerException carrying that child's resource name.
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
 * A view Binding object class for the layout file {@code dialog_print_layout.xml}.
 */
@SuppressWarnings("unused")
public final class DialogPrintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView ivStatisticsIcon;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewHx;

  @NonNull
  public final View viewVerticalLine;

  private DialogPrintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull ImageView ivStatisticsIcon, @NonNull TextView tvBack,
      @NonNull TextView tvPrint, @NonNull TextView tvTips, @NonNull View viewHx,
      @NonNull View viewVerticalLine) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.ivStatisticsIcon = ivStatisticsIcon;
    this.tvBack = tvBack;
    this.tvPrint = tvPrint;
    this.tvTips = tvTips;
    this.viewHx = viewHx;
    this.viewVerticalLine = viewVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.dialog_print_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so at a break it holds exactly the ID that was not
    // found; with tv_back missing, for example, the exception names tv_back and the later four
    // children are never searched.
    missingId: {
      id = R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.iv_statistics_icon;
      ImageView ivStatisticsIcon = rootView.findViewById(id);
      if (ivStatisticsIcon == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // viewHx here and viewVerticalLine below are typed as plain View, so any widget carrying
      // these IDs passes the check.
      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      id = R.id.view_vertical_line;
      View viewVerticalLine = rootView.findViewById(id);
      if (viewVerticalLine == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogPrintLayoutBinding((ConstraintLayout) rootView, imageCancel, ivStatisticsIcon,
          tvBack, tvPrint, tvTips, viewHx, viewVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
