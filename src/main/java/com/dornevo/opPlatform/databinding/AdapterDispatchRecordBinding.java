/*
 * Binds a constraint-layout row of five text views, an image and a plain view, giving callers
 * typed fields to fill for each record. Both inflate paths end in bind, which looks up the seven
 * ids in a fixed order and stops at the first one absent, reporting it by resource name. One id is
 * read from the login package's R class rather than this module's, so bind depends on that value
 * matching the layout's view.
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
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterDispatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEndpoint;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemContentLabel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View, so any widget type under view_line passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterDispatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEndpoint, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemContentLabel, @NonNull TextView tvItemName,
      @NonNull TextView tvItemTitle, @NonNull TextView tvTime, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivEndpoint = ivEndpoint;
    this.tvItemContent = tvItemContent;
    this.tvItemContentLabel = tvItemContentLabel;
    this.tvItemName = tvItemName;
    this.tvItemTitle = tvItemTitle;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDispatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDispatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches it, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_dispatch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDispatchRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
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

      id = R.id.tv_item_content_label;
      TextView tvItemContentLabel = rootView.findViewById(id);
      if (tvItemContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // tv_time is taken from com.dornevo.opPlatform.login.R; if that value differs from the id
      // the layout assigns, the lookup returns null and bind throws naming that id.
      id = com.dornevo.opPlatform.login.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the four text views after ivEndpoint share a type,
      // so swapping them would compile but bind the wrong views.
      return new AdapterDispatchRecordBinding((ConstraintLayout) rootView, ivEndpoint, tvItemContent,
          tvItemContentLabel, tvItemName, tvItemTitle, tvTime, viewLine);
    }
    // The error names the first missing id in lookup order; for example, iv_endpoint is reported
    // before tv_time if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
