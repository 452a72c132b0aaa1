/*
 * Holds a typed reference to each view that the fixed-asset filter screen needs, so callers reach
 * the checkboxes, text fields and buttons without looking up ids themselves. Both inflate
 * overloads build the view tree from R.layout.activity_fixed_asset_filter and pass its root to
 * bind, the only place that calls the private constructor. bind looks up every id in a fixed order
 * and throws on the first one that is absent, so a binding that is returned has every field set.
 * The title bar is held as its own LayoutTitleCommonBinding rather than as a plain view.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

/**
 * Each field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityFixedAssetFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbExpire;

  @NonNull
  public final CheckBox cbNoExpire;

  @NonNull
  public final CheckBox cbNoOverdue;

  @NonNull
  public final CheckBox cbOverdue;

  @NonNull
  public final CheckBox cbScrap;

  @NonNull
  public final CheckBox cbUsing;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group gp;

  /**
   * Unlike the other fields this is a binding, not a view; its own fields give access to the title
   * bar's child views.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final TextView tvAssetClassify;

  @NonNull
  public final TextView tvAssetClassifyLabel;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetNameLabel;

  @NonNull
  public final TextView tvBelongBank;

  @NonNull
  public final TextView tvBelongBankLabel;

  @NonNull
  public final TextView tvExpireStatusLabel;

  @NonNull
  public final TextView tvInstallYear;

  @NonNull
  public final TextView tvInstallYearLabel;

  @NonNull
  public final TextView tvOverProtectionStatusLabel;

  @NonNull
  public final TextView tvResetBtn;

  @NonNull
  public final TextView tvSureBtn;

  @NonNull
  public final TextView tvUsingStatusLabel;

  @NonNull
  public final View viewSplitLine;

  @NonNull
  public final View viewSplitLineV;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityFixedAssetFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbExpire, @NonNull CheckBox cbNoExpire, @NonNull CheckBox cbNoOverdue,
      @NonNull CheckBox cbOverdue, @NonNull CheckBox cbScrap, @NonNull CheckBox cbUsing,
      @NonNull Group gp, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull TextView tvAssetClassify, @NonNull TextView tvAssetClassifyLabel,
      @NonNull TextView tvAssetName, @NonNull TextView tvAssetNameLabel,
      @NonNull TextView tvBelongBank, @NonNull TextView tvBelongBankLabel,
      @NonNull TextView tvExpireStatusLabel, @NonNull TextView tvInstallYear,
      @NonNull TextView tvInstallYearLabel, @NonNull TextView tvOverProtectionStatusLabel,
      @NonNull TextView tvResetBtn, @NonNull TextView tvSureBtn,
      @NonNull TextView tvUsingStatusLabel, @NonNull View viewSplitLine,
      @NonNull View viewSplitLineV) {
    this.rootView = rootView;
    this.cbExpire = cbExpire;
    this.cbNoExpire = cbNoExpire;
    this.cbNoOverdue = cbNoOverdue;
    this.cbOverdue = cbOverdue;
    this.cbScrap = cbScrap;
    this.cbUsing = cbUsing;
    this.gp = gp;
    this.layoutTop = layoutTop;
    this.tvAssetClassify = tvAssetClassify;
    this.tvAssetClassifyLabel = tvAssetClassifyLabel;
    this.tvAssetName = tvAssetName;
    this.tvAssetNameLabel = tvAssetNameLabel;
    this.tvBelongBank = tvBelongBank;
    this.tvBelongBankLabel = tvBelongBankLabel;
    this.tvExpireStatusLabel = tvExpireStatusLabel;
    this.tvInstallYear = tvInstallYear;
    this.tvInstallYearLabel = tvInstallYearLabel;
    this.tvOverProtectionStatusLabel = tvOverProtectionStatusLabel;
    this.tvResetBtn = tvResetBtn;
    this.tvSureBtn = tvSureBtn;
    this.tvUsingStatusLabel = tvUsingStatusLabel;
    this.viewSplitLine = viewSplitLine;
    this.viewSplitLineV = viewSplitLineV;
  }

  /**
   * Returns the same root on every call, the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater does not turn the layout's
   * top-level layout_ attributes into layout parameters.
   */
  @NonNull
  public static ActivityFixedAssetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ActivityFixedAssetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps root as the inflated layout
    // itself; with true, LayoutInflater.inflate would return the parent instead, and bind would
    // search from the wrong view.
    View root = inflater.inflate(R.layout.activity_fixed_asset_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the listed ids; a root of
   * another class passes every lookup and then fails with ClassCastException at the constructor
   * call.
   */
  @NonNull
  public static ActivityFixedAssetFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest: with both cb_expire and tv_sure_btn missing, the message names cb_expire.
      id = R.id.cb_expire;
      // findViewById searches rootView and its descendants; assigning the result to a CheckBox
      // casts it, so a view of another class under this id throws ClassCastException instead of
      // being reported missing.
      CheckBox cbExpire = rootView.findViewById(id);
      if (cbExpire == null) {
        break missingId;
      }

      id = R.id.cb_no_expire;
      CheckBox cbNoExpire = rootView.findViewById(id);
      if (cbNoExpire == null) {
        break missingId;
      }

      id = R.id.cb_no_overdue;
      CheckBox cbNoOverdue = rootView.findViewById(id);
      if (cbNoOverdue == null) {
        break missingId;
      }

      id = R.id.cb_overdue;
      CheckBox cbOverdue = rootView.findViewById(id);
      if (cbOverdue == null) {
        break missingId;
      }

      id = R.id.cb_scrap;
      CheckBox cbScrap = rootView.findViewById(id);
      if (cbScrap == null) {
        break missingId;
      }

      id = R.id.cb_using;
      CheckBox cbUsing = rootView.findViewById(id);
      if (cbUsing == null) {
        break missingId;
      }

      id = R.id.gp;
      Group gp = rootView.findViewById(id);
      if (gp == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Fetched as a plain View and then wrapped by LayoutTitleCommonBinding.bind, which resolves
      // the included title layout's own child views.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.tv_asset_classify;
      TextView tvAssetClassify = rootView.findViewById(id);
      if (tvAssetClassify == null) {
        break missingId;
      }

      id = R.id.tv_asset_classify_label;
      TextView tvAssetClassifyLabel = rootView.findViewById(id);
      if (tvAssetClassifyLabel == null) {
        break missingId;
      }

      id = R.id.tv_asset_name;
      TextView tvAssetName = rootView.findViewById(id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tv_asset_name_label;
      TextView tvAssetNameLabel = rootView.findViewById(id);
      if (tvAssetNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_belong_bank;
      TextView tvBelongBank = rootView.findViewById(id);
      if (tvBelongBank == null) {
        break missingId;
      }

      id = R.id.tv_belong_bank_label;
      TextView tvBelongBankLabel = rootView.findViewById(id);
      if (tvBelongBankLabel == null) {
        break missingId;
      }

      id = R.id.tv_expire_status_label;
      TextView tvExpireStatusLabel = rootView.findViewById(id);
      if (tvExpireStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_install_year;
      TextView tvInstallYear = rootView.findViewById(id);
      if (tvInstallYear == null) {
        break missingId;
      }

      id = R.id.tv_install_year_label;
      TextView tvInstallYearLabel = rootView.findViewById(id);
      if (tvInstallYearLabel == null) {
        break missingId;
      }

      id = R.id.tv_over_protection_status_label;
      TextView tvOverProtectionStatusLabel = rootView.findViewById(id);
      if (tvOverProtectionStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_reset_btn;
      TextView tvResetBtn = rootView.findViewById(id);
      if (tvResetBtn == null) {
        break missingId;
      }

      id = R.id.tv_sure_btn;
      TextView tvSureBtn = rootView.findViewById(id);
      if (tvSureBtn == null) {
        break missingId;
      }

      id = R.id.tv_using_status_label;
      TextView tvUsingStatusLabel = rootView.findViewById(id);
      if (tvUsingStatusLabel == null) {
        break missingId;
      }

      id = R.id.view_split_line;
      View viewSplitLine = rootView.findViewById(id);
      if (viewSplitLine == null) {
        break missingId;
      }

      id = R.id.view_split_line_v;
      View viewSplitLineV = rootView.findViewById(id);
      if (viewSplitLineV == null) {
        break missingId;
      }

      // Reached only after all 23 lookups found a view; the cast on rootView can still throw if
      // the root is not a ConstraintLayout.
      return new ActivityFixedAssetFilterBinding((ConstraintLayout) rootView, cbExpire, cbNoExpire,
          cbNoOverdue, cbOverdue, cbScrap, cbUsing, gp, binding_layoutTop, tvAssetClassify,
          tvAssetClassifyLabel, tvAssetName, tvAssetNameLabel, tvBelongBank, tvBelongBankLabel,
          tvExpireStatusLabel, tvInstallYear, tvInstallYearLabel, tvOverProtectionStatusLabel,
          tvResetBtn, tvSureBtn, tvUsingStatusLabel, viewSplitLine, viewSplitLineV);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view, for example with the entry cb_expire when that checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through both inflate overloads unchanged, since they call bind without
    // catching anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
