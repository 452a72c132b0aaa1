/*
 * Holds typed references to the views of the activity_print layout: a title bar wrapped in its own
 * binding, a radio group with two radio buttons, a nested ConstraintLayout, two ConstraintLayout
 * groups, an arrow image and its container, and eighteen text views. Callers inflate through
 * either inflate overload or hand an existing root to bind. Both paths end in bind, which resolves
 * all twenty-seven views in a fixed order and throws on the first one absent. Because the
 * constructor is private and only bind calls it, each public field is set once to a non-null view.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.qr_print.R;

public final class ActivityPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrinterInfo;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group gpClassify;

  /**
   * Works the same way as gpClassify, for whichever views this group references.
   */
  @NonNull
  public final Group gpGoodsName;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * The included title bar comes as a nested binding built from the view found at R.id.layout_top,
   * not as a raw view.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final LinearLayout llRightArrow;

  @NonNull
  public final RadioButton rbBluetooth;

  @NonNull
  public final RadioButton rbNetwork;

  @NonNull
  public final RadioGroup rgPrintType;

  @NonNull
  public final TextView tvBelongBank;

  @NonNull
  public final TextView tvBelongBankLabel;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvClassifyLabel;

  @NonNull
  public final TextView tvConnectPrintLabel;

  @NonNull
  public final TextView tvConnectPrinter;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameLabel;

  @NonNull
  public final TextView tvHelpLabel;

  @NonNull
  public final TextView tvInstallYear;

  @NonNull
  public final TextView tvInstallYearLabel;

  @NonNull
  public final TextView tvLayoutPreviewLabel;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvPrintCount;

  @NonNull
  public final TextView tvPrintDetailsLabel;

  @NonNull
  public final TextView tvSelectPrinterLabel;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Takes views already resolved and non-null; argument order matches the field order, so adding a
   * view means changing this signature, the assignment list and the call at the end of bind
   * together.
   */
  private ActivityPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrinterInfo, @NonNull Group gpClassify,
      @NonNull Group gpGoodsName, @NonNull ImageView ivRightArrow,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull LinearLayout llRightArrow,
      @NonNull RadioButton rbBluetooth, @NonNull RadioButton rbNetwork,
      @NonNull RadioGroup rgPrintType, @NonNull TextView tvBelongBank,
      @NonNull TextView tvBelongBankLabel, @NonNull TextView tvClassify,
      @NonNull TextView tvClassifyLabel, @NonNull TextView tvConnectPrintLabel,
      @NonNull TextView tvConnectPrinter, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNameLabel,
      @NonNull TextView tvHelpLabel, @NonNull TextView tvInstallYear,
      @NonNull TextView tvInstallYearLabel, @NonNull TextView tvLayoutPreviewLabel,
      @NonNull TextView tvPrint, @NonNull TextView tvPrintCount,
      @NonNull TextView tvPrintDetailsLabel, @NonNull TextView tvSelectPrinterLabel,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.clPrinterInfo = clPrinterInfo;
    this.gpClassify = gpClassify;
    this.gpGoodsName = gpGoodsName;
    this.ivRightArrow = ivRightArrow;
    this.layoutTop = layoutTop;
    this.llRightArrow = llRightArrow;
    this.rbBluetooth = rbBluetooth;
    this.rbNetwork = rbNetwork;
    this.rgPrintType = rgPrintType;
    this.tvBelongBank = tvBelongBank;
    this.tvBelongBankLabel = tvBelongBankLabel;
    this.tvClassify = tvClassify;
    this.tvClassifyLabel = tvClassifyLabel;
    this.tvConnectPrintLabel = tvConnectPrintLabel;
    this.tvConnectPrinter = tvConnectPrinter;
    this.tvConnectStatus = tvConnectStatus;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameLabel = tvGoodsNameLabel;
    this.tvHelpLabel = tvHelpLabel;
    this.tvInstallYear = tvInstallYear;
    this.tvInstallYearLabel = tvInstallYearLabel;
    this.tvLayoutPreviewLabel = tvLayoutPreviewLabel;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvPrintDetailsLabel = tvPrintDetailsLabel;
    this.tvSelectPrinterLabel = tvSelectPrinterLabel;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached because inflate returns the parent, not the new root, when
    // asked to attach; the root is then added by hand so bind still receives the inflated layout
    // itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent was true, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so leaving the block by break carries the id of the
    // first view not found; checks run in the listed order and stop there, so later missing views
    // go unreported until the first is fixed.
    missingId: {
      id = R.id.cl_printer_info;
      // findViewById searches rootView and its descendants; a view with this id but a different
      // class fails the cast with ClassCastException rather than the missing-view error.
      ConstraintLayout clPrinterInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clPrinterInfo == null) {
        break missingId;
      }

      id = R.id.gp_classify;
      Group gpClassify = (Group) rootView.findViewById(id);
      if (gpClassify == null) {
        break missingId;
      }

      id = R.id.gp_goods_name;
      Group gpGoodsName = (Group) rootView.findViewById(id);
      if (gpGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View because it is handed to another binding rather than cast here.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never built from null.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = (LinearLayout) rootView.findViewById(id);
      if (llRightArrow == null) {
        break missingId;
      }

      id = R.id.rb_bluetooth;
      RadioButton rbBluetooth = (RadioButton) rootView.findViewById(id);
      if (rbBluetooth == null) {
        break missingId;
      }

      id = R.id.rb_network;
      RadioButton rbNetwork = (RadioButton) rootView.findViewById(id);
      if (rbNetwork == null) {
        break missingId;
      }

      id = R.id.rg_print_type;
      // The group is resolved after its two buttons; the order here only decides which id the
      // error reports when several are absent.
      RadioGroup rgPrintType = (RadioGroup) rootView.findViewById(id);
      if (rgPrintType == null) {
        break missingId;
      }

      id = R.id.tv_belong_bank;
      TextView tvBelongBank = (TextView) rootView.findViewById(id);
      if (tvBelongBank == null) {
        break missingId;
      }

      id = R.id.tv_belong_bank_label;
      TextView tvBelongBankLabel = (TextView) rootView.findViewById(id);
      if (tvBelongBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = (TextView) rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify_label;
      TextView tvClassifyLabel = (TextView) rootView.findViewById(id);
      if (tvClassifyLabel == null) {
        break missingId;
      }

      id = R.id.tv_connect_print_label;
      TextView tvConnectPrintLabel = (TextView) rootView.findViewById(id);
      if (tvConnectPrintLabel == null) {
        break missingId;
      }

      id = R.id.tv_connect_printer;
      TextView tvConnectPrinter = (TextView) rootView.findViewById(id);
      if (tvConnectPrinter == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = (TextView) rootView.findViewById(id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name_label;
      TextView tvGoodsNameLabel = (TextView) rootView.findViewById(id);
      if (tvGoodsNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_help_label;
      TextView tvHelpLabel = (TextView) rootView.findViewById(id);
      if (tvHelpLabel == null) {
        break missingId;
      }

      id = R.id.tv_install_year;
      TextView tvInstallYear = (TextView) rootView.findViewById(id);
      if (tvInstallYear == null) {
        break missingId;
      }

      id = R.id.tv_install_year_label;
      TextView tvInstallYearLabel = (TextView) rootView.findViewById(id);
      if (tvInstallYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_layout_preview_label;
      TextView tvLayoutPreviewLabel = (TextView) rootView.findViewById(id);
      if (tvLayoutPreviewLabel == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = (TextView) rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_print_count;
      TextView tvPrintCount = (TextView) rootView.findViewById(id);
      if (tvPrintCount == null) {
        break missingId;
      }

      id = R.id.tv_print_details_label;
      TextView tvPrintDetailsLabel = (TextView) rootView.findViewById(id);
      if (tvPrintDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_printer_label;
      TextView tvSelectPrinterLabel = (TextView) rootView.findViewById(id);
      if (tvSelectPrinterLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-seven views were found.
      id = R.id.tv_tips_title;
      TextView tvTipsTitle = (TextView) rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; another root type
      // throws ClassCastException.
      return new ActivityPrintBinding((ConstraintLayout) rootView, clPrinterInfo, gpClassify,
          gpGoodsName, ivRightArrow, binding_layoutTop, llRightArrow, rbBluetooth, rbNetwork,
          rgPrintType, tvBelongBank, tvBelongBankLabel, tvClassify, tvClassifyLabel,
          tvConnectPrintLabel, tvConnectPrinter, tvConnectStatus, tvGoodsName, tvGoodsNameLabel,
          tvHelpLabel, tvInstallYear, tvInstallYearLabel, tvLayoutPreviewLabel, tvPrint,
          tvPrintCount, tvPrintDetailsLabel, tvSelectPrinterLabel, tvTipsTitle);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, if only
    // tv_print_count is absent, id still holds R.id.tv_print_count from its assignment and the
    // message ends in id/tv_print_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
