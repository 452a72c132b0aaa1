/*
 * Binds the activity_modify_subject_step layout, holding its root ConstraintLayout and seven
 * children, including the layout_top title binding. Instances come from bind, either directly or
 * through inflate. bind checks each id in a fixed order and, on the first one absent, throws a
 * NullPointerException carrying that id's resource name. Every field is final and set once in the
 * private constructor.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityModifySubjectStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final TextView tvChangePlan;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTitleTipsLabel;

  @NonNull
  public final TextView tvVoidOrder;

  /**
   * Typed only as View, so any view class with id view_hx_left satisfies bind, and callers get
   * only View methods through this field.
   */
  @NonNull
  public final View viewHxLeft;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ActivityModifySubjectStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull TextView tvChangePlan, @NonNull TextView tvSubjectName,
      @NonNull TextView tvTitleTipsLabel, @NonNull TextView tvVoidOrder,
      @NonNull View viewHxLeft) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutTop = layoutTop;
    this.tvChangePlan = tvChangePlan;
    this.tvSubjectName = tvSubjectName;
    this.tvTitleTipsLabel = tvTitleTipsLabel;
    this.tvVoidOrder = tvVoidOrder;
    this.viewHxLeft = viewHxLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static ActivityModifySubjectStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySubjectStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; false keeps the inflater returning the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_modify_subject_step, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySubjectStepBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Lookups run from iv_logo to view_hx_left, and id tracks the current one, so the error names
    // the first missing view in this order.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind always receives a real view.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.tv_change_plan;
      TextView tvChangePlan = rootView.findViewById(id);
      if (tvChangePlan == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_title_tips_label;
      TextView tvTitleTipsLabel = rootView.findViewById(id);
      if (tvTitleTipsLabel == null) {
        break missingId;
      }

      id = R.id.tv_void_order;
      TextView tvVoidOrder = rootView.findViewById(id);
      if (tvVoidOrder == null) {
        break missingId;
      }

      id = R.id.view_hx_left;
      View viewHxLeft = rootView.findViewById(id);
      if (viewHxLeft == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new ActivityModifySubjectStepBinding((ConstraintLayout) rootView, ivLogo,
          binding_layoutTop, tvChangePlan, tvSubjectName, tvTitleTipsLabel, tvVoidOrder,
          viewHxLeft);
    }
    // Example: with iv_logo and layout_top present but tv_change_plan absent, id still holds
    // R.id.tv_change_plan, so the message ends with that id's package:id/tv_change_plan name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
