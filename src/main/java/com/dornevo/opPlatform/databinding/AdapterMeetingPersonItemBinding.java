/*
 * Binds adapter_meeting_person_item, a row with a delete ImageView and one text view, to a holder;
 * inflate builds the tree and calls bind, which returns the holder only if both children are found
 * and otherwise throws, naming the missing id.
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

public final class AdapterMeetingPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelItem;

  @NonNull
  public final TextView tvItemContent1;

  private AdapterMeetingPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelItem, @NonNull TextView tvItemContent1) {
    this.rootView = rootView;
    this.ivDelItem = ivDelItem;
    this.tvItemContent1 = tvItemContent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMeetingPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMeetingPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here, not by the inflater; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_meeting_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMeetingPersonItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // If iv_del_item is absent, the first check exits with that id, and tv_item_content1 is not
      // looked up.
      id = R.id.iv_del_item;
      ImageView ivDelItem = rootView.findViewById(R.id.iv_del_item);
      if (ivDelItem == null) {
        break missingId;
      }

      id = R.id.tv_item_content1;
      TextView tvItemContent1 = rootView.findViewById(R.id.tv_item_content1);
      if (tvItemContent1 == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new AdapterMeetingPersonItemBinding((ConstraintLayout) rootView, ivDelItem,
          tvItemContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
