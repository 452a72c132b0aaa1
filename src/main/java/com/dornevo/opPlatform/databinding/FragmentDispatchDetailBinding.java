/*
 * Binds the views of the fragment_dispatch_detail layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind resolves
 * nine child ids in a fixed order and builds the instance only when every one is found; otherwise
 * it throws, naming the first missing id. getRoot then returns that root for the fragment to
 * display.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentDispatchDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeliveryOpen;

  @NonNull
  public final RecyclerView rvDispatchList;

  @NonNull
  public final TextView tvDispatchCause;

  @NonNull
  public final TextView tvDispatchCauseLabel;

  @NonNull
  public final TextView tvDispatchDetailLabel;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOperatorLabel;

  /**
   * Typed as a plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentDispatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeliveryOpen, @NonNull RecyclerView rvDispatchList,
      @NonNull TextView tvDispatchCause, @NonNull TextView tvDispatchCauseLabel,
      @NonNull TextView tvDispatchDetailLabel, @NonNull TextView tvOpen,
      @NonNull TextView tvOperator, @NonNull TextView tvOperatorLabel, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDeliveryOpen = ivDeliveryOpen;
    this.rvDispatchList = rvDispatchList;
    this.tvDispatchCause = tvDispatchCause;
    this.tvDispatchCauseLabel = tvDispatchCauseLabel;
    this.tvDispatchDetailLabel = tvDispatchDetailLabel;
    this.tvOpen = tvOpen;
    this.tvOperator = tvOperator;
    this.tvOperatorLabel = tvOperatorLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false, so LayoutInflater can build the root's
    // layout params from it without adding the root. The root is attached below only on request.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dispatch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block while id still holds the failing id, which skips
    // the constructor call. The checks run in this order, so if both tv_open and view_line are
    // absent, only tv_open is reported. If a view under an id has the wrong type, its cast throws
    // ClassCastException instead.
    missingId: {
      id = R.id.iv_delivery_open;
      ImageView ivDeliveryOpen = (ImageView) rootView.findViewById(id);
      if (ivDeliveryOpen == null) {
        break missingId;
      }

      id = R.id.rv_dispatch_list;
      RecyclerView rvDispatchList = (RecyclerView) rootView.findViewById(id);
      if (rvDispatchList == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_cause;
      TextView tvDispatchCause = (TextView) rootView.findViewById(id);
      if (tvDispatchCause == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_cause_label;
      TextView tvDispatchCauseLabel = (TextView) rootView.findViewById(id);
      if (tvDispatchCauseLabel == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_detail_label;
      TextView tvDispatchDetailLabel = (TextView) rootView.findViewById(id);
      if (tvDispatchDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_label;
      TextView tvOperatorLabel = (TextView) rootView.findViewById(id);
      if (tvOperatorLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentDispatchDetailBinding((ConstraintLayout) rootView, ivDeliveryOpen,
          rvDispatchList, tvDispatchCause, tvDispatchCauseLabel, tvDispatchDetailLabel, tvOpen,
          tvOperator, tvOperatorLabel, viewLine);
    }
    // For a missing tv_dispatch_cause, this yields a name of the form
    // package:id/tv_dispatch_cause, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
