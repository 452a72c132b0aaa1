/*
 * Binds layout_classic_footer, whose root is a ClassicLoadMoreFooterView from the swipToLoad
 * package, and exposes its ImageView, ProgressBar and TextView children. inflate creates the view
 * and passes it to bind, which finds each child by ID in order and throws NullPointerException
 * naming the first one missing. The root type is the custom view itself, so getRoot returns it
 * already typed without a further cast.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.swipToLoad.ClassicLoadMoreFooterView;

public final class LayoutClassicFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicLoadMoreFooterView rootView;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvLoadMore;

  private LayoutClassicFooterBinding(@NonNull ClassicLoadMoreFooterView rootView,
      @NonNull ImageView ivSuccess, @NonNull ProgressBar progressbar,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.progressbar = progressbar;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ClassicLoadMoreFooterView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters at this point; adding to it happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_classic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassicFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivSuccess, progressbar, tvLoadMore; if progressbar is absent, id
    // holds R.id.progressbar when the block exits and tvLoadMore is never searched.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = (ImageView) rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = (TextView) rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root is cast to ClassicLoadMoreFooterView, so inflating a layout with any other root
      // type throws ClassCastException here.
      return new LayoutClassicFooterBinding((ClassicLoadMoreFooterView) rootView, ivSuccess,
          progressbar, tvLoadMore);
    }
    // Builds the error message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
