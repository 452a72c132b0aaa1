/*
 * Holds direct references to the album button, bottom bar, image list and pager of the
 * fragment_img_sel layout. An instance is built either by inflating the layout through an inflate
 * overload or by wrapping an existing view with bind; both end in bind, which confirms each
 * required child before the private constructor stores it. The root is returned by getRoot as a
 * FrameLayout.
 */
package com.yuyh.library.imgsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuyh.library.imgsel.R;
import com.yuyh.library.imgsel.widget.CustomViewPager;

public final class FragmentImgSelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAlbumSelected;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentImgSelBinding(@NonNull FrameLayout rootView, @NonNull Button btnAlbumSelected,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvImageList,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.btnAlbumSelected = btnAlbumSelected;
    this.rlBottom = rlBottom;
    this.rvImageList = rvImageList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgSelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is passed to bind; adding it to
    // parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_img_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Storing the id before each lookup lets the exception name the first absent view; if
      // btnAlbumSelected and rlBottom are found but rvImageList is not, the message reports
      // rvImageList.
      id = R.id.btnAlbumSelected;
      Button btnAlbumSelected = rootView.findViewById(id);
      if (btnAlbumSelected == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The lookup's result is assigned to a CustomViewPager, so a view of another class under
      // this id fails with ClassCastException at this assignment.
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentImgSelBinding((FrameLayout) rootView, btnAlbumSelected, rlBottom,
          rvImageList, viewPager);
    }
    // Reached only through a break; the stored id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
