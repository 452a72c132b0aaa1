/*
 * Holds typed references to the nineteen views of the activity_print_config layout, among them a
 * RecyclerView, a Guideline, a Group, three nested ConstraintLayouts, a title bar wrapped in its
 * own binding and a plain separator View. Both inflate overloads inflate the layout detached,
 * optionally attach it, and pass the root to bind. bind finds every view by id in a fixed order
 * and throws on the first one missing. Only bind calls the private constructor, so a returned
 * binding has every field non-null.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.qr_print.R;

public final class ActivityPrintConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddPrint;

  @NonNull
  public final ConstraintLayout clConnectInfo;

  @NonNull
  public final ConstraintLayout clConnectPrint;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing; it is still a
   * required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl;

  /**
   * Visibility set on this Group applies to each view it references in the layout.
   */
  @NonNull
  public final Group gpNetworkName;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Typed as RelativeLayout, so the element with this id must be a RelativeLayout or the cast in
   * bind fails.
   */
  @NonNull
  public final RelativeLayout llPrinterList;

  @NonNull
  public final LinearLayout llSelectContainer;

  /**
   * Bound without an adapter or layout manager; whatever fills this list must set those on it.
   */
  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final TextView tvAddPrinter;

  @NonNull
  public final TextView tvConnectPrintLabel;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvPrintIp;

  @NonNull
  public final TextView tvPrintName;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Kept as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewSplit;

  /**
   * Argument order mirrors the field order and the call in bind; all three must change together
   * when a view is added.
   */
  private ActivityPrintConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPrint, @NonNull ConstraintLayout clConnectInfo,
      @NonNull ConstraintLayout clConnectPrint, @NonNull Guideline gl,
      @NonNull Group gpNetworkName, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull LinearLayout llAdd, @NonNull RelativeLayout llPrinterList,
      @NonNull LinearLayout llSelectContainer, @NonNull RecyclerView rvPrinter,
      @NonNull TextView tvAddPrinter, @NonNull TextView tvConnectPrintLabel,
      @NonNull TextView tvConnectTitle, @NonNull TextView tvNoDevice, @NonNull TextView tvPrintIp,
      @NonNull TextView tvPrintName, @NonNull TextView tvSearchTips, @NonNull TextView tvSelectAll,
      @NonNull View viewSplit) {
    this.rootView = rootView;
    this.clAddPrint = clAddPrint;
    this.clConnectInfo = clConnectInfo;
    this.clConnectPrint = clConnectPrint;
    this.gl = gl;
    this.gpNetworkName = gpNetworkName;
    this.layoutTop = layoutTop;
    this.llAdd = llAdd;
    this.llPrinterList = llPrinterList;
    this.llSelectContainer = llSelectContainer;
    this.rvPrinter = rvPrinter;
    this.tvAddPrinter = tvAddPrinter;
    this.tvConnectPrintLabel = tvConnectPrintLabel;
    this.tvConnectTitle = tvConnectTitle;
    this.tvNoDevice = tvNoDevice;
    this.tvPrintIp = tvPrintIp;
    this.tvPrintName = tvPrintName;
    this.tvSearchTips = tvSearchTips;
    this.tvSelectAll = tvSelectAll;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root, since inflate would return
    // parent if asked to attach; parent only lends layout params until addView. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_print_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned just before its lookup, so a break leaves the first missing view's id
    // for the message below; nothing after that point is checked.
    missingId: {
      id = R.id.cl_add_print;
      ConstraintLayout clAddPrint = (ConstraintLayout) rootView.findViewById(id);
      if (clAddPrint == null) {
        break missingId;
      }

      id = R.id.cl_connect_info;
      ConstraintLayout clConnectInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clConnectInfo == null) {
        break missingId;
      }

      id = R.id.cl_connect_print;
      ConstraintLayout clConnectPrint = (ConstraintLayout) rootView.findViewById(id);
      if (clConnectPrint == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = (Guideline) rootView.findViewById(id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.gp_network_name;
      Group gpNetworkName = (Group) rootView.findViewById(id);
      if (gpNetworkName == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding never gets null.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_printer_list;
      RelativeLayout llPrinterList = (RelativeLayout) rootView.findViewById(id);
      if (llPrinterList == null) {
        break missingId;
      }

      id = R.id.ll_select_container;
      LinearLayout llSelectContainer = (LinearLayout) rootView.findViewById(id);
      if (llSelectContainer == null) {
        break missingId;
      }

      id = R.id.rv_printer;
      RecyclerView rvPrinter = (RecyclerView) rootView.findViewById(id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_add_printer;
      TextView tvAddPrinter = (TextView) rootView.findViewById(id);
      if (tvAddPrinter == null) {
        break missingId;
      }

      id = R.id.tv_connect_print_label;
      TextView tvConnectPrintLabel = (TextView) rootView.findViewById(id);
      if (tvConnectPrintLabel == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      TextView tvConnectTitle = (TextView) rootView.findViewById(id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_device;
      TextView tvNoDevice = (TextView) rootView.findViewById(id);
      if (tvNoDevice == null) {
        break missingId;
      }

      id = R.id.tv_print_ip;
      TextView tvPrintIp = (TextView) rootView.findViewById(id);
      if (tvPrintIp == null) {
        break missingId;
      }

      id = R.id.tv_print_name;
      TextView tvPrintName = (TextView) rootView.findViewById(id);
      if (tvPrintName == null) {
        break missingId;
      }

      id = R.id.tv_search_tips;
      TextView tvSearchTips = (TextView) rootView.findViewById(id);
      if (tvSearchTips == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = (TextView) rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.view_split;
      // No cast here, unlike the other lookups, so only absence can fail for this id.
      View viewSplit = rootView.findViewById(id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityPrintConfigBinding((ConstraintLayout) rootView, clAddPrint, clConnectInfo,
          clConnectPrint, gl, gpNetworkName, binding_layoutTop, llAdd, llPrinterList,
          llSelectContainer, rvPrinter, tvAddPrinter, tvConnectPrintLabel, tvConnectTitle,
          tvNoDevice, tvPrintIp, tvPrintName, tvSearchTips, tvSelectAll, viewSplit);
    }
    // For example, if rv_printer is missing, id still holds R.id.rv_printer and the message ends
    // in id/rv_printer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
