/*
 * Binds item_contact_new, which has the same four child IDs as item_contact but uses a
 * ConstraintLayout root and a plain ImageView for the portrait. inflate creates the view and calls
 * bind, which looks up the children in a fixed order and throws NullPointerException with the
 * first missing ID's resource name. Every field is final and non-null once construction succeeds.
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

public final class ItemContactNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView ivContactphone;

  /**
   * Plain ImageView here, so any ImageView subclass under iv_contactportrait binds without a cast
   * error.
   */
  @NonNull
  public final ImageView ivContactportrait;

  private ItemContactNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAddress, @NonNull TextView contactName,
      @NonNull ImageView ivContactphone, @NonNull ImageView ivContactportrait) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactName = contactName;
    this.ivContactphone = ivContactphone;
    this.ivContactportrait = ivContactportrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that attachment can follow the attachToParent flag; a null
    // parent with that flag set throws on the next lines.
    View root = inflater.inflate(R.layout.item_contact_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup, leaving id set to that view's ID for the
    // message below.
    missingId: {
      id = R.id.contact_address;
      TextView contactAddress = (TextView) rootView.findViewById(id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = (TextView) rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.iv_contactphone;
      ImageView ivContactphone = (ImageView) rootView.findViewById(id);
      if (ivContactphone == null) {
        break missingId;
      }

      id = R.id.iv_contactportrait;
      ImageView ivContactportrait = (ImageView) rootView.findViewById(id);
      if (ivContactportrait == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new ItemContactNewBinding((ConstraintLayout) rootView, contactAddress, contactName,
          ivContactphone, ivContactportrait);
    }
    // Converts the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
