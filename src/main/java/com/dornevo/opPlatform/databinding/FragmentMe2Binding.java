/*
 * Binds the layout R.layout.fragment_me2 to thirty-four typed child references plus its
 * ConstraintLayout root. The inflate overloads load the layout and hand the root to bind. bind
 * resolves each id in a fixed order, stops at the first one that is not found and throws a
 * NullPointerException naming it; otherwise it passes every view to the private constructor. Each
 * lookup result is cast to its declared type on assignment, so a view of an incompatible class
 * under one of these ids raises ClassCastException inside bind.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.CircleImagesView;

/**
 * Implements ViewBinding. Instances come only from bind, and the root and all thirty-four child
 * fields are final, so a holder always reflects the view tree it was built from.
 */
public final class FragmentMe2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView imageCompanyIcon;

  @NonNull
  public final TextView imageContactArrow;

  @NonNull
  public final ImageView imageContactIcon;

  @NonNull
  public final ImageView imageHelpCenterArrow;

  @NonNull
  public final ImageView imageHelpCenterIcon;

  @NonNull
  public final ImageView imageJobIcon;

  @NonNull
  public final ImageView imageModify;

  @NonNull
  public final ImageView imageModifyPwdArrow;

  @NonNull
  public final ImageView imageModifyPwdIcon;

  @NonNull
  public final ImageView imageModifyTelIcon;

  @NonNull
  public final ImageView imageTelArrow;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHeadBg;

  /**
   * CircleImagesView is a class of this app. bind accepts the view under R.id.portrait only if it
   * is that class or a subclass.
   */
  @NonNull
  public final CircleImagesView portrait;

  /**
   * Declared as the platform android.widget.Switch, so bind needs the view at R.id.switch_address
   * to be that class or a subclass.
   */
  @NonNull
  public final Switch switchAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAndLabel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobLabel;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * These three fields are declared as plain View, so any widget under their ids satisfies bind,
   * but callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewHelpCenter;

  @NonNull
  public final View viewModifyPwd;

  @NonNull
  public final View viewModifyTel;

  /**
   * Private; bind calls it with all thirty-five arguments already checked for null, in the same
   * order as the lookups. Adding a view therefore means changing the field list, this signature
   * and the bind call together.
   */
  private FragmentMe2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogout,
      @NonNull ConstraintLayout conTop, @NonNull ImageView imageCompanyIcon,
      @NonNull TextView imageContactArrow, @NonNull ImageView imageContactIcon,
      @NonNull ImageView imageHelpCenterArrow, @NonNull ImageView imageHelpCenterIcon,
      @NonNull ImageView imageJobIcon, @NonNull ImageView imageModify,
      @NonNull ImageView imageModifyPwdArrow, @NonNull ImageView imageModifyPwdIcon,
      @NonNull ImageView imageModifyTelIcon, @NonNull ImageView imageTelArrow,
      @NonNull ImageView ivExit, @NonNull ImageView ivHeadBg, @NonNull CircleImagesView portrait,
      @NonNull Switch switchAddress, @NonNull TextView tvAddress, @NonNull TextView tvAndLabel,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyLabel,
      @NonNull TextView tvContactLabel, @NonNull TextView tvEmail, @NonNull TextView tvJob,
      @NonNull TextView tvJobLabel, @NonNull TextView tvPageTitle, @NonNull TextView tvPersonName,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTel, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion, @NonNull View viewHelpCenter, @NonNull View viewModifyPwd,
      @NonNull View viewModifyTel) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.conTop = conTop;
    this.imageCompanyIcon = imageCompanyIcon;
    this.imageContactArrow = imageContactArrow;
    this.imageContactIcon = imageContactIcon;
    this.imageHelpCenterArrow = imageHelpCenterArrow;
    this.imageHelpCenterIcon = imageHelpCenterIcon;
    this.imageJobIcon = imageJobIcon;
    this.imageModify = imageModify;
    this.imageModifyPwdArrow = imageModifyPwdArrow;
    this.imageModifyPwdIcon = imageModifyPwdIcon;
    this.imageModifyTelIcon = imageModifyTelIcon;
    this.imageTelArrow = imageTelArrow;
    this.ivExit = ivExit;
    this.ivHeadBg = ivHeadBg;
    this.portrait = portrait;
    this.switchAddress = switchAddress;
    this.tvAddress = tvAddress;
    this.tvAndLabel = tvAndLabel;
    this.tvCompany = tvCompany;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvContactLabel = tvContactLabel;
    this.tvEmail = tvEmail;
    this.tvJob = tvJob;
    this.tvJobLabel = tvJobLabel;
    this.tvPageTitle = tvPageTitle;
    this.tvPersonName = tvPersonName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTel = tvTel;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.viewHelpCenter = viewHelpCenter;
    this.viewModifyPwd = viewModifyPwd;
    this.viewModifyTel = viewModifyTel;
  }

  /**
   * Exposes the root passed to bind, typed as ConstraintLayout instead of ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout_ attributes from the
   * file do not become LayoutParams.
   */
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass true for attachToParent must also pass a non-null parent, because
   * parent.addView is then called on it directly.
   */
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, while still letting
    // parent build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_me2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when attaching, so an exception thrown from bind leaves the
    // new view attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, whose root is a ConstraintLayout and which
   * holds all thirty-four ids, at the root or at any depth below it.
   */
  @NonNull
  public static FragmentMe2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, so the code after it runs only when some
    // lookup came back null, with id naming that lookup.
    missingId: {
      // Each step sets id, then looks up the view and checks it. The order of these steps is the
      // order in which missing ids are found, so only the first absent one is ever reported.
      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout conTop = rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.image_company_icon;
      ImageView imageCompanyIcon = rootView.findViewById(id);
      if (imageCompanyIcon == null) {
        break missingId;
      }

      id = R.id.image_contact_arrow;
      TextView imageContactArrow = rootView.findViewById(id);
      if (imageContactArrow == null) {
        break missingId;
      }

      id = R.id.image_contact_icon;
      ImageView imageContactIcon = rootView.findViewById(id);
      if (imageContactIcon == null) {
        break missingId;
      }

      id = R.id.image_help_center_arrow;
      ImageView imageHelpCenterArrow = rootView.findViewById(id);
      if (imageHelpCenterArrow == null) {
        break missingId;
      }

      id = R.id.image_help_center_icon;
      ImageView imageHelpCenterIcon = rootView.findViewById(id);
      if (imageHelpCenterIcon == null) {
        break missingId;
      }

      id = R.id.image_job_icon;
      ImageView imageJobIcon = rootView.findViewById(id);
      if (imageJobIcon == null) {
        break missingId;
      }

      id = R.id.image_modify;
      ImageView imageModify = rootView.findViewById(id);
      if (imageModify == null) {
        break missingId;
      }

      id = R.id.image_modify_pwd_arrow;
      ImageView imageModifyPwdArrow = rootView.findViewById(id);
      if (imageModifyPwdArrow == null) {
        break missingId;
      }

      id = R.id.image_modify_pwd_icon;
      ImageView imageModifyPwdIcon = rootView.findViewById(id);
      if (imageModifyPwdIcon == null) {
        break missingId;
      }

      id = R.id.image_modify_tel_icon;
      ImageView imageModifyTelIcon = rootView.findViewById(id);
      if (imageModifyTelIcon == null) {
        break missingId;
      }

      id = R.id.image_tel_arrow;
      ImageView imageTelArrow = rootView.findViewById(id);
      if (imageTelArrow == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.portrait;
      CircleImagesView portrait = rootView.findViewById(id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.switch_address;
      Switch switchAddress = rootView.findViewById(id);
      if (switchAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_and_label;
      TextView tvAndLabel = rootView.findViewById(id);
      if (tvAndLabel == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_label;
      TextView tvCompanyLabel = rootView.findViewById(id);
      if (tvCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_label;
      TextView tvContactLabel = rootView.findViewById(id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job_label;
      TextView tvJobLabel = rootView.findViewById(id);
      if (tvJobLabel == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // These three lookups are typed as View, so their checks test only that the view is present,
      // never its class.
      id = R.id.view_help_center;
      View viewHelpCenter = rootView.findViewById(id);
      if (viewHelpCenter == null) {
        break missingId;
      }

      id = R.id.view_modify_pwd;
      View viewModifyPwd = rootView.findViewById(id);
      if (viewModifyPwd == null) {
        break missingId;
      }

      id = R.id.view_modify_tel;
      View viewModifyTel = rootView.findViewById(id);
      if (viewModifyTel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is another kind of View, even after
      // all child lookups have passed.
      return new FragmentMe2Binding((ConstraintLayout) rootView, btnLogout, conTop, imageCompanyIcon,
          imageContactArrow, imageContactIcon, imageHelpCenterArrow, imageHelpCenterIcon,
          imageJobIcon, imageModify, imageModifyPwdArrow, imageModifyPwdIcon, imageModifyTelIcon,
          imageTelArrow, ivExit, ivHeadBg, portrait, switchAddress, tvAddress, tvAndLabel,
          tvCompany, tvCompanyLabel, tvContactLabel, tvEmail, tvJob, tvJobLabel, tvPageTitle,
          tvPersonName, tvPrivacyPolicy, tvTel, tvUserAgreement, tvVersion, viewHelpCenter,
          viewModifyPwd, viewModifyTel);
    }
    // getResourceName gives the package:type/entry name of the failing id. With a layout missing
    // tv_email, for instance, twenty-two lookups succeed, id is R.id.tv_email, and the message
    // ends in id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
