/*
 * Binds the views of the activity_daily_template_list layout, which hosts a SwipeToLoadLayout
 * around a RecyclerView together with an add-template image and a title bar. inflate builds the
 * tree and hands it to bind, and bind resolves each id in a fixed order. The title bar and the
 * refresh header are wrapped in their own nested bindings, so their inner views are reached
 * through those objects. A lookup that fails aborts construction with an exception naming the
 * first missing id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout;

public final class ActivityDailyTemplateListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAddTemplate;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  /**
   * Nested binding for the header view that the swipe layout shows while refreshing.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Container that drives pull-to-refresh; swipeTarget and swipeRefreshHeader are looked up from
   * the same root, not from this layout.
   */
  @NonNull
  public final SwipeToLoadLayout swipeTemplateList;

  private ActivityDailyTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAddTemplate, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull SwipeToLoadLayout swipeTemplateList) {
    this.rootView = rootView;
    this.imageAddTemplate = imageAddTemplate;
    this.layoutTop = layoutTop;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeTemplateList = swipeTemplateList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root itself; attaching is done separately
    // so bind always receives that root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyTemplateListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the lookup that failed; the code after the block turns it into
    // the exception message.
    missingId: {
      id = R.id.image_add_template;
      ImageView imageAddTemplate = rootView.findViewById(id);
      if (imageAddTemplate == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The included title layout is wrapped before the next lookup, so a problem inside it
      // surfaces here, ahead of the later ids.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      // The refresh header gets the same treatment as the title bar: found as a plain View, then
      // wrapped in its own binding.
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipe_template_list;
      SwipeToLoadLayout swipeTemplateList = rootView.findViewById(id);
      if (swipeTemplateList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new ActivityDailyTemplateListBinding((ConstraintLayout) rootView, imageAddTemplate,
          binding_layoutTop, binding_swipeRefreshHeader, swipeTarget, swipeTemplateList);
    }
    // Reached only when a lookup above found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
