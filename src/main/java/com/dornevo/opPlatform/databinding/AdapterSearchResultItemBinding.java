/*
 * Binds the search-result item layout, exposing a RadiusImageView icon and four text views: title,
 * content, stock and the one held as ivAddNumbers. Both inflate overloads feed bind. bind looks
 * each id up in turn, and the first absent one ends the search with a NullPointerException that
 * names it. Only a fully resolved tree reaches the private constructor, so every public field is
 * non-null for the binding's lifetime.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.RadiusImageView;

public final class AdapterSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivAddNumbers;

  /**
   * A project view class rather than a framework widget. The layout must declare this id as
   * RadiusImageView or a subclass.
   */
  @NonNull
  public final RadiusImageView ivItemIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitleName;

  private AdapterSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivAddNumbers, @NonNull RadiusImageView ivItemIcon,
      @NonNull TextView tvContent, @NonNull TextView tvStock, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivAddNumbers = ivAddNumbers;
    this.ivItemIcon = ivItemIcon;
    this.tvContent = tvContent;
    this.tvStock = tvStock;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here. Attachment happens through the explicit
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchResultItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed check breaks straight to the throw. id, declared outside the block, keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.iv_add_numbers;
      TextView ivAddNumbers = rootView.findViewById(id);
      if (ivAddNumbers == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      // findViewById is generic, so if the view with this id exists but is not a RadiusImageView,
      // the implicit cast throws ClassCastException instead of yielding null.
      RadiusImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new AdapterSearchResultItemBinding((ConstraintLayout) rootView, ivAddNumbers, ivItemIcon,
          tvContent, tvStock, tvTitleName);
    }
    // Only the first missing id is reported. For example, if iv_item_icon and tv_stock were both
    // absent, the message would name iv_item_icon alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
