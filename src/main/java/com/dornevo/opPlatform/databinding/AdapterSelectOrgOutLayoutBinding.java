/*
 * Binds a LinearLayout row holding an ImageView, a ConstraintLayout, a RecyclerView and a
 * TextView, each looked up once and kept as a final field. Both inflate overloads load
 * adapter_select_org_out_layout and pass the result to bind. bind checks the four children in a
 * fixed order before calling the private constructor, so every field of a returned object is
 * non-null.
 */
package com.dornevo.opPlatform.databinding;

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

import com.dornevo.opPlatform.R;

public final class AdapterSelectOrgOutLayoutBinding implements ViewBinding {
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

  private AdapterSelectOrgOutLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AdapterSelectOrgOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is unattached and its XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectOrgOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_org_out_layout, parent, false);
    if (attachToParent) {
      // Attachment is done here instead of by the inflater, so a null parent with attachToParent
      // true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectOrgOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cb_expand, lin_expand_area, recycler_item, then tv_company_name, and the first
    // that returns null breaks out with id left on it. So if the first two exist and recycler_item
    // is absent, recycler_item is reported and tv_company_name is never checked.
    missingId: {
      id = R.id.cb_expand;
      // Each cast to the field's type throws ClassCastException if the view with that id is of
      // another class.
      ImageView cbExpand = (ImageView) rootView.findViewById(id);
      if (cbExpand == null) {
        break missingId;
      }

      id = R.id.lin_expand_area;
      ConstraintLayout linExpandArea = (ConstraintLayout) rootView.findViewById(id);
      if (linExpandArea == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new AdapterSelectOrgOutLayoutBinding((LinearLayout) rootView, cbExpand, linExpandArea,
          recyclerItem, tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
