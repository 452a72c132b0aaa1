/*
 * Looks up the views of the activity_telephone_list_new layout once and keeps typed, final
 * references to them. Both inflate methods inflate the layout and hand its root to bind. bind
 * finds each required child in a fixed order and builds the instance through the private
 * constructor, with the title area wrapped in its own LayoutTitleCommonNewBinding.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;

public final class ActivityTelephoneListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameTelephone;

  /**
   * A nested binding for the included title layout, not the raw view found by id.
   */
  @NonNull
  public final LayoutTitleCommonNewBinding layoutTitle;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvSearch;

  private ActivityTelephoneListNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameTelephone, @NonNull LayoutTitleCommonNewBinding layoutTitle,
      @NonNull TabLayout tabTitle, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.frameTelephone = frameTelephone;
    this.layoutTitle = layoutTitle;
    this.tabTitle = tabTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelephoneListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelephoneListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_telephone_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelephoneListNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.frame_telephone;
      FrameLayout frameTelephone = rootView.findViewById(id);
      if (frameTelephone == null) {
        break missingId;
      }

      // This id and tab_title's come from the login package's R class, yet the search still runs
      // over this root's view tree.
      id = com.dornevo.opPlatform.login.R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTitle = LayoutTitleCommonNewBinding.bind(layoutTitle);

      id = com.dornevo.opPlatform.login.R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a root of any other type fails with
      // ClassCastException.
      return new ActivityTelephoneListNewBinding((LinearLayout) rootView, frameTelephone,
          binding_layoutTitle, tabTitle, tvSearch);
    }
    // Only the first missing view is reported; for example, if frame_telephone is found but
    // layout_title is not, id still holds layout_title's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
