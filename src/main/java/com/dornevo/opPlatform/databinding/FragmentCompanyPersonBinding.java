/*
 * Binds fragment_company_person, whose ConstraintLayout root holds one required RecyclerView;
 * inflate builds the tree and passes it to bind, which checks the list's id and returns the
 * binding or throws.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentCompanyPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so bind's cast requires the layout's top
   * element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCompanyPersonList;

  private FragmentCompanyPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCompanyPersonList) {
    this.rootView = rootView;
    this.recyclerCompanyPersonList = recyclerCompanyPersonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; attachment, if requested, is done
    // by the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_company_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only recycler_company_person_list is checked, so any other child views in the tree have no
   * field here.
   */
  @NonNull
  public static FragmentCompanyPersonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_company_person_list;
      RecyclerView recyclerCompanyPersonList = rootView.findViewById(id);
      if (recyclerCompanyPersonList == null) {
        break missingId;
      }

      // The cast of rootView runs after the list lookup, so a root of another class throws
      // ClassCastException only when the list exists.
      return new FragmentCompanyPersonBinding((ConstraintLayout) rootView,
          recyclerCompanyPersonList);
    }
    // id is the list's id, the only value ever assigned to it, and its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
