/*
 * Binds the activity_search_person layout, whose LinearLayout root holds an edit field, the shared
 * title bar, a list and a search image, all exposed as final fields. inflate creates the tree and
 * delegates to bind. bind checks each id in order and either builds the binding or throws, naming
 * the first id it could not find.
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

public final class ActivitySearchPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchCondition;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerEt;

  /**
   * Declared as ImageView, and the lookup that fills this field uses the same type, so the view
   * with id tv_search must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvSearch;

  private ActivitySearchPersonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchCondition, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull RecyclerView recyclerEt, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.etSearchCondition = etSearchCondition;
    this.layoutTop = layoutTop;
    this.recyclerEt = recyclerEt;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added here only on request, so bind always
    // receives the layout's own root rather than the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search_condition;
      EditText etSearchCondition = rootView.findViewById(id);
      if (etSearchCondition == null) {
        break missingId;
      }

      // Only this lookup is turned into a nested binding, right after its null check; the other
      // views are stored as found.
      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.recyclerEt;
      RecyclerView recyclerEt = rootView.findViewById(id);
      if (recyclerEt == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be one. Only the three looked-up
      // views and the nested title binding go into the instance.
      return new ActivitySearchPersonBinding((LinearLayout) rootView, etSearchCondition,
          binding_layoutTop, recyclerEt, tvSearch);
    }
    // This line is reached only by a break, with id set to the lookup that failed. For example, if
    // et_search_condition is missing, nothing after it is searched and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
