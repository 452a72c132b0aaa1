/*
 * Binds a ConstraintLayout row holding a nested ConstraintLayout, a CheckBox, a RecyclerView and
 * four TextViews. The inflate overloads load adapter_statistic_deliery_three_col_outer_item and
 * pass the root to bind. bind looks up all seven children in a fixed order and alone calls the
 * private constructor. Callers then reach each view, including the RecyclerView, through public
 * final fields that are never null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterStatisticDelieryThreeColOuterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, separate from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout conContent;

  /**
   * bind casts the image_operation view to CheckBox, so that view must be a CheckBox.
   */
  @NonNull
  public final CheckBox imageOperation;

  @NonNull
  public final RecyclerView recyclerGoodsList;

  @NonNull
  public final TextView tvFormContent1;

  @NonNull
  public final TextView tvFormContent2;

  @NonNull
  public final TextView tvFormContent3;

  @NonNull
  public final TextView tvZw;

  /**
   * Only bind calls this, after all seven lookups succeed.
   */
  private AdapterStatisticDelieryThreeColOuterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conContent, @NonNull CheckBox imageOperation,
      @NonNull RecyclerView recyclerGoodsList, @NonNull TextView tvFormContent1,
      @NonNull TextView tvFormContent2, @NonNull TextView tvFormContent3, @NonNull TextView tvZw) {
    this.rootView = rootView;
    this.conContent = conContent;
    this.imageOperation = imageOperation;
    this.recyclerGoodsList = recyclerGoodsList;
    this.tvFormContent1 = tvFormContent1;
    this.tvFormContent2 = tvFormContent2;
    this.tvFormContent3 = tvFormContent3;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColOuterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached with its root layout attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColOuterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this row and not the parent. addView attaches it
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_statistic_deliery_three_col_outer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatisticDelieryThreeColOuterItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven checks run in order, and the first null result exits the block with id on that view.
    // So with only tv_zw missing, six views are found, the seventh lookup fails and the message
    // names tv_zw.
    missingId: {
      id = R.id.con_content;
      ConstraintLayout conContent = (ConstraintLayout) rootView.findViewById(id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.image_operation;
      CheckBox imageOperation = (CheckBox) rootView.findViewById(id);
      if (imageOperation == null) {
        break missingId;
      }

      id = R.id.recycler_goods_list;
      RecyclerView recyclerGoodsList = (RecyclerView) rootView.findViewById(id);
      if (recyclerGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_form_content_1;
      TextView tvFormContent1 = (TextView) rootView.findViewById(id);
      if (tvFormContent1 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_2;
      TextView tvFormContent2 = (TextView) rootView.findViewById(id);
      if (tvFormContent2 == null) {
        break missingId;
      }

      id = R.id.tv_form_content_3;
      TextView tvFormContent3 = (TextView) rootView.findViewById(id);
      if (tvFormContent3 == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = (TextView) rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterStatisticDelieryThreeColOuterItemBinding((ConstraintLayout) rootView,
          conContent, imageOperation, recyclerGoodsList, tvFormContent1, tvFormContent2,
          tvFormContent3, tvZw);
    }
    // Resolves the failing id to its resource name so the message identifies the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
