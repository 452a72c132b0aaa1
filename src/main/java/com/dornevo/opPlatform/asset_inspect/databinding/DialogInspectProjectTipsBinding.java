/*
 * Gives typed access to the views of an inspection project tips dialog: a close icon, content,
 * submit and tips text, and two plain divider views. bind finds the six children by id in a fixed
 * order and throws with the resource name of the first one missing. Otherwise it returns an
 * instance over a ConstraintLayout root. Either inflate overload ends in bind, and bind alone
 * serves a root that is already inflated.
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
 * ViewBinding implementation for {@code dialog_inspect_project_tips.xml} layout.
 */
public final class DialogInspectProjectTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as plain View, so whatever element the XML uses for this divider is accepted without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Also a plain View with no cast, like viewLine.
   */
  @NonNull
  public final View viewLine1;

  private DialogInspectProjectTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectProjectTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form drops the root's layout_ attributes, which matters when the dialog
    // root's sizes come from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectProjectTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.dialog_inspect_project_tips, parent, false);
    if (attachToParent) {
      // A true attach flag requires a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectProjectTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break always leaves id pointing at the
      // view that was not found.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so only absence, not type, can fail for the two divider views.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Casting the root last means a missing child is always reported before a wrong root type.
      return new DialogInspectProjectTipsBinding((ConstraintLayout) rootView, ivClose, tvContent,
          tvSubmit, tvTips, viewLine, viewLine1);
    }
    // getResourceName yields a name of the form package:type/entry, which is easier to match
    // against the layout XML than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
