/*
 * Binds fourteen child views of the fragment_home_cq2 layout to typed fields. They include a
 * Banner, two constraint Groups, two nested ConstraintLayouts, three RecyclerViews, and image and
 * text views. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves each id in a fixed order and builds the instance only once all are found; otherwise it
 * throws, naming the first missing id. FragmentHomeCqBinding binds the same ids with the same
 * field types from fragment_home_cq, so both layouts must keep the full id set.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.youth.banner.Banner;

public final class FragmentHomeCq2Binding implements ViewBinding {
  /**
   * Root handed back by getRoot. bind casts its input to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  /**
   * Declared and cast as TextView, so the element under et_edit only needs to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView etEdit;

  /**
   * Visibility set on a Group applies to the views it references in the layout.
   */
  @NonNull
  public final Group gpAsset;

  @NonNull
  public final Group gpBiz;

  /**
   * Both homeContentBg and llBannerContainer are ConstraintLayouts inside the root, found by id
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout homeContentBg;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ConstraintLayout llBannerContainer;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMainFunction;

  @NonNull
  public final TextView tvAssetLabel;

  @NonNull
  public final TextView tvFunctionLabel;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final ImageView viewTopBg;

  private FragmentHomeCq2Binding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
      @NonNull TextView etEdit, @NonNull Group gpAsset, @NonNull Group gpBiz,
      @NonNull ConstraintLayout homeContentBg, @NonNull ImageView imageShare,
      @NonNull ConstraintLayout llBannerContainer, @NonNull RecyclerView rvAsset,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvMainFunction,
      @NonNull TextView tvAssetLabel, @NonNull TextView tvFunctionLabel,
      @NonNull TextView tvGreetings, @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.etEdit = etEdit;
    this.gpAsset = gpAsset;
    this.gpBiz = gpBiz;
    this.homeContentBg = homeContentBg;
    this.imageShare = imageShare;
    this.llBannerContainer = llBannerContainer;
    this.rvAsset = rvAsset;
    this.rvFunction = rvFunction;
    this.rvMainFunction = rvMainFunction;
    this.tvAssetLabel = tvAssetLabel;
    this.tvFunctionLabel = tvFunctionLabel;
    this.tvGreetings = tvGreetings;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCq2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, which leaves the root unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCq2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView below
    // attaches the root on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_cq2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCq2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out while id still holds that view's id, so later ids are not
    // searched. For example, if gp_asset is absent, gp_biz and the ids after it are never looked
    // up, and gp_asset is the one reported.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = (Banner) rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.et_edit;
      TextView etEdit = (TextView) rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.gp_asset;
      Group gpAsset = (Group) rootView.findViewById(id);
      if (gpAsset == null) {
        break missingId;
      }

      id = R.id.gp_biz;
      Group gpBiz = (Group) rootView.findViewById(id);
      if (gpBiz == null) {
        break missingId;
      }

      id = R.id.home_content_bg;
      ConstraintLayout homeContentBg = (ConstraintLayout) rootView.findViewById(id);
      if (homeContentBg == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = (ImageView) rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      ConstraintLayout llBannerContainer = (ConstraintLayout) rootView.findViewById(id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_asset;
      RecyclerView rvAsset = (RecyclerView) rootView.findViewById(id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = (RecyclerView) rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_main_function;
      RecyclerView rvMainFunction = (RecyclerView) rootView.findViewById(id);
      if (rvMainFunction == null) {
        break missingId;
      }

      id = R.id.tv_asset_label;
      TextView tvAssetLabel = (TextView) rootView.findViewById(id);
      if (tvAssetLabel == null) {
        break missingId;
      }

      id = R.id.tv_function_label;
      TextView tvFunctionLabel = (TextView) rootView.findViewById(id);
      if (tvFunctionLabel == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = (TextView) rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      ImageView viewTopBg = (ImageView) rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The arguments must follow the constructor's
      // order, since several share a type and a swap would still compile.
      return new FragmentHomeCq2Binding((ConstraintLayout) rootView, bannerHome, etEdit, gpAsset,
          gpBiz, homeContentBg, imageShare, llBannerContainer, rvAsset, rvFunction, rvMainFunction,
          tvAssetLabel, tvFunctionLabel, tvGreetings, viewTopBg);
    }
    // Converts the failing id into a name such as package:id/gp_asset for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
