/*
 * Binds asset_fault_record_item to a holder of seven child views under a LinearLayout root: a
 * ConstraintLayout and six TextViews. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by ID and either returns a fully populated holder or throws.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AssetFaultRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvFaultDescriptionLabel;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleUserName;

  @NonNull
  public final TextView tvNumber;

  private AssetFaultRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecord, @NonNull TextView tvFaultDescription,
      @NonNull TextView tvFaultDescriptionLabel, @NonNull TextView tvFaultType,
      @NonNull TextView tvHandleTime, @NonNull TextView tvHandleUserName,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clRecord = clRecord;
    this.tvFaultDescription = tvFaultDescription;
    this.tvFaultDescriptionLabel = tvFaultDescriptionLabel;
    this.tvFaultType = tvFaultType;
    this.tvHandleTime = tvHandleTime;
    this.tvHandleUserName = tvHandleUserName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetFaultRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, which leaves the caller to add
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetFaultRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToRoot false gives the root layout params that match
    // parent, while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.asset_fault_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetFaultRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups in declaration order, each setting id first. The first null result
    // breaks out of the block and skips the rest.
    missingId: {
      id = R.id.cl_record;
      ConstraintLayout clRecord = rootView.findViewById(id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView tvFaultDescription = rootView.findViewById(id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tv_fault_description_label;
      TextView tvFaultDescriptionLabel = rootView.findViewById(id);
      if (tvFaultDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = rootView.findViewById(id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = rootView.findViewById(id);
      if (tvHandleTime == null) {
        break missingId;
      }

      id = R.id.tv_handle_user_name;
      TextView tvHandleUserName = rootView.findViewById(id);
      if (tvHandleUserName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share the TextView type,
      // so a swap would still compile but bind the wrong views.
      return new AssetFaultRecordItemBinding((LinearLayout) rootView, clRecord, tvFaultDescription,
          tvFaultDescriptionLabel, tvFaultType, tvHandleTime, tvHandleUserName, tvNumber);
    }
    // The thrown NullPointerException carries the full resource name of the first view not found,
    // for example the name for tv_fault_type when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
