/*
 * Binds adapter_goods_manager_type, a row whose only required child is the tv_type_name text view,
 * to a holder; inflate builds the tree and hands it to bind, which throws if that child is absent.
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

public final class AdapterGoodsManagerTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  private AdapterGoodsManagerTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsManagerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's XML layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsManagerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_goods_manager_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsManagerTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(R.id.tv_type_name);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when tv_type_name was found; the cast needs a ConstraintLayout root or it
      // throws ClassCastException.
      return new AdapterGoodsManagerTypeBinding((ConstraintLayout) rootView, tvTypeName);
    }
    // The message carries the full resource name, in package:type/entry form, of the one lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
