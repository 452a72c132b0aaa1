/*
 * Binds a screen with a LinearLayout root, a shared title bar, a second LinearLayout, four
 * RecyclerViews and five TextViews. The inflate overloads create the tree from
 * activity_fixed_asset_classify and pass its root on to bind. bind resolves eleven ids in a fixed
 * order and throws a NullPointerException naming the first missing one. Only when all are present
 * does it call the private constructor, so every public field of a returned binding is non-null.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityFixedAssetClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  /**
   * A child LinearLayout found by its own id, separate from the root even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * The four RecyclerView fields are independent lookups; nothing here links them to each other or
   * sets adapters on them.
   */
  @NonNull
  public final RecyclerView rvClassifyFourMenu;

  @NonNull
  public final RecyclerView rvClassifyOneMenu;

  @NonNull
  public final RecyclerView rvClassifyThreeMenu;

  @NonNull
  public final RecyclerView rvClassifyTwoMenu;

  /**
   * Label views are bound for the two, three and four lists only; rvClassifyOneMenu has no
   * matching label field.
   */
  @NonNull
  public final TextView tvClassifyFourLabel;

  @NonNull
  public final TextView tvClassifyThreeLabel;

  @NonNull
  public final TextView tvClassifyTwoLabel;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * The four RecyclerView and three label parameters share types, so their order must match the
   * call in bind or fields get crossed without a compile error.
   */
  private ActivityFixedAssetClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvClassifyFourMenu, @NonNull RecyclerView rvClassifyOneMenu,
      @NonNull RecyclerView rvClassifyThreeMenu, @NonNull RecyclerView rvClassifyTwoMenu,
      @NonNull TextView tvClassifyFourLabel, @NonNull TextView tvClassifyThreeLabel,
      @NonNull TextView tvClassifyTwoLabel, @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.rvClassifyFourMenu = rvClassifyFourMenu;
    this.rvClassifyOneMenu = rvClassifyOneMenu;
    this.rvClassifyThreeMenu = rvClassifyThreeMenu;
    this.rvClassifyTwoMenu = rvClassifyTwoMenu;
    this.tvClassifyFourLabel = tvClassifyFourLabel;
    this.tvClassifyThreeLabel = tvClassifyThreeLabel;
    this.tvClassifyTwoLabel = tvClassifyTwoLabel;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixedAssetClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedAssetClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView attaches afterwards, so bind sees the inflated root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fixed_asset_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixedAssetClassifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // A full pass returns inside this block; reaching the lines after it means one lookup came
    // back null.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // The lists are looked up as four, one, three, two rather than by level. So if both
      // rv_classify_four_menu and rv_classify_one_menu are missing, the error names
      // rv_classify_four_menu.
      id = R.id.rv_classify_four_menu;
      RecyclerView rvClassifyFourMenu = rootView.findViewById(id);
      if (rvClassifyFourMenu == null) {
        break missingId;
      }

      id = R.id.rv_classify_one_menu;
      RecyclerView rvClassifyOneMenu = rootView.findViewById(id);
      if (rvClassifyOneMenu == null) {
        break missingId;
      }

      id = R.id.rv_classify_three_menu;
      RecyclerView rvClassifyThreeMenu = rootView.findViewById(id);
      if (rvClassifyThreeMenu == null) {
        break missingId;
      }

      id = R.id.rv_classify_two_menu;
      RecyclerView rvClassifyTwoMenu = rootView.findViewById(id);
      if (rvClassifyTwoMenu == null) {
        break missingId;
      }

      id = R.id.tv_classify_four_label;
      TextView tvClassifyFourLabel = rootView.findViewById(id);
      if (tvClassifyFourLabel == null) {
        break missingId;
      }

      id = R.id.tv_classify_three_label;
      TextView tvClassifyThreeLabel = rootView.findViewById(id);
      if (tvClassifyThreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_classify_two_label;
      TextView tvClassifyTwoLabel = rootView.findViewById(id);
      if (tvClassifyTwoLabel == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFixedAssetClassifyBinding((LinearLayout) rootView, binding_layoutTitle,
          llBottom, rvClassifyFourMenu, rvClassifyOneMenu, rvClassifyThreeMenu, rvClassifyTwoMenu,
          tvClassifyFourLabel, tvClassifyThreeLabel, tvClassifyTwoLabel, tvReset, tvSure);
    }
    // Example: with only tv_sure missing, ten lookups succeed and id is R.id.tv_sure at the break.
    // The message then ends with package:id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
