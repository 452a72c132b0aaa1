/*
 * Gives typed access to the views of a scan screen: a SurfaceView for the camera preview, a zxing
 * ViewfinderView drawn over it, a flash toggle with its icon, a gallery entry and a back label.
 * The inflate overloads build R.layout.activity_search_scan and pass its root to bind, which
 * checks the six ids in order and throws on the first one absent. Unlike the other screens here,
 * the root is a RelativeLayout and no title-bar binding is included.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.client.android.ViewfinderView;
import com.dornevo.opPlatform.asset_management.R;

public final class ActivitySearchScanBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView flashLightIv;

  @NonNull
  public final LinearLayoutCompat flashLightLayout;

  @NonNull
  public final LinearLayoutCompat galleryLayout;

  @NonNull
  public final TextView imageTitleBack;

  /**
   * A SurfaceView, whose drawing surface is created and destroyed by the platform separately from
   * this view's lifetime.
   */
  @NonNull
  public final SurfaceView previewView;

  /**
   * The ViewfinderView class comes from the zxing Android client library, so its behaviour is
   * defined there rather than in this module.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivitySearchScanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView flashLightIv, @NonNull LinearLayoutCompat flashLightLayout,
      @NonNull LinearLayoutCompat galleryLayout, @NonNull TextView imageTitleBack,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.flashLightIv = flashLightIv;
    this.flashLightLayout = flashLightLayout;
    this.galleryLayout = galleryLayout;
    this.imageTitleBack = imageTitleBack;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so root always refers to the
    // RelativeLayout itself.
    View root = inflater.inflate(R.layout.activity_search_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids mix camelCase and snake_case, such as flashLightIv and image_title_back; each must
      // match the layout's own id spelling exactly.
      id = R.id.flashLightIv;
      AppCompatImageView flashLightIv = rootView.findViewById(id);
      if (flashLightIv == null) {
        break missingId;
      }

      id = R.id.flashLightLayout;
      LinearLayoutCompat flashLightLayout = rootView.findViewById(id);
      if (flashLightLayout == null) {
        break missingId;
      }

      id = R.id.galleryLayout;
      LinearLayoutCompat galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.image_title_back;
      TextView imageTitleBack = rootView.findViewById(id);
      if (imageTitleBack == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Runs only after all six views were found; a root that is not a RelativeLayout still throws
      // ClassCastException here.
      return new ActivitySearchScanBinding((RelativeLayout) rootView, flashLightIv, flashLightLayout,
          galleryLayout, imageTitleBack, previewView, viewfinderView);
    }
    // Converts the id to its full resource name so the NullPointerException message names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
