/*
 * Binds a screen built from a LinearLayout root holding a shared title bar, a ConstraintLayout
 * block, a RecyclerView and fifteen TextViews. inflate turns activity_fault_record_details into a
 * view tree and passes its root to bind, which resolves eighteen ids one after another.
 * Construction happens only when every id resolves. The first gap stops the scan and becomes a
 * NullPointerException carrying that id's resource name, so callers can read every public field
 * without null checks.
 */
package com.dornevo.opPlatform.asset_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_management.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityFaultRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clProject;

  /**
   * Declared as a TextView. bind assigns the lookup straight to this type, so a view of an
   * unrelated class under image_voice_icon throws ClassCastException there.
   */
  @NonNull
  public final TextView imageVoiceIcon;

  /**
   * Stored as the binding object built from the view under layout_title, not as that raw View.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  /**
   * Only the RecyclerView reference is kept; no adapter is attached to it here.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvBasicInfoLabel;

  @NonNull
  public final TextView tvChangeCode;

  @NonNull
  public final TextView tvChangeCodeLabel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvFaultInfoLabel;

  @NonNull
  public final TextView tvFaultType;

  @NonNull
  public final TextView tvOperationPerson;

  @NonNull
  public final TextView tvPictureLabel;

  @NonNull
  public final TextView tvRecordId;

  @NonNull
  public final TextView tvRecordIdLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVoiceLabel;

  /**
   * Takes the root plus the eighteen views in the same order bind finds them. Most arguments are
   * TextViews, so a swapped pair in the call from bind would still compile and quietly cross the
   * fields.
   */
  private ActivityFaultRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clProject, @NonNull TextView imageVoiceIcon,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull RecyclerView rvPicture,
      @NonNull TextView tvBasicInfoLabel, @NonNull TextView tvChangeCode,
      @NonNull TextView tvChangeCodeLabel, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvFaultInfoLabel, @NonNull TextView tvFaultType,
      @NonNull TextView tvOperationPerson, @NonNull TextView tvPictureLabel,
      @NonNull TextView tvRecordId, @NonNull TextView tvRecordIdLabel, @NonNull TextView tvState,
      @NonNull TextView tvVoiceLabel) {
    this.rootView = rootView;
    this.clProject = clProject;
    this.imageVoiceIcon = imageVoiceIcon;
    this.layoutTitle = layoutTitle;
    this.rvPicture = rvPicture;
    this.tvBasicInfoLabel = tvBasicInfoLabel;
    this.tvChangeCode = tvChangeCode;
    this.tvChangeCodeLabel = tvChangeCodeLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvFaultInfoLabel = tvFaultInfoLabel;
    this.tvFaultType = tvFaultType;
    this.tvOperationPerson = tvOperationPerson;
    this.tvPictureLabel = tvPictureLabel;
    this.tvRecordId = tvRecordId;
    this.tvRecordIdLabel = tvRecordIdLabel;
    this.tvState = tvState;
    this.tvVoiceLabel = tvVoiceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaultRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaultRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView attaches by hand, so bind receives the inflated root. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fault_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaultRecordDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // The scan runs in this block; success returns from inside, so falling out of it means some
    // lookup failed.
    missingId: {
      id = R.id.cl_project;
      ConstraintLayout clProject = rootView.findViewById(id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.image_voice_icon;
      TextView imageVoiceIcon = rootView.findViewById(id);
      if (imageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built immediately, so a failure inside the nested bind surfaces before rv_picture and the
      // later ids are checked.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rv_picture;
      RecyclerView rvPicture = rootView.findViewById(id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_basic_info_label;
      TextView tvBasicInfoLabel = rootView.findViewById(id);
      if (tvBasicInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_code;
      TextView tvChangeCode = rootView.findViewById(id);
      if (tvChangeCode == null) {
        break missingId;
      }

      id = R.id.tv_change_code_label;
      TextView tvChangeCodeLabel = rootView.findViewById(id);
      if (tvChangeCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      TextView tvDescriptionLabel = rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_info_label;
      TextView tvFaultInfoLabel = rootView.findViewById(id);
      if (tvFaultInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_fault_type;
      TextView tvFaultType = rootView.findViewById(id);
      if (tvFaultType == null) {
        break missingId;
      }

      id = R.id.tv_operation_person;
      TextView tvOperationPerson = rootView.findViewById(id);
      if (tvOperationPerson == null) {
        break missingId;
      }

      id = R.id.tv_picture_label;
      TextView tvPictureLabel = rootView.findViewById(id);
      if (tvPictureLabel == null) {
        break missingId;
      }

      id = R.id.tv_record_id;
      TextView tvRecordId = rootView.findViewById(id);
      if (tvRecordId == null) {
        break missingId;
      }

      id = R.id.tv_record_id_label;
      TextView tvRecordIdLabel = rootView.findViewById(id);
      if (tvRecordIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Last lookup. Once tv_voice_label is found every id has resolved, and the method returns
      // from inside the block.
      id = R.id.tv_voice_label;
      TextView tvVoiceLabel = rootView.findViewById(id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFaultRecordDetailsBinding((LinearLayout) rootView, clProject, imageVoiceIcon,
          binding_layoutTitle, rvPicture, tvBasicInfoLabel, tvChangeCode, tvChangeCodeLabel,
          tvCreateTime, tvDescription, tvDescriptionLabel, tvFaultInfoLabel, tvFaultType,
          tvOperationPerson, tvPictureLabel, tvRecordId, tvRecordIdLabel, tvState, tvVoiceLabel);
    }
    // Example: with rv_picture missing, the checks for cl_project, image_voice_icon and
    // layout_title pass and id is left at R.id.rv_picture. The message names
    // package:id/rv_picture, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
