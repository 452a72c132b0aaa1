/*
 * Gives typed access to the activity_recycler_with_et_new layout, whose root is a LinearLayout.
 * That layout holds a search EditText, an included title bar, a RecyclerView and an ImageView.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks four ids in
 * order and throws on the first missing one. The root is stored twice: privately for getRoot and
 * publicly as rootView, both the same object.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityRecyclerWithEtNewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public field rootView; bind
   * gives both the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etSearchCondition;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerEt;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tvSearch;

  /**
   * When called from bind, rootView and rootView2 are the same object.
   */
  private ActivityRecyclerWithEtNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCondition, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull RecyclerView recyclerEt, @NonNull LinearLayout rootView2,
      @NonNull ImageView tvSearch) {
    this.rootView_ = rootView;
    this.etSearchCondition = etSearchCondition;
    this.layoutTop = layoutTop;
    this.recyclerEt = recyclerEt;
    this.rootView = rootView2;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRecyclerWithEtNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerWithEtNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_recycler_with_et_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerWithEtNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_search_condition;
      EditText etSearchCondition = rootView.findViewById(id);
      if (etSearchCondition == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recycler_et;
      RecyclerView recyclerEt = rootView.findViewById(id);
      if (recyclerEt == null) {
        break missingId;
      }

      // Needs no null check since it is the root being bound; the cast throws ClassCastException
      // if the root is not a LinearLayout, before tv_search is looked up.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_search;
      // The view at tv_search must be an ImageView, or this assignment throws ClassCastException.
      ImageView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityRecyclerWithEtNewBinding((LinearLayout) rootView, etSearchCondition,
          binding_layoutTop, recyclerEt, rootView2, tvSearch);
    }
    // Reached only after a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
