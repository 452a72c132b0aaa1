/*
 * Binds the search-person item layout, a name text, a text view held as ivContactphone and a
 * portrait image, all under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * missing one, so a built instance always has all three views.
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

public final class AdapterSearchPersonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactName;

  /**
   * Typed as TextView, so the view with id iv_contactphone must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivContactphone;

  @NonNull
  public final ImageView ivContactportrait;

  private AdapterSearchPersonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactName, @NonNull TextView ivContactphone,
      @NonNull ImageView ivContactportrait) {
    this.rootView = rootView;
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
  public static AdapterSearchPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting the parent contribute only LayoutParams. The addView
    // below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_search_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchPersonItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of the labeled block skips the return and lands on the throw, with id still set
    // to the lookup that came back null.
    missingId: {
      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.iv_contactphone;
      TextView ivContactphone = rootView.findViewById(id);
      if (ivContactphone == null) {
        break missingId;
      }

      id = R.id.iv_contactportrait;
      ImageView ivContactportrait = rootView.findViewById(id);
      if (ivContactportrait == null) {
        break missingId;
      }

      return new AdapterSearchPersonItemBinding((ConstraintLayout) rootView, contactName,
          ivContactphone, ivContactportrait);
    }
    // The resource name is resolved only on failure, so a successful bind pays no lookup cost for
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
