/*
 * Holds typed references to the views of the activity_add_print layout: two text inputs, their two
 * containers and the shared title bar. Both inflate methods end in bind, which looks up each view
 * by id and throws on the first one missing, so every public field is non-null once an instance
 * exists.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.qr_print.R;

public final class ActivityAddPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etPrintName;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final LinearLayout llIpContainer;

  @NonNull
  public final LinearLayout llNameContainer;

  /**
   * Private, so the only way to get an instance is through bind's null checks.
   */
  private ActivityAddPrintBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etIpAddress,
      @NonNull EditText etPrintName, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull LinearLayout llIpContainer, @NonNull LinearLayout llNameContainer) {
    this.rootView = rootView;
    this.etIpAddress = etIpAddress;
    this.etPrintName = etPrintName;
    this.layoutTop = layoutTop;
    this.llIpContainer = llIpContainer;
    this.llNameContainer = llNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because LayoutInflater.inflate returns the parent rather than the
    // new view when told to attach; parent still supplies layout params. A true attachToParent
    // needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; the
    // return inside the block runs only if all five lookups succeed.
    missingId: {
      id = R.id.et_ip_address;
      EditText etIpAddress = (EditText) rootView.findViewById(id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.et_print_name;
      EditText etPrintName = (EditText) rootView.findViewById(id);
      if (etPrintName == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.ll_ip_container;
      LinearLayout llIpContainer = (LinearLayout) rootView.findViewById(id);
      if (llIpContainer == null) {
        break missingId;
      }

      id = R.id.ll_name_container;
      LinearLayout llNameContainer = (LinearLayout) rootView.findViewById(id);
      if (llNameContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityAddPrintBinding((ConstraintLayout) rootView, etIpAddress, etPrintName,
          binding_layoutTop, llIpContainer, llNameContainer);
    }
    // For example, with et_ip_address present but et_print_name absent, id holds
    // R.id.et_print_name and the message carries its resource name, ending in id/et_print_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
