/*
 * Wraps the transaction-record fragment layout, a ConstraintLayout root holding one RecyclerView
 * with the ID rv_handle_record. inflate builds the tree and bind confirms the list exists before
 * constructing the binding; otherwise it throws NullPointerException naming the ID.
 */
package com.dornevo.opPlatform.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.R;

public final class FragmentCommonTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null after bind; bind sets no adapter or layout manager on it, so callers must supply
   * both.
   */
  @NonNull
  public final RecyclerView rvHandleRecord;

  private FragmentCommonTransactionRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCommonTransactionRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonTransactionRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root unattached lets a fragment give it to its host, which adds it
    // itself.
    View root = inflater.inflate(R.layout.fragment_common_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonTransactionRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With a single lookup, the labelled block either returns or falls through with id equal to
    // R.id.rv_handle_record.
    missingId: {
      id = R.id.rv_handle_record;
      RecyclerView rvHandleRecord = rootView.findViewById(id);
      if (rvHandleRecord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCommonTransactionRecordBinding((ConstraintLayout) rootView,
          rvHandleRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
