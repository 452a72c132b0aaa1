/*
 * Loads the home screen layout R.layout.fragment_home_new and turns it into one object of typed
 * references. Either inflate overload creates the view tree and hands its root to bind, which
 * looks up twenty child views by id in a fixed order and passes them, with the root, to the
 * private constructor. Lookup stops at the first id that is not found, and that id is reported by
 * resource name in a NullPointerException. No state is shared between instances; each bind call
 * builds a new holder for the tree it is given.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this layout. Every reference is set once in the constructor and never
 * reassigned.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the incoming view to ConstraintLayout
   * before storing it here, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final TextView etEdit;

  /**
   * Group is the ConstraintLayout helper that applies visibility to every view it references, so
   * toggling gpAsset or gpBiz affects several views at once without this class holding those
   * views.
   */
  @NonNull
  public final Group gpAsset;

  @NonNull
  public final Group gpBiz;

  @NonNull
  public final ConstraintLayout homeContentBg;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final AppCompatImageView ivQrCodeScan;

  @NonNull
  public final ConstraintLayout llBannerContainer;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final RecyclerView rvAsset;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMainFunction;

  @NonNull
  public final RecyclerView rvSubFunction;

  @NonNull
  public final TextView tvAssetLabel;

  @NonNull
  public final TextView tvFunctionLabel;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final ImageView viewTopBg;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the same order bind
   * resolves them, and bind has already checked each one for null.
   */
  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerHome, @NonNull Banner bannerTop,
      @NonNull ConstraintLayout clTopContainer, @NonNull TextView etEdit, @NonNull Group gpAsset,
      @NonNull Group gpBiz, @NonNull ConstraintLayout homeContentBg, @NonNull ImageView imageShare,
      @NonNull AppCompatImageView ivQrCodeScan, @NonNull ConstraintLayout llBannerContainer,
      @NonNull RadioGroup rgMenu, @NonNull RecyclerView rvAsset, @NonNull RecyclerView rvFunction,
      @NonNull RecyclerView rvMainFunction, @NonNull RecyclerView rvSubFunction,
      @NonNull TextView tvAssetLabel, @NonNull TextView tvFunctionLabel,
      @NonNull TextView tvGreetings, @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerHome = bannerHome;
    this.bannerTop = bannerTop;
    this.clTopContainer = clTopContainer;
    this.etEdit = etEdit;
    this.gpAsset = gpAsset;
    this.gpBiz = gpBiz;
    this.homeContentBg = homeContentBg;
    this.imageShare = imageShare;
    this.ivQrCodeScan = ivQrCodeScan;
    this.llBannerContainer = llBannerContainer;
    this.rgMenu = rgMenu;
    this.rvAsset = rvAsset;
    this.rvFunction = rvFunction;
    this.rvMainFunction = rvMainFunction;
    this.rvSubFunction = rvSubFunction;
    this.tvAssetLabel = tvAssetLabel;
    this.tvFunctionLabel = tvFunctionLabel;
    this.tvGreetings = tvGreetings;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the exact object given to bind as the root. The ConstraintLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and the root's layout_ attributes in the
   * file are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent. Passing true with a null
   * parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies
    // LayoutParams, and the call returns the new root rather than parent, which is the tree bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if an id is missing, bind throws while the new view is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout and contains all twenty
   * ids. findViewById searches the root and its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id. Only a run in which all twenty lookups succeed reaches the return inside the
    // block.
    missingId: {
      // id is set before every lookup so that, whichever lookup fails, the error path after the
      // block can name exactly that one.
      id = R.id.banner_bottom;
      Banner bannerBottom = rootView.findViewById(id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = rootView.findViewById(id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.cl_top_container;
      ConstraintLayout clTopContainer = rootView.findViewById(id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.et_edit;
      TextView etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.gp_asset;
      Group gpAsset = rootView.findViewById(id);
      if (gpAsset == null) {
        break missingId;
      }

      id = R.id.gp_biz;
      Group gpBiz = rootView.findViewById(id);
      if (gpBiz == null) {
        break missingId;
      }

      id = R.id.home_content_bg;
      ConstraintLayout homeContentBg = rootView.findViewById(id);
      if (homeContentBg == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = rootView.findViewById(id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.iv_qr_code_scan;
      AppCompatImageView ivQrCodeScan = rootView.findViewById(id);
      if (ivQrCodeScan == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      ConstraintLayout llBannerContainer = rootView.findViewById(id);
      if (llBannerContainer == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      RadioGroup rgMenu = rootView.findViewById(id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.rv_asset;
      RecyclerView rvAsset = rootView.findViewById(id);
      if (rvAsset == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_main_function;
      RecyclerView rvMainFunction = rootView.findViewById(id);
      if (rvMainFunction == null) {
        break missingId;
      }

      id = R.id.rv_sub_function;
      RecyclerView rvSubFunction = rootView.findViewById(id);
      if (rvSubFunction == null) {
        break missingId;
      }

      id = R.id.tv_asset_label;
      TextView tvAssetLabel = rootView.findViewById(id);
      if (tvAssetLabel == null) {
        break missingId;
      }

      id = R.id.tv_function_label;
      TextView tvFunctionLabel = rootView.findViewById(id);
      if (tvFunctionLabel == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      ImageView viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child id was found.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, bannerBottom, bannerHome,
          bannerTop, clTopContainer, etEdit, gpAsset, gpBiz, homeContentBg, imageShare,
          ivQrCodeScan, llBannerContainer, rgMenu, rvAsset, rvFunction, rvMainFunction,
          rvSubFunction, tvAssetLabel, tvFunctionLabel, tvGreetings, viewTopBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // gp_biz is absent, the six lookups before it succeed, id is R.id.gp_biz, and the message ends
    // in id/gp_biz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
