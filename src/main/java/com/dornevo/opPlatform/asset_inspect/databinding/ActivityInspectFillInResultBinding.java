/*
 * Wraps a view tree whose root is a LinearLayout, resolving 39 child views plus one nested title
 * binding into public fields so callers can reach widgets without repeated lookups. Either inflate
 * overload builds the tree from R.layout.activity_inspect_fill_in_result and passes it to bind, or
 * a caller hands an existing tree straight to bind. bind looks up every ID in a fixed order and
 * builds the object only once all of them are found; otherwise it throws, naming the first ID it
 * could not resolve. The fields are final, so each keeps the reference set when the object was
 * built.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate;
 * getRoot exposes the LinearLayout the views were found under.
 */
public final class ActivityInspectFillInResultBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind must cast the root it receives. A root of any other class fails
   * with a ClassCastException, and only after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsFailure;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final Group groupFaultCheck;

  @NonNull
  public final Group groupProject;

  @NonNull
  public final Group groupVoice;

  @NonNull
  public final TextView imageVoiceIcon;

  @NonNull
  public final ImageView ivDelVoice;

  @NonNull
  public final ImageView ivProjectMenu;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final View layer1;

  @NonNull
  public final View layer2;

  @NonNull
  public final View layer3;

  @NonNull
  public final View layer4;

  @NonNull
  public final View layer5;

  /**
   * Holds a nested binding built from the view found under layout_title, not a plain view, so the
   * title's inner widgets are reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final EditText rtRemarkInfo;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final RecyclerView rvProject;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvAssetCode;

  @NonNull
  public final TextView tvAssetCodeLabel;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvFaultCheckLabel;

  @NonNull
  public final TextView tvFaultTypeLabel;

  @NonNull
  public final TextView tvIsFailureLabel;

  @NonNull
  public final TextView tvPictureLabel;

  @NonNull
  public final TextView tvProjectLabel;

  @NonNull
  public final TextView tvRemarkInfoLabel;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvSelectFaultType;

  @NonNull
  public final TextView tvVoiceLabel;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the stored
   * references is null.
   */
  private ActivityInspectFillInResultBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsFailure, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etDescription, @NonNull Group groupFaultCheck, @NonNull Group groupProject,
      @NonNull Group groupVoice, @NonNull TextView imageVoiceIcon, @NonNull ImageView ivDelVoice,
      @NonNull ImageView ivProjectMenu, @NonNull ImageView ivVoice, @NonNull View layer1,
      @NonNull View layer2, @NonNull View layer3, @NonNull View layer4, @NonNull View layer5,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull EditText rtRemarkInfo,
      @NonNull RecyclerView rvPicture, @NonNull RecyclerView rvProject, @NonNull Space space,
      @NonNull Space space1, @NonNull Space space2, @NonNull TextView tvAssetCode,
      @NonNull TextView tvAssetCodeLabel, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvFaultCheckLabel, @NonNull TextView tvFaultTypeLabel,
      @NonNull TextView tvIsFailureLabel, @NonNull TextView tvPictureLabel,
      @NonNull TextView tvProjectLabel, @NonNull TextView tvRemarkInfoLabel,
      @NonNull TextView tvResult, @NonNull TextView tvResultLabel,
      @NonNull TextView tvSelectFaultType, @NonNull TextView tvVoiceLabel, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.cbIsFailure = cbIsFailure;
    this.constraintLayout = constraintLayout;
    this.etDescription = etDescription;
    this.groupFaultCheck = groupFaultCheck;
    this.groupProject = groupProject;
    this.groupVoice = groupVoice;
    this.imageVoiceIcon = imageVoiceIcon;
    this.ivDelVoice = ivDelVoice;
    this.ivProjectMenu = ivProjectMenu;
    this.ivVoice = ivVoice;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.layer3 = layer3;
    this.layer4 = layer4;
    this.layer5 = layer5;
    this.layoutTitle = layoutTitle;
    this.rtRemarkInfo = rtRemarkInfo;
    this.rvPicture = rvPicture;
    this.rvProject = rvProject;
    this.space = space;
    this.space1 = space1;
    this.space2 = space2;
    this.tvAssetCode = tvAssetCode;
    this.tvAssetCodeLabel = tvAssetCodeLabel;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvFaultCheckLabel = tvFaultCheckLabel;
    this.tvFaultTypeLabel = tvFaultTypeLabel;
    this.tvIsFailureLabel = tvIsFailureLabel;
    this.tvPictureLabel = tvPictureLabel;
    this.tvProjectLabel = tvProjectLabel;
    this.tvRemarkInfoLabel = tvRemarkInfoLabel;
    this.tvResult = tvResult;
    this.tvResultLabel = tvResultLabel;
    this.tvSelectFaultType = tvSelectFaultType;
    this.tvVoiceLabel = tvVoiceLabel;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same root instance that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityInspectFillInResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it with no
   * null check.
   */
  @NonNull
  public static ActivityInspectFillInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params. The
    // explicit addView below then attaches the root, giving both cases one code path.
    View root = inflater.inflate(R.layout.activity_inspect_fill_in_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Walks the IDs in a fixed order and keeps the current one in id. The first null result breaks
   * out of the labeled block with id still set. For example, if tv_result and view_5 are both
   * absent, the walk stops at tv_result, the message names it, and view_5 is never checked.
   */
  @NonNull
  public static ActivityInspectFillInResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it holds exactly the
      // ID that just failed.
      id = R.id.cb_is_failure;
      // findViewById searches the root and its descendants and is typed by the assignment target.
      // A view of a different class under this ID therefore throws a ClassCastException here, not
      // the missing-ID error.
      CheckBox cbIsFailure = rootView.findViewById(id);
      if (cbIsFailure == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.group_fault_check;
      Group groupFaultCheck = rootView.findViewById(id);
      if (groupFaultCheck == null) {
        break missingId;
      }

      id = R.id.group_project;
      Group groupProject = rootView.findViewById(id);
      if (groupProject == null) {
        break missingId;
      }

      id = R.id.group_voice;
      Group groupVoice = rootView.findViewById(id);
      if (groupVoice == null) {
        break missingId;
      }

      id = R.id.image_voice_icon;
      TextView imageVoiceIcon = rootView.findViewById(id);
      if (imageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_del_voice;
      ImageView ivDelVoice = rootView.findViewById(id);
      if (ivDelVoice == null) {
        break missingId;
      }

      id = R.id.iv_project_menu;
      ImageView ivProjectMenu = rootView.findViewById(id);
      if (ivProjectMenu == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.layer1;
      View layer1 = rootView.findViewById(id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      View layer2 = rootView.findViewById(id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.layer3;
      View layer3 = rootView.findViewById(id);
      if (layer3 == null) {
        break missingId;
      }

      id = R.id.layer4;
      View layer4 = rootView.findViewById(id);
      if (layer4 == null) {
        break missingId;
      }

      id = R.id.layer5;
      View layer5 = rootView.findViewById(id);
      if (layer5 == null) {
        break missingId;
      }

      // Only the container is null-checked here. Its inner views are resolved by
      // LayoutTitleCommonBinding.bind, which runs before the remaining lookups in this method.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rt_remark_info;
      EditText rtRemarkInfo = rootView.findViewById(id);
      if (rtRemarkInfo == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_asset_code;
      TextView tvAssetCode = rootView.findViewById(id);
      if (tvAssetCode == null) {
        break missingId;
      }

      id = R.id.tv_asset_code_label;
      TextView tvAssetCodeLabel = rootView.findViewById(id);
      if (tvAssetCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      TextView tvDescriptionLabel = rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_check_label;
      TextView tvFaultCheckLabel = rootView.findViewById(id);
      if (tvFaultCheckLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_type_label;
      TextView tvFaultTypeLabel = rootView.findViewById(id);
      if (tvFaultTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_is_failure_label;
      TextView tvIsFailureLabel = rootView.findViewById(id);
      if (tvIsFailureLabel == null) {
        break missingId;
      }

      id = R.id.tv_picture_label;
      TextView tvPictureLabel = rootView.findViewById(id);
      if (tvPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_project_label;
      TextView tvProjectLabel = rootView.findViewById(id);
      if (tvProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_info_label;
      TextView tvRemarkInfoLabel = rootView.findViewById(id);
      if (tvRemarkInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_label;
      TextView tvResultLabel = rootView.findViewById(id);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_fault_type;
      TextView tvSelectFaultType = rootView.findViewById(id);
      if (tvSelectFaultType == null) {
        break missingId;
      }

      id = R.id.tv_voice_label;
      TextView tvVoiceLabel = rootView.findViewById(id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the last check, and the
      // nested title binding is passed in place of the raw layout_title view.
      return new ActivityInspectFillInResultBinding((LinearLayout) rootView, cbIsFailure,
          constraintLayout, etDescription, groupFaultCheck, groupProject, groupVoice,
          imageVoiceIcon, ivDelVoice, ivProjectMenu, ivVoice, layer1, layer2, layer3, layer4, layer5,
          binding_layoutTitle, rtRemarkInfo, rvPicture, rvProject, space, space1, space2,
          tvAssetCode, tvAssetCodeLabel, tvDescriptionLabel, tvFaultCheckLabel, tvFaultTypeLabel,
          tvIsFailureLabel, tvPictureLabel, tvProjectLabel, tvRemarkInfoLabel, tvResult,
          tvResultLabel, tvSelectFaultType, tvVoiceLabel, view1, view2, view3, view4, view5);
    }
    // Converts the numeric ID left in id into its resource name, so the message identifies the
    // absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller gets either a fully populated
    // binding or an exception, never a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
