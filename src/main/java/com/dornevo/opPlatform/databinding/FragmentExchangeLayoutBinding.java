/*
 * Binds twenty child views of the fragment_exchange_layout layout to typed public fields: an
 * EditText, a constraint Group, a TabLayout, image and text views, and plain View elements. Either
 * inflate overload inflates the layout and passes the root to bind. bind checks each id in a fixed
 * order and constructs the instance only when all are found. A missing view stops the lookups at
 * that point and produces a NullPointerException naming its id. The fields are final, so a binding
 * stays tied to one inflated view tree, whose root getRoot returns.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class FragmentExchangeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the root it is given to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etJobStation;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivSelTransfer;

  @NonNull
  public final ImageView ivSelTransferred;

  /**
   * TabLayout comes from the Material components library, not from the platform widget set.
   */
  @NonNull
  public final TabLayout tlTypeName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHelpContent;

  @NonNull
  public final TextView tvHelpLabel1;

  @NonNull
  public final TextView tvJobStation;

  @NonNull
  public final TextView tvStationLabel;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTransferLabel;

  @NonNull
  public final TextView tvTransferName;

  @NonNull
  public final TextView tvTransferredLabel;

  @NonNull
  public final TextView tvTransferredName;

  /**
   * The three plain View fields are kept as View, so bind assigns them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewBelowItem;

  @NonNull
  public final View viewTopItem;

  /**
   * Private, so instances come only from bind, which passes each view only after confirming it is
   * not null.
   */
  private FragmentExchangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etJobStation, @NonNull Group group, @NonNull ImageView ivExchange,
      @NonNull ImageView ivSelTransfer, @NonNull ImageView ivSelTransferred,
      @NonNull TabLayout tlTypeName, @NonNull TextView tvCompanyPhone, @NonNull TextView tvContact,
      @NonNull TextView tvHelpContent, @NonNull TextView tvHelpLabel1,
      @NonNull TextView tvJobStation, @NonNull TextView tvStationLabel,
      @NonNull TextView tvTipsTitle, @NonNull TextView tvTransferLabel,
      @NonNull TextView tvTransferName, @NonNull TextView tvTransferredLabel,
      @NonNull TextView tvTransferredName, @NonNull View view1, @NonNull View viewBelowItem,
      @NonNull View viewTopItem) {
    this.rootView = rootView;
    this.etJobStation = etJobStation;
    this.group = group;
    this.ivExchange = ivExchange;
    this.ivSelTransfer = ivSelTransfer;
    this.ivSelTransferred = ivSelTransferred;
    this.tlTypeName = tlTypeName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvContact = tvContact;
    this.tvHelpContent = tvHelpContent;
    this.tvHelpLabel1 = tvHelpLabel1;
    this.tvJobStation = tvJobStation;
    this.tvStationLabel = tvStationLabel;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTransferLabel = tvTransferLabel;
    this.tvTransferName = tvTransferName;
    this.tvTransferredLabel = tvTransferredLabel;
    this.tvTransferredName = tvTransferredName;
    this.view1 = view1;
    this.viewBelowItem = viewBelowItem;
    this.viewTopItem = viewTopItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params based on a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow the order of the constructor's parameters. The first null breaks out while id
    // is still set to that view's id, so later views are never searched. For example, with
    // et_job_station present but group absent, the block stops at group and nothing after it is
    // looked up.
    missingId: {
      id = R.id.et_job_station;
      EditText etJobStation = (EditText) rootView.findViewById(id);
      if (etJobStation == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = (ImageView) rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_sel_transfer;
      ImageView ivSelTransfer = (ImageView) rootView.findViewById(id);
      if (ivSelTransfer == null) {
        break missingId;
      }

      id = R.id.iv_sel_transferred;
      ImageView ivSelTransferred = (ImageView) rootView.findViewById(id);
      if (ivSelTransferred == null) {
        break missingId;
      }

      id = R.id.tl_type_name;
      // The cast requires the view under tl_type_name to be a TabLayout or a subclass. Any other
      // type throws ClassCastException here rather than the NullPointerException below.
      TabLayout tlTypeName = (TabLayout) rootView.findViewById(id);
      if (tlTypeName == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = (TextView) rootView.findViewById(id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = (TextView) rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_help_content;
      TextView tvHelpContent = (TextView) rootView.findViewById(id);
      if (tvHelpContent == null) {
        break missingId;
      }

      id = R.id.tv_help_label1;
      TextView tvHelpLabel1 = (TextView) rootView.findViewById(id);
      if (tvHelpLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_job_station;
      TextView tvJobStation = (TextView) rootView.findViewById(id);
      if (tvJobStation == null) {
        break missingId;
      }

      id = R.id.tv_station_label;
      TextView tvStationLabel = (TextView) rootView.findViewById(id);
      if (tvStationLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = (TextView) rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_label;
      TextView tvTransferLabel = (TextView) rootView.findViewById(id);
      if (tvTransferLabel == null) {
        break missingId;
      }

      id = R.id.tv_transfer_name;
      TextView tvTransferName = (TextView) rootView.findViewById(id);
      if (tvTransferName == null) {
        break missingId;
      }

      id = R.id.tv_transferred_label;
      TextView tvTransferredLabel = (TextView) rootView.findViewById(id);
      if (tvTransferredLabel == null) {
        break missingId;
      }

      id = R.id.tv_transferred_name;
      TextView tvTransferredName = (TextView) rootView.findViewById(id);
      if (tvTransferredName == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_below_item;
      View viewBelowItem = rootView.findViewById(id);
      if (viewBelowItem == null) {
        break missingId;
      }

      id = R.id.view_top_item;
      View viewTopItem = rootView.findViewById(id);
      if (viewTopItem == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The argument order must match the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new FragmentExchangeLayoutBinding((ConstraintLayout) rootView, etJobStation, group,
          ivExchange, ivSelTransfer, ivSelTransferred, tlTypeName, tvCompanyPhone, tvContact,
          tvHelpContent, tvHelpLabel1, tvJobStation, tvStationLabel, tvTipsTitle, tvTransferLabel,
          tvTransferName, tvTransferredLabel, tvTransferredName, view1, viewBelowItem, viewTopItem);
    }
    // getResourceName turns the numeric id into a name such as package:id/view_top_item, so the
    // message identifies the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
