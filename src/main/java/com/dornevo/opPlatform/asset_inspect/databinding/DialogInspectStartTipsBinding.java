/*
 * Gives typed access to the views of an inspection start tips dialog: close and tip icons, cancel
 * and start actions, two tip texts and a divider. bind looks each one up by id in field order and
 * throws with the resource name of the first one it cannot find. When every lookup succeeds, it
 * returns an instance whose fields never change. The root must be a ConstraintLayout, and the two
 * inflate overloads both finish by calling bind.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

/**
 * ViewBinding implementation for {@code dialog_inspect_start_tips.xml} layout.
 */
public final class DialogInspectStartTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id name iv_close with the project tips dialog, but lookups are scoped to this
   * binding's root, so the two layouts do not conflict.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Plain View type, so any element used for the divider is accepted.
   */
  @NonNull
  public final View viewLine;

  private DialogInspectStartTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTips, @NonNull TextView tvCancel,
      @NonNull TextView tvStart, @NonNull TextView tvTips, @NonNull TextView tvTips2,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTips = ivTips;
    this.tvCancel = tvCancel;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectStartTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectStartTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the dialog root because attachToRoot is false; the parent, if any, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_inspect_start_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectStartTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The seven lookups run in declaration order; the first null ends the block, and the lookups
      // after it never run.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = (TextView) rootView.findViewById(id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Like the text views, a missing divider breaks out; only its type goes unchecked.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when all seven views were found; the root cast is the last check that can
      // fail.
      return new DialogInspectStartTipsBinding((ConstraintLayout) rootView, ivClose, ivTips,
          tvCancel, tvStart, tvTips, tvTips2, viewLine);
    }
    // id names the failed lookup, and the exception carries its resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
