/*
 * Binds item_company_person_with_recycler_new, a LinearLayout root holding an ImageView, a
 * ConstraintLayout, a RecyclerView and a TextView, to typed public fields. Either inflate overload
 * inflates the layout and passes the view to bind, which finds each child by ID and builds the
 * instance only when all are present. If a child is missing, bind throws NullPointerException with
 * the resource name of the first ID that failed. All fields are final, so an instance stays tied
 * to one view tree.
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

public final class ItemCompanyPersonWithRecyclerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.cb_expand and cast to ImageView, so the layout must declare an ImageView, or a
   * subclass of it, under that ID.
   */
  @NonNull
  public final ImageView cbExpand;

  @NonNull
  public final ConstraintLayout linExpandArea;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView tvCompanyName;

  private ItemCompanyPersonWithRecyclerNewBinding(@NonNull LinearLayout rootView,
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
  public static ItemCompanyPersonWithRecyclerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyPersonWithRecyclerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout parameters; the actual add happens
    // below and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_person_with_recycler_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyPersonWithRecyclerNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb_expand, lin_expand_area, recycler_item, tv_company_name. The
    // first null exits this block with id still set to that view's ID, so a missing
    // lin_expand_area is reported even if tv_company_name is also missing.
    missingId: {
      id = R.id.cb_expand;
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

      // The root is cast directly; a non-LinearLayout root throws ClassCastException here.
      return new ItemCompanyPersonWithRecyclerNewBinding((LinearLayout) rootView, cbExpand,
          linExpandArea, recyclerItem, tvCompanyName);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
