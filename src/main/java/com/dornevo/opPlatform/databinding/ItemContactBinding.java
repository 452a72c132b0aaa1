/*
 * Binds item_contact, a RelativeLayout root with two TextViews, an ImageView and a
 * CircleImagesView from the app's ui.weight package. inflate creates the view tree and delegates
 * to bind, which resolves the four children in order and throws NullPointerException naming the
 * first absent ID. The private constructor is reached only with non-null views, so callers can use
 * every field without null checks.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.CircleImagesView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactAddress;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView ivContactphone;

  /**
   * Typed as CircleImagesView, so the view under iv_contactportrait must be that class or a
   * subclass; any other type makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImagesView ivContactportrait;

  private ItemContactBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactAddress,
      @NonNull TextView contactName, @NonNull ImageView ivContactphone,
      @NonNull CircleImagesView ivContactportrait) {
    this.rootView = rootView;
    this.contactAddress = contactAddress;
    this.contactName = contactName;
    this.ivContactphone = ivContactphone;
    this.ivContactportrait = ivContactportrait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the code after this block knows which view was
    // missing; for example, a missing iv_contactphone stops the search before iv_contactportrait
    // is checked.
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
      CircleImagesView ivContactportrait = (CircleImagesView) rootView.findViewById(id);
      if (ivContactportrait == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws if it is not a
      // RelativeLayout.
      return new ItemContactBinding((RelativeLayout) rootView, contactAddress, contactName,
          ivContactphone, ivContactportrait);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
