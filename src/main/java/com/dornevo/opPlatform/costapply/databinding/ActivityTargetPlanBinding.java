/*
 * Wraps the views of the activity_target_plan layout in one object so callers reach them through
 * typed, non-null fields. Both inflate overloads end in bind. bind looks up five required ids
 * under the given root. It either builds the binding or throws an exception naming the first id it
 * could not find. The view found for layout_top is not kept itself: it is handed to
 * LayoutTitleCommonBinding.bind, and the nested binding returned is stored instead.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityTargetPlanBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the root it receives to
   * LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  private ActivityTargetPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFind,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2) {
    this.rootView = rootView;
    this.ivFind = ivFind;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout root itself
    // rather than parent, so bind always receives the view it expects. parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_target_plan, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetPlanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_option1;
      TextView tvOption1 = rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option2;
      TextView tvOption2 = rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      return new ActivityTargetPlanBinding((LinearLayout) rootView, ivFind, binding_layoutTop,
          recyclerView, tvOption1, tvOption2);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if only
    // tv_option2 is absent, the message ends in id/tv_option2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
