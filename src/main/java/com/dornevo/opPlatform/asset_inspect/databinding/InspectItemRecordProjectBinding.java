/*
 * Wraps the views of the inspect_item_record_project layout in one object so callers reach them as
 * typed fields instead of repeated lookups. Both inflate methods end in bind, which finds ten
 * child views by id in a fixed order and passes them, with the root cast to ConstraintLayout, to
 * the private constructor. If any id is absent, bind throws a NullPointerException naming the
 * first one not found, so no partly filled instance is returned. Every field is final and set
 * once, which ties an instance to the single view tree it was bound from.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;

public final class InspectItemRecordProjectBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it on
   * either Group field shows or hides several views at once.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final Group groupPicture;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAfterInspect;

  @NonNull
  public final TextView tvAfterInspectLabel;

  @NonNull
  public final TextView tvBeforeInspect;

  @NonNull
  public final TextView tvBeforeInspectLabel;

  @NonNull
  public final TextView tvPictureLabel;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull markings on the fields hold.
   */
  private InspectItemRecordProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLocation, @NonNull Group groupPicture, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvAfterInspect, @NonNull TextView tvAfterInspectLabel,
      @NonNull TextView tvBeforeInspect, @NonNull TextView tvBeforeInspectLabel,
      @NonNull TextView tvPictureLabel, @NonNull TextView tvProjectName, @NonNull View view) {
    this.rootView = rootView;
    this.groupLocation = groupLocation;
    this.groupPicture = groupPicture;
    this.rvPicture = rvPicture;
    this.tvAfterInspect = tvAfterInspect;
    this.tvAfterInspectLabel = tvAfterInspectLabel;
    this.tvBeforeInspect = tvBeforeInspect;
    this.tvBeforeInspectLabel = tvBeforeInspectLabel;
    this.tvPictureLabel = tvPictureLabel;
    this.tvProjectName = tvProjectName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectItemRecordProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; passing true with a null parent makes
   * the addView call below throw a NullPointerException.
   */
  @NonNull
  public static InspectItemRecordProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // params built for that parent, and any requested attaching happens explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.inspect_item_record_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The final cast needs rootView itself to be
   * a ConstraintLayout, otherwise a ClassCastException follows.
   */
  @NonNull
  public static InspectItemRecordProjectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.group_location;
      Group groupLocation = rootView.findViewById(id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_picture;
      Group groupPicture = rootView.findViewById(id);
      if (groupPicture == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_after_inspect;
      TextView tvAfterInspect = rootView.findViewById(id);
      if (tvAfterInspect == null) {
        break missingId;
      }

      id = R.id.tv_after_inspect_label;
      TextView tvAfterInspectLabel = rootView.findViewById(id);
      if (tvAfterInspectLabel == null) {
        break missingId;
      }

      id = R.id.tv_before_inspect;
      TextView tvBeforeInspect = rootView.findViewById(id);
      if (tvBeforeInspect == null) {
        break missingId;
      }

      id = R.id.tv_before_inspect_label;
      TextView tvBeforeInspectLabel = rootView.findViewById(id);
      if (tvBeforeInspectLabel == null) {
        break missingId;
      }

      id = R.id.tv_picture_label;
      TextView tvPictureLabel = rootView.findViewById(id);
      if (tvPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new InspectItemRecordProjectBinding((ConstraintLayout) rootView, groupLocation,
          groupPicture, rvPicture, tvAfterInspect, tvAfterInspectLabel, tvBeforeInspect,
          tvBeforeInspectLabel, tvPictureLabel, tvProjectName, view);
    }
    // Example: if only tv_picture_label is absent, the first seven lookups succeed and id still
    // holds R.id.tv_picture_label when the block is left. Its resource name, ending in
    // id/tv_picture_label, then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
