/*
 * Binds the two-column delivery statistics layout: a title bar, a header section, a recycler list
 * with two column titles, and two plain background views. Construction always goes through bind,
 * which is reached either directly with an existing view or through one of the inflate overloads.
 * bind resolves the views one at a time in a fixed order. The first id it cannot find stops it
 * with a NullPointerException naming that view, so a returned binding never holds a null field.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityStatisticDeliveryTwoColBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LayoutStatisticChoiceDateAreaNewBinding, not the basic-info binding used by the
   * three-column screens. The layout_basic include must therefore contain the views that type
   * expects.
   */
  @NonNull
  public final LayoutStatisticChoiceDateAreaNewBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvStatisticTitleName;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewHx;

  /**
   * Reached only from bind, which calls it after all eight lookups have succeeded.
   */
  private ActivityStatisticDeliveryTwoColBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatisticChoiceDateAreaNewBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull RecyclerView recyclerContent,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2,
      @NonNull TextView tvStatisticTitleName, @NonNull View viewBg, @NonNull View viewHx) {
    this.rootView = rootView;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.recyclerContent = recyclerContent;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvStatisticTitleName = tvStatisticTitleName;
    this.viewBg = viewBg;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticDeliveryTwoColBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that passes no parent and no attach. The caller must add getRoot() to a container
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticDeliveryTwoColBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, not the
    // parent. When asked to attach, the view is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_statistic_delivery_two_col, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticDeliveryTwoColBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was missing.
    // Only a full pass reaches the return inside it.
    missingId: {
      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the included layout
      // surfaces before views further down this list are checked.
      LayoutStatisticChoiceDateAreaNewBinding binding_layoutBasic = LayoutStatisticChoiceDateAreaNewBinding.bind(layoutBasic);

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recycler_content;
      // The cast to RecyclerView assumes the layout declares this id on a RecyclerView or a
      // subclass of it.
      RecyclerView recyclerContent = (RecyclerView) rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_form_title1;
      TextView tvFormTitle1 = (TextView) rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title2;
      TextView tvFormTitle2 = (TextView) rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_statistic_title_name;
      TextView tvStatisticTitleName = (TextView) rootView.findViewById(id);
      if (tvStatisticTitleName == null) {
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

      // The root is cast to ConstraintLayout, which fixes the type that getRoot returns.
      return new ActivityStatisticDeliveryTwoColBinding((ConstraintLayout) rootView,
          binding_layoutBasic, binding_layoutTop, recyclerContent, tvFormTitle1, tvFormTitle2,
          tvStatisticTitleName, viewBg, viewHx);
    }
    // Runs only after a break, so id is always an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
