/*
 * Exposes the views of the activity_operating_record_detail layout as final fields. inflate builds
 * the tree and hands it to bind. bind looks up eight ids in a fixed order, wraps the layout_top
 * include in a LayoutTitleCommonNewBinding, and calls the private constructor only when every view
 * was found. Otherwise it throws a NullPointerException whose message names the first missing id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityOperatingRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included title layout rather than the view found under layout_top.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView rvStationList;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvStationTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Typed as plain View, so any view class under view_bg passes the lookup without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private and called only from bind once all eight lookups succeed, so every field is non-null.
   */
  private ActivityOperatingRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView rvStationList,
      @NonNull TextView tvOrg, @NonNull TextView tvOrgLabel, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvStationTitle, @NonNull TextView tvTitleName, @NonNull View viewBg) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.rvStationList = rvStationList;
    this.tvOrg = tvOrg;
    this.tvOrgLabel = tvOrgLabel;
    this.tvPersonInfo = tvPersonInfo;
    this.tvStationTitle = tvStationTitle;
    this.tvTitleName = tvTitleName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root that bind needs; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_operating_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatingRecordDetailBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.rv_station_list;
      RecyclerView rvStationList = rootView.findViewById(id);
      if (rvStationList == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_org_label;
      TextView tvOrgLabel = rootView.findViewById(id);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView tvStationTitle = rootView.findViewById(id);
      if (tvStationTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, tv_title_name is read from the login module's R class, so the
      // layout must use that same id value for this lookup to succeed.
      id = com.dornevo.opPlatform.login.R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityOperatingRecordDetailBinding((ConstraintLayout) rootView,
          binding_layoutTop, rvStationList, tvOrg, tvOrgLabel, tvPersonInfo, tvStationTitle,
          tvTitleName, viewBg);
    }
    // Example: if tv_org_label is missing, tv_org has already been found, id holds
    // R.id.tv_org_label, and the message ends with that name in the form package:id/tv_org_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
