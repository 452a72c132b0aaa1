/*
 * Binds adapter_asset_select_org_out_layout to a holder of four child views under a LinearLayout
 * root: an ImageView, a ConstraintLayout, a RecyclerView and a TextView. Both inflate overloads
 * lead into bind, which looks up each view once and keeps the references in final fields. The
 * constructor is private, so bind is the only way to build a holder.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;

public final class AdapterAssetSelectOrgOutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbExpand;

  @NonNull
  public final ConstraintLayout linExpandArea;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvCompanyName;

  private AdapterAssetSelectOrgOutLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbExpand, @NonNull ConstraintLayout linExpandArea,
      @NonNull RecyclerView recyclerItem, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.cbExpand = cbExpand;
    this.linExpandArea = linExpandArea;
    this.recyclerItem = recyclerItem;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAssetSelectOrgOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAssetSelectOrgOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it afterwards when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_asset_select_org_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAssetSelectOrgOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only that one ID is reported
      // even when several views are absent.
      id = R.id.cb_expand;
      ImageView cbExpand = rootView.findViewById(id);
      if (cbExpand == null) {
        break missingId;
      }

      id = R.id.lin_expand_area;
      ConstraintLayout linExpandArea = rootView.findViewById(id);
      if (linExpandArea == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new AdapterAssetSelectOrgOutLayoutBinding((LinearLayout) rootView, cbExpand,
          linExpandArea, recyclerItem, tvCompanyName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
