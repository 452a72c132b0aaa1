/*
 * Holds direct references to the indicator, folder image, folder name, image count and divider of
 * one item_img_sel_folder row. Callers inflate the row through an inflate overload or wrap an
 * existing view with bind; both paths end in bind, which checks all five children in order before
 * the private constructor keeps them. The LinearLayout root is returned by getRoot.
 */
package com.yuyh.library.imgsel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuyh.library.imgsel.R;

public final class ItemImgSelFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final View viewLine;

  private ItemImgSelFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
      @NonNull ImageView ivFolder, @NonNull TextView tvFolderName, @NonNull TextView tvImageNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFolder = ivFolder;
    this.tvFolderName = tvFolderName;
    this.tvImageNum = tvImageNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind sees the row root rather than the parent; attaching
    // later needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_sel_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup; if indicator, ivFolder and tvFolderName are found but
      // tvImageNum is not, the message names tvImageNum.
      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFolder;
      ImageView ivFolder = rootView.findViewById(id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvImageNum;
      TextView tvImageNum = rootView.findViewById(id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as a plain View, so any view class under this id is accepted as long as it is
      // present.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemImgSelFolderBinding((LinearLayout) rootView, indicator, ivFolder, tvFolderName,
          tvImageNum, viewLine);
    }
    // Runs only after a break and turns the stored id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
