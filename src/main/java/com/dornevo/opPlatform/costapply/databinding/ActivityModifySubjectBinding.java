/*
 * Binds the activity_modify_subject layout, holding its root ConstraintLayout, the layout_top
 * title binding and three text views. inflate hands the inflated root to bind. bind resolves the
 * ids in turn and throws a NullPointerException naming the first id not found.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityModifySubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final TextView tvFirstLevel;

  @NonNull
  public final TextView tvSecondLevel;

  @NonNull
  public final TextView tvThirdLevel;

  /**
   * Private: only bind constructs instances, after every lookup has succeeded.
   */
  private ActivityModifySubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull TextView tvFirstLevel,
      @NonNull TextView tvSecondLevel, @NonNull TextView tvThirdLevel) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvFirstLevel = tvFirstLevel;
    this.tvSecondLevel = tvSecondLevel;
    this.tvThirdLevel = tvThirdLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and has no container layout params.
   */
  @NonNull
  public static ActivityModifySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; any attaching is
    // done just after, and only if requested.
    View root = inflater.inflate(R.layout.activity_modify_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySubjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // layout_top is looked up first, so a layout missing both it and tv_first_level reports
    // layout_top.
    missingId: {
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested binding is created only once layout_top is known to be non-null.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.tv_first_level;
      TextView tvFirstLevel = rootView.findViewById(id);
      if (tvFirstLevel == null) {
        break missingId;
      }

      id = R.id.tv_second_level;
      TextView tvSecondLevel = rootView.findViewById(id);
      if (tvSecondLevel == null) {
        break missingId;
      }

      id = R.id.tv_third_level;
      TextView tvThirdLevel = rootView.findViewById(id);
      if (tvThirdLevel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityModifySubjectBinding((ConstraintLayout) rootView, binding_layoutTop,
          tvFirstLevel, tvSecondLevel, tvThirdLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
