/*
 * Gives typed access to the fragment_new_home view tree: a Banner, two RecyclerViews, text and
 * image views and nested ConstraintLayouts under a ConstraintLayout root. inflate creates the tree
 * and calls bind, which looks up each required ID in order. If a lookup fails, bind throws a
 * NullPointerException naming the first ID not found; otherwise it builds the binding through the
 * private constructor. The root field is the root view itself, so root and getRoot() return the
 * same object.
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
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerHome;

  /**
   * Held as a TextView; any TextView subclass under ID et_edit fits, and callers get only TextView
   * methods without a cast.
   */
  @NonNull
  public final TextView etEdit;

  @NonNull
  public final ConstraintLayout homeContentBg;

  @NonNull
  public final ImageView imageStare;

  @NonNull
  public final ConstraintLayout llBannerContainer;

  /**
   * The same object as rootView; bind fills it by casting the root, not by ID lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvMainFunction;

  @NonNull
  public final TextView tvFunctionLabel;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final ImageView viewTopBg;

  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome,
      @NonNull TextView etEdit, @NonNull ConstraintLayout homeContentBg,
      @NonNull ImageView imageStare, @NonNull ConstraintLayout llBannerContainer,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvFunction,
      @NonNull RecyclerView rvMainFunction, @NonNull TextView tvFunctionLabel,
      @NonNull TextView tvGreetings, @NonNull ImageView viewTopBg) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.etEdit = etEdit;
    this.homeContentBg = homeContentBg;
    this.imageStare = imageStare;
    this.llBannerContainer = llBannerContainer;
    this.root = root;
    this.rvFunction = rvFunction;
    this.rvMainFunction = rvMainFunction;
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
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order fixes which ID the exception names when several are missing.
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.et_edit;
      TextView etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.home_content_bg;
      ConstraintLayout homeContentBg = rootView.findViewById(id);
      if (homeContentBg == null) {
        break missingId;
      }

      id = R.id.image_stare;
      ImageView imageStare = rootView.findViewById(id);
      if (imageStare == null) {
        break missingId;
      }

      id = R.id.ll_banner_container;
      ConstraintLayout llBannerContainer = rootView.findViewById(id);
      if (llBannerContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first five
      // lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new FragmentNewHomeBinding((ConstraintLayout) rootView, bannerHome, etEdit,
          homeContentBg, imageStare, llBannerContainer, root, rvFunction, rvMainFunction,
          tvFunctionLabel, tvGreetings, viewTopBg);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
