/*
 * Gives typed access to the single RecyclerView of the fragment_transaction_record layout, whose
 * top element is a ConstraintLayout. inflate builds the tree and passes it to bind, which returns
 * a binding only if the RecyclerView is found by id and throws otherwise.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.order.R;

public final class FragmentTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHandleRecord;

  private FragmentTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHandleRecord) {
    this.rootView = rootView;
    this.rvHandleRecord = rvHandleRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by attachToParent below; passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Only one view is required, so the block either returns from its end or breaks with id set to
    // R.id.rv_handle_record.
    missingId: {
      id = R.id.rv_handle_record;
      RecyclerView rvHandleRecord = rootView.findViewById(id);
      if (rvHandleRecord == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentTransactionRecordBinding((ConstraintLayout) rootView, rvHandleRecord);
    }
    // The numeric id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
