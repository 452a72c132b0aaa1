/*
 * Binds a constraint-layout row holding an icon, a text view and a nested RecyclerView. Inflation
 * delegates to bind, which finds the three ids in order and throws naming the first missing one.
 * Otherwise it returns a binding whose final fields stay tied to that inflated row.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterGoodsDistributeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeptIcon;

  /**
   * Only found, not configured: an adapter and layout manager must be set elsewhere before the
   * inner list shows anything.
   */
  @NonNull
  public final RecyclerView rvDeptList;

  @NonNull
  public final TextView tvDeptName;

  private AdapterGoodsDistributeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeptIcon, @NonNull RecyclerView rvDeptList,
      @NonNull TextView tvDeptName) {
    this.rootView = rootView;
    this.ivDeptIcon = ivDeptIcon;
    this.rvDeptList = rvDeptList;
    this.tvDeptName = tvDeptName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsDistributeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsDistributeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps parent as the LayoutParams source only; attaching is done below,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_goods_distribute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsDistributeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dept_icon;
      ImageView ivDeptIcon = rootView.findViewById(id);
      if (ivDeptIcon == null) {
        break missingId;
      }

      id = R.id.rv_dept_list;
      // The RecyclerView type is enforced by the cast on assignment, so another widget under
      // rv_dept_list throws ClassCastException rather than returning null.
      RecyclerView rvDeptList = rootView.findViewById(id);
      if (rvDeptList == null) {
        break missingId;
      }

      id = R.id.tv_dept_name;
      TextView tvDeptName = rootView.findViewById(id);
      if (tvDeptName == null) {
        break missingId;
      }

      return new AdapterGoodsDistributeItemBinding((ConstraintLayout) rootView, ivDeptIcon,
          rvDeptList, tvDeptName);
    }
    // getResourceName gives package:type/entry text for the message, and itself throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
