/*
 * Holds typed references to the views of the activity_statistics_operation_maintenance_company_col
 * layout, so callers can reach them without their own lookups. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds each required view by id, wraps
 * the three included layouts in their own binding classes and passes everything to a private
 * constructor. A single missing view stops binding with a NullPointerException naming that view's
 * resource, so an object of this class exists only when every reference it holds was found.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the object; a newly inflated layout needs a new binding.
 */
public final class ActivityStatisticsOperationMaintenanceCompanyColBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to ConstraintLayout; getRoot returns it, and it is not
   * itself looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imageOperation;

  @NonNull
  public final ImageView imageOperation1;

  /**
   * Holds the binding built over the included view, not the view itself, so views inside that
   * include are reached through this object's fields; layoutBasic and layoutTop work the same way.
   */
  @NonNull
  public final BootomOptionBinding ivBootomOption;

  @NonNull
  public final LayoutStatisticDeliveryBasicInfo2Binding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomOption;

  @NonNull
  public final RelativeLayout llStatisticTitleName;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle11;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle22;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final TextView tvFormTitle33;

  @NonNull
  public final TextView tvFormTitle4;

  @NonNull
  public final TextView tvFormTitle44;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHx;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityStatisticsOperationMaintenanceCompanyColBinding(
      @NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ImageView imageOperation, @NonNull ImageView imageOperation1,
      @NonNull BootomOptionBinding ivBootomOption,
      @NonNull LayoutStatisticDeliveryBasicInfo2Binding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomOption, @NonNull RelativeLayout llStatisticTitleName,
      @NonNull LinearLayout llTable, @NonNull RecyclerView recyclerContent,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle11,
      @NonNull TextView tvFormTitle2, @NonNull TextView tvFormTitle22,
      @NonNull TextView tvFormTitle3, @NonNull TextView tvFormTitle33,
      @NonNull TextView tvFormTitle4, @NonNull TextView tvFormTitle44, @NonNull View viewBg,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imageOperation = imageOperation;
    this.imageOperation1 = imageOperation1;
    this.ivBootomOption = ivBootomOption;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llBottomOption = llBottomOption;
    this.llStatisticTitleName = llStatisticTitleName;
    this.llTable = llTable;
    this.recyclerContent = recyclerContent;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle11 = tvFormTitle11;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle22 = tvFormTitle22;
    this.tvFormTitle3 = tvFormTitle3;
    this.tvFormTitle33 = tvFormTitle33;
    this.tvFormTitle4 = tvFormTitle4;
    this.tvFormTitle44 = tvFormTitle44;
    this.viewBg = viewBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the returned root is detached and the caller must
   * add it to the screen or to a container itself.
   */
  @NonNull
  public static ActivityStatisticsOperationMaintenanceCompanyColBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsOperationMaintenanceCompanyColBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, because inflating
    // with attach set returns the parent rather than the new root, and bind needs the new root;
    // the parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_statistics_operation_maintenance_company_col, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsOperationMaintenanceCompanyColBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Any break jumps past the return at the end of this block to the code that builds the error,
    // so reaching the constructor call means all lookups succeeded.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.image_operation;
      ImageView imageOperation = rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.image_operation1;
      ImageView imageOperation1 = rootView.findViewById(id);
      if (imageOperation1 == null) {
        break missingId;
      }

      id = R.id.iv_bootom_option;
      View ivBootomOption = rootView.findViewById(id);
      if (ivBootomOption == null) {
        break missingId;
      }
      // The nested bind runs at once, so if a view inside the included layout is missing, that
      // call fails before the ids after this one are checked.
      BootomOptionBinding binding_ivBootomOption = BootomOptionBinding.bind(ivBootomOption);

      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      LayoutStatisticDeliveryBasicInfo2Binding binding_layoutBasic = LayoutStatisticDeliveryBasicInfo2Binding.bind(layoutBasic);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_option;
      LinearLayout llBottomOption = rootView.findViewById(id);
      if (llBottomOption == null) {
        break missingId;
      }

      id = R.id.ll_statistic_title_name;
      RelativeLayout llStatisticTitleName = rootView.findViewById(id);
      if (llStatisticTitleName == null) {
        break missingId;
      }

      id = R.id.ll_table;
      LinearLayout llTable = rootView.findViewById(id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_form_title_1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_11;
      TextView tvFormTitle11 = rootView.findViewById(id);
      if (tvFormTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_22;
      TextView tvFormTitle22 = rootView.findViewById(id);
      if (tvFormTitle22 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_3;
      TextView tvFormTitle3 = rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_33;
      TextView tvFormTitle33 = rootView.findViewById(id);
      if (tvFormTitle33 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_4;
      TextView tvFormTitle4 = rootView.findViewById(id);
      if (tvFormTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_44;
      TextView tvFormTitle44 = rootView.findViewById(id);
      if (tvFormTitle44 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityStatisticsOperationMaintenanceCompanyColBinding((ConstraintLayout) rootView,
          bottomView, imageOperation, imageOperation1, binding_ivBootomOption, binding_layoutBasic,
          binding_layoutTop, llBottom, llBottomOption, llStatisticTitleName, llTable,
          recyclerContent, tvFormTitle1, tvFormTitle11, tvFormTitle2, tvFormTitle22, tvFormTitle3,
          tvFormTitle33, tvFormTitle4, tvFormTitle44, viewBg, viewHx);
    }
    // getResourceName turns the numeric id into its full name. For example, if bottom_view is
    // found but image_operation is not, id still holds R.id.image_operation and the message ends
    // with that id's name, such as a name ending in id/image_operation. Only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
