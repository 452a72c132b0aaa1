/*
 * Binds fourteen child views of the fragment_home_cq layout to typed fields: a Banner, two
 * constraint Groups, two nested ConstraintLayouts, three RecyclerViews, and image and text views.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up each id
 * in a fixed order and constructs the binding only when none is missing; otherwise it throws,
 * naming the first absent id. The ids and field types are the same as those FragmentHomeCq2Binding
 * reads from fragment_home_cq2, so a change to one layout's id set affects only its own class.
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

public final class FragmentHomeCqBinding implements ViewBinding {
  /**
   * getRoot returns this. The cast in bind requires the inflated layout's top element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  /**
   * Held as a TextView, so the cast in bind accepts any TextView or subclass under et_edit.
   */
  @NonNull
  public final TextView etEdit;

  /**
   * gpAsset and gpBiz are constraint Groups, so visibility set on either reaches the views that
   * Group references.
   */
  @NonNull
  public final Group gpAsset;

  @NonNull
  public final Group gpBiz;

  /**
   * A ConstraintLayout nested inside the root, looked up by id like the other children.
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

  private FragmentHomeCqBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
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
  public static FragmentHomeCqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater uses parent only for layout params. Attaching
    // happens in the next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_cq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves this block with id still set to that view's id, and no later
    // lookup runs. For example, if banner_home is absent, nothing else is searched and banner_home
    // is named in the exception.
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

      // Reached only after every lookup found its view. The arguments follow the constructor's
      // parameter order, where same-typed neighbours could be swapped without a compile error.
      return new FragmentHomeCqBinding((ConstraintLayout) rootView, bannerHome, etEdit, gpAsset,
          gpBiz, homeContentBg, imageShare, llBannerContainer, rvAsset, rvFunction, rvMainFunction,
          tvAssetLabel, tvFunctionLabel, tvGreetings, viewTopBg);
    }
    // Turns the failing numeric id into a name such as package:id/banner_home, so the message
    // names the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
