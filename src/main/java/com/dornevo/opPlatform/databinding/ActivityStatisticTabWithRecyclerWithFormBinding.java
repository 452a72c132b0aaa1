/*
 * Provides typed views for a statistics screen with a tab bar above a recycler list, a form title
 * row, a basic-info header and a title bar. The inflate overloads create the layout and pass its
 * root to bind. bind resolves six ids in order, wraps both includes in nested bindings, and either
 * returns a fully populated instance or throws for the first id it does not find.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityStatisticTabWithRecyclerWithFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutStatisticBasicInfoBinding layoutBasic;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final LinearLayout linFormTitle;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * A Material TabLayout, found with an id declared in the login module's R class rather than this
   * module's.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final View vewBg;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ActivityStatisticTabWithRecyclerWithFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutStatisticBasicInfoBinding layoutBasic,
      @NonNull LayoutTitleCommonNewBinding layoutTop, @NonNull LinearLayout linFormTitle,
      @NonNull RecyclerView recyclerContent, @NonNull TabLayout tabTitle, @NonNull View vewBg) {
    this.rootView = rootView;
    this.layoutBasic = layoutBasic;
    this.layoutTop = layoutTop;
    this.linFormTitle = linFormTitle;
    this.recyclerContent = recyclerContent;
    this.tabTitle = tabTitle;
    this.vewBg = vewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticTabWithRecyclerWithFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticTabWithRecyclerWithFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it. Attachment, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistic_tab_with_recycler_with_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticTabWithRecyclerWithFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup. Otherwise the return inside it
    // ends bind normally.
    missingId: {
      id = R.id.layout_basic;
      View layoutBasic = rootView.findViewById(id);
      if (layoutBasic == null) {
        break missingId;
      }
      LayoutStatisticBasicInfoBinding binding_layoutBasic = LayoutStatisticBasicInfoBinding.bind(layoutBasic);

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.linFormTitle;
      // The cast requires the view with id linFormTitle to be a LinearLayout; any other type
      // throws ClassCastException.
      LinearLayout linFormTitle = (LinearLayout) rootView.findViewById(id);
      if (linFormTitle == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = (RecyclerView) rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      // Looks up the tab bar by the login module's tab_title id. The layout must declare that id
      // for the lookup to succeed.
      id = com.dornevo.opPlatform.login.R.id.tab_title;
      TabLayout tabTitle = (TabLayout) rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vew_bg;
      View vewBg = rootView.findViewById(id);
      if (vewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout before being stored, which is the type getRoot
      // returns.
      return new ActivityStatisticTabWithRecyclerWithFormBinding((ConstraintLayout) rootView,
          binding_layoutBasic, binding_layoutTop, linFormTitle, recyclerContent, tabTitle, vewBg);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
