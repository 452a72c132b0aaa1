/*
 * Binds the adapter_asset_statistics_item layout: a FrameLayout root holding one required
 * NameNumView found under id view_name_num.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.NameNumView;

public final class AdapterAssetStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; bind fails unless a view with id view_name_num exists under the
   * root.
   */
  @NonNull
  public final NameNumView viewNameNum;

  private AdapterAssetStatisticsItemBinding(@NonNull FrameLayout rootView,
      @NonNull NameNumView viewNameNum) {
    this.rootView = rootView;
    this.viewNameNum = viewNameNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssetStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_asset_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssetStatisticsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its id kept in id.
    int id;
    missingId: {
      id = R.id.view_name_num;
      NameNumView viewNameNum = rootView.findViewById(id);
      if (viewNameNum == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after the
      // lookup has already succeeded.
      return new AdapterAssetStatisticsItemBinding((FrameLayout) rootView, viewNameNum);
    }
    // With a single lookup, id here always equals R.id.view_name_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
