/*
 * Gives typed access to the views of the inspect task details screen, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, and a caller can also pass an already inflated root
 * straight to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Otherwise it builds an instance whose
 * references never change afterwards. The root is cast to RelativeLayout, so the layout's top
 * element must be one.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welravia.shopping.recyclerviewhelper.view.StateLayout;
import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

/**
 * ViewBinding implementation for {@code activity_inspect_task_details.xml} layout.
 */
public final class ActivityInspectTaskDetailsBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPersonnelName;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInspectTaskDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull LayoutTitleCommonBinding layoutTitle,
      @NonNull StateLayout stateLayout, @NonNull TabLayout tabLayout, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPersonnelName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.image = image;
    this.layoutTitle = layoutTitle;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPersonnelName = tvPersonnelName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers use RelativeLayout methods without casting the
    // ViewBinding result.
    return rootView;
  }

  @NonNull
  public static ActivityInspectTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, while a
    // non-null parent still supplies matching layout params; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_inspect_task_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectTaskDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A view missing in the layout is reported only if it comes first in this lookup order, so
      // with two views absent, only the earlier one appears in the exception.
      id = R.id.image;
      // Each cast assumes the XML declares a compatible type; a mismatch fails here with
      // ClassCastException instead of the missing-view path.
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_personnel_name;
      TextView tvPersonnelName = (TextView) rootView.findViewById(id);
      if (tvPersonnelName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityInspectTaskDetailsBinding((RelativeLayout) rootView, image,
          binding_layoutTitle, stateLayout, tabLayout, tvOrderNo, tvOrderStatus, tvOrderTime,
          tvPersonnelName, viewPager);
    }
    // Reached only through a break, so id still holds the one lookup that returned null;
    // getResourceName turns it into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
