/*
 * Gives typed access to the four named child views of the bootom_option layout under its
 * LinearLayout root. inflate builds the tree and hands the root to bind, which returns a binding
 * only if all four IDs resolve and otherwise throws, so callers never get a partly filled binding.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class BootomOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomContent;

  @NonNull
  public final TextView tvBottomCancel;

  @NonNull
  public final TextView tvBottomSure;

  @NonNull
  public final TextView tvBottomTitleName;

  private BootomOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomContent, @NonNull TextView tvBottomCancel,
      @NonNull TextView tvBottomSure, @NonNull TextView tvBottomTitleName) {
    this.rootView = rootView;
    this.llBottomContent = llBottomContent;
    this.tvBottomCancel = tvBottomCancel;
    this.tvBottomSure = tvBottomSure;
    this.tvBottomTitleName = tvBottomTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the root; the root is added to it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bootom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootomOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each check records its ID first, so a break leaves id naming the view that was not found.
      id = R.id.ll_bottom_content;
      LinearLayout llBottomContent = rootView.findViewById(id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom_cancel;
      TextView tvBottomCancel = rootView.findViewById(id);
      if (tvBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sure;
      TextView tvBottomSure = rootView.findViewById(id);
      if (tvBottomSure == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_name;
      TextView tvBottomTitleName = rootView.findViewById(id);
      if (tvBottomTitleName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a layout with any other root type fails here with
      // a ClassCastException.
      return new BootomOptionBinding((LinearLayout) rootView, llBottomContent, tvBottomCancel,
          tvBottomSure, tvBottomTitleName);
    }
    // If, say, tv_bottom_sure is missing, the first two lookups pass, id holds
    // R.id.tv_bottom_sure, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
