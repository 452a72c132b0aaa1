/*
 * Binds the views of the repair-order placement screen to typed, non-null fields so that callers
 * do not look them up themselves. The two inflate overloads build the view tree from the layout
 * and hand its root to bind. bind finds each required child by id in a fixed order, casts it, and
 * wraps the included title bar in its own LayoutTitleCommonBinding. It builds an instance only
 * when every id resolves. Otherwise it throws a NullPointerException that names the first id it
 * could not find, so a binding never holds a partly filled set of views.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.repair.R;

/**
 * Instances are immutable after construction, and every public field is final. If the layout gains
 * or loses an id, the field list, the constructor and bind must all change together.
 */
public final class ActivityPlaceRepairOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conChoiceCompany;

  @NonNull
  public final ConstraintLayout conDescription;

  @NonNull
  public final ConstraintLayout conFault;

  @NonNull
  public final ConstraintLayout conImage;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final ConstraintLayout conVoice;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final ImageView imageRecord;

  @NonNull
  public final ImageView imageVoiceIcon;

  /**
   * Holds a nested binding rather than a View. The views of the included title layout are reached
   * through layoutTop and not directly on this class.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RecyclerView recyclerFault;

  @NonNull
  public final RecyclerView recyclerImageAdjust;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView tvChoiceCompany;

  @NonNull
  public final TextView tvChoiceCompanyLabel;

  @NonNull
  public final TextView tvDescriptionLabel;

  @NonNull
  public final TextView tvImageAdjustLabel;

  @NonNull
  public final TextView tvRepairFaultLabel;

  @NonNull
  public final TextView tvRepairTypeLabel;

  @NonNull
  public final TextView tvVoiceLabel;

  @NonNull
  public final TextView tvVoiceSecond;

  private ActivityPlaceRepairOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conChoiceCompany, @NonNull ConstraintLayout conDescription,
      @NonNull ConstraintLayout conFault, @NonNull ConstraintLayout conImage,
      @NonNull ConstraintLayout conType, @NonNull ConstraintLayout conVoice,
      @NonNull EditText etDescription, @NonNull ImageView imageDel, @NonNull ImageView imageRecord,
      @NonNull ImageView imageVoiceIcon, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull RecyclerView recyclerFault, @NonNull RecyclerView recyclerImageAdjust,
      @NonNull RecyclerView recyclerType, @NonNull TextView tvChoiceCompany,
      @NonNull TextView tvChoiceCompanyLabel, @NonNull TextView tvDescriptionLabel,
      @NonNull TextView tvImageAdjustLabel, @NonNull TextView tvRepairFaultLabel,
      @NonNull TextView tvRepairTypeLabel, @NonNull TextView tvVoiceLabel,
      @NonNull TextView tvVoiceSecond) {
    this.rootView = rootView;
    this.conChoiceCompany = conChoiceCompany;
    this.conDescription = conDescription;
    this.conFault = conFault;
    this.conImage = conImage;
    this.conType = conType;
    this.conVoice = conVoice;
    this.etDescription = etDescription;
    this.imageDel = imageDel;
    this.imageRecord = imageRecord;
    this.imageVoiceIcon = imageVoiceIcon;
    this.layoutTop = layoutTop;
    this.recyclerFault = recyclerFault;
    this.recyclerImageAdjust = recyclerImageAdjust;
    this.recyclerType = recyclerType;
    this.tvChoiceCompany = tvChoiceCompany;
    this.tvChoiceCompanyLabel = tvChoiceCompanyLabel;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvImageAdjustLabel = tvImageAdjustLabel;
    this.tvRepairFaultLabel = tvRepairFaultLabel;
    this.tvRepairTypeLabel = tvRepairTypeLabel;
    this.tvVoiceLabel = tvVoiceLabel;
    this.tvVoiceSecond = tvVoiceSecond;
  }

  /**
   * Returns the same object that was passed to bind, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the view is not
   * attached to anything.
   */
  @NonNull
  public static ActivityPlaceRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityPlaceRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the next line so that the root returned here is the inflated view itself and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_place_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, including one the caller inflated elsewhere.
   * Lookups run in declaration order and stop at the first miss.
   */
  @NonNull
  public static ActivityPlaceRepairOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and lands on the error path with id still
    // holding the id that failed. Control reaches the return only if no break fires.
    missingId: {
      id = R.id.con_choice_company;
      // findViewById searches rootView and all of its descendants. A view with this id but of
      // another type fails the cast with a ClassCastException instead of taking the missing-id
      // path.
      ConstraintLayout conChoiceCompany = (ConstraintLayout) rootView.findViewById(id);
      if (conChoiceCompany == null) {
        break missingId;
      }

      id = R.id.con_description;
      ConstraintLayout conDescription = (ConstraintLayout) rootView.findViewById(id);
      if (conDescription == null) {
        break missingId;
      }

      id = R.id.con_fault;
      ConstraintLayout conFault = (ConstraintLayout) rootView.findViewById(id);
      if (conFault == null) {
        break missingId;
      }

      id = R.id.con_image;
      ConstraintLayout conImage = (ConstraintLayout) rootView.findViewById(id);
      if (conImage == null) {
        break missingId;
      }

      id = R.id.con_type;
      ConstraintLayout conType = (ConstraintLayout) rootView.findViewById(id);
      if (conType == null) {
        break missingId;
      }

      id = R.id.con_voice;
      ConstraintLayout conVoice = (ConstraintLayout) rootView.findViewById(id);
      if (conVoice == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = (EditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = (ImageView) rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.image_record;
      ImageView imageRecord = (ImageView) rootView.findViewById(id);
      if (imageRecord == null) {
        break missingId;
      }

      id = R.id.image_voice_icon;
      ImageView imageVoiceIcon = (ImageView) rootView.findViewById(id);
      if (imageVoiceIcon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View because it is only handed to the nested binding, which runs its
      // own lookups. Any failure inside that bind call propagates from there.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. If a later id is missing,
      // this object is simply dropped along with the rest.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.recycler_fault;
      RecyclerView recyclerFault = (RecyclerView) rootView.findViewById(id);
      if (recyclerFault == null) {
        break missingId;
      }

      id = R.id.recycler_image_adjust;
      RecyclerView recyclerImageAdjust = (RecyclerView) rootView.findViewById(id);
      if (recyclerImageAdjust == null) {
        break missingId;
      }

      id = R.id.recycler_type;
      RecyclerView recyclerType = (RecyclerView) rootView.findViewById(id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.tv_choice_company;
      TextView tvChoiceCompany = (TextView) rootView.findViewById(id);
      if (tvChoiceCompany == null) {
        break missingId;
      }

      id = R.id.tv_choice_company_label;
      TextView tvChoiceCompanyLabel = (TextView) rootView.findViewById(id);
      if (tvChoiceCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      TextView tvDescriptionLabel = (TextView) rootView.findViewById(id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_image_adjust_label;
      TextView tvImageAdjustLabel = (TextView) rootView.findViewById(id);
      if (tvImageAdjustLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_fault_label;
      TextView tvRepairFaultLabel = (TextView) rootView.findViewById(id);
      if (tvRepairFaultLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_type_label;
      TextView tvRepairTypeLabel = (TextView) rootView.findViewById(id);
      if (tvRepairTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_voice_label;
      TextView tvVoiceLabel = (TextView) rootView.findViewById(id);
      if (tvVoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_voice_second;
      TextView tvVoiceSecond = (TextView) rootView.findViewById(id);
      if (tvVoiceSecond == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child has been found. A root that is
      // not a ConstraintLayout therefore throws a ClassCastException only once all lookups have
      // succeeded.
      return new ActivityPlaceRepairOrderBinding((ConstraintLayout) rootView, conChoiceCompany,
          conDescription, conFault, conImage, conType, conVoice, etDescription, imageDel,
          imageRecord, imageVoiceIcon, binding_layoutTop, recyclerFault, recyclerImageAdjust,
          recyclerType, tvChoiceCompany, tvChoiceCompanyLabel, tvDescriptionLabel,
          tvImageAdjustLabel, tvRepairFaultLabel, tvRepairTypeLabel, tvVoiceLabel, tvVoiceSecond);
    }
    // Turns the numeric id into its resource name so that the message is readable. For a missing
    // et_description, the message ends in "id/et_description". getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
