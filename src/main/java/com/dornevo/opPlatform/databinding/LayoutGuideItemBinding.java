/*
 * Holds the view tree of layout_guide_item: a ConstraintLayout root and one ImageView, so callers
 * read the view from a field instead of searching for it. Both inflate overloads build the tree
 * and hand it to bind. bind finds the child by ID and builds the holder. bind can also be called
 * alone on a view that was inflated elsewhere.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class LayoutGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGuideItem;

  private LayoutGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGuideItem) {
    this.rootView = rootView;
    this.imageGuideItem = imageGuideItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for layout parameters. attachToRoot stays
    // false because inflate would otherwise return the parent rather than the layout's top view,
    // and bind needs that top view.
    View root = inflater.inflate(R.layout.layout_guide_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor and goes to the error path. At
    // that point id still holds the ID that was not found.
    missingId: {
      id = R.id.image_guide_item;
      ImageView imageGuideItem = rootView.findViewById(id);
      if (imageGuideItem == null) {
        break missingId;
      }

      // The given view must be a ConstraintLayout. Any other type makes this cast throw
      // ClassCastException.
      return new LayoutGuideItemBinding((ConstraintLayout) rootView, imageGuideItem);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
