/*
 * Holds the views of one adapter_transaction_record row: an endpoint image, four text fields and a
 * separator view. inflate builds the layout and passes the root to bind. bind finds the six ids in
 * a fixed order and constructs the binding only when all are present. The first absent id is
 * reported by resource name in a NullPointerException.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

public final class AdapterTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndpoint;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Non-null at runtime despite the suppressed inspection, because bind checks view_line before
   * construction.
   */
  @SuppressWarnings("NullableProblems")
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so bind is the only source of instances, and every reference has
   * been null-checked by then.
   */
  private AdapterTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndpoint, @NonNull TextView tvItemContent, @NonNull TextView tvItemName,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle,
      @SuppressWarnings("NullableProblems") @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEndpoint = ivEndpoint;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row's root rather than parent; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported below.
    int id;
    // The order is iv_endpoint, then the four text views alphabetically by id, then view_line. For
    // example, a row lacking both tv_item_time and view_line reports tv_item_time.
    missingId: {
      id = R.id.iv_endpoint;
      ImageView ivEndpoint = rootView.findViewById(id);
      if (ivEndpoint == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes the row's top element is a ConstraintLayout.
      return new AdapterTransactionRecordBinding((ConstraintLayout) rootView, ivEndpoint,
          tvItemContent, tvItemName, tvItemTime, tvItemTitle, viewLine);
    }
    // id still holds the failed lookup here, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
