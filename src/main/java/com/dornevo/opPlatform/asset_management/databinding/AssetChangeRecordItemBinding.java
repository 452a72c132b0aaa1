/*
 * Binds asset_change_record_item to a holder of six child views under a LinearLayout root: a
 * ConstraintLayout, a RecyclerView and four TextViews. inflate creates the view tree from that
 * layout and hands its root to bind, and bind also accepts views inflated elsewhere. The private
 * constructor sets every field once, and each field is non-null because bind throws rather than
 * build a partial holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AssetChangeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleUserName;

  @NonNull
  public final TextView tvNumber;

  private AssetChangeRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecord, @NonNull RecyclerView rvProject,
      @NonNull TextView tvChangeName, @NonNull TextView tvHandleTime,
      @NonNull TextView tvHandleUserName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.clRecord = clRecord;
    this.rvProject = rvProject;
    this.tvChangeName = tvChangeName;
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
  public static AssetChangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetChangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView rather than by the inflater, so true with a null parent
    // fails on the addView call.
    View root = inflater.inflate(R.layout.asset_change_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetChangeRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // If a findViewById call returns null, the break skips construction, and id names the missing
    // view because it was set just before that call. Example: if only tv_handle_time is absent,
    // cl_record, rv_project and tv_change_name are found first, then the break leaves id equal to
    // R.id.tv_handle_time.
    missingId: {
      id = R.id.cl_record;
      ConstraintLayout clRecord = rootView.findViewById(id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = rootView.findViewById(id);
      if (tvChangeName == null) {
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

      // This is reached only when all six lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new AssetChangeRecordItemBinding((LinearLayout) rootView, clRecord, rvProject,
          tvChangeName, tvHandleTime, tvHandleUserName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
