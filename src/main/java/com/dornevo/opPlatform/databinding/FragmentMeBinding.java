/*
 * Turns the fragment_me view tree into one object of typed, non-null view references, so callers
 * reach each row, label, switch and button as a field instead of looking it up by ID. Both inflate
 * overloads create the tree and then hand it to bind. bind finds every required view under the
 * root in a fixed order and passes them all to the private constructor. If any lookup comes back
 * null, bind stops at that view and throws a NullPointerException naming its resource ID, so an
 * instance exists only with every field filled. Fields are final and assigned once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.CircleImagesView;

/**
 * Instances come only from bind, since the constructor is private; getRoot, required by
 * ViewBinding, hands back the top LinearLayout of the bound tree.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The top view of the tree; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ImageView imageCompanyIcon;

  /**
   * Though named like an image, this is held as a TextView; bind assigns the found view to a
   * TextView variable, so the view with ID image_contact_arrow must be a TextView or a subclass,
   * or that assignment throws ClassCastException.
   */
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

  @NonNull
  public final CircleImagesView portrait;

  /**
   * Held as a framework Switch, so its checked state and change listener are reached directly
   * through this field.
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
   * These fields are typed plain View, so any view class under their IDs passes the lookup, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewHelpCenter;

  @NonNull
  public final View viewHx1;

  @NonNull
  public final View viewModifyPwd;

  @NonNull
  public final View viewModifyTel;

  /**
   * Private so the only way in is bind, which has already checked every argument for null;
   * arguments must come in field order, since many share a type and a swapped pair would compile
   * yet wire the wrong view.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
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
      @NonNull TextView tvJobLabel, @NonNull TextView tvPersonName,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTel, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVersion, @NonNull View viewHelpCenter, @NonNull View viewHx1,
      @NonNull View viewModifyPwd, @NonNull View viewModifyTel) {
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
    this.tvPersonName = tvPersonName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTel = tvTel;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.viewHelpCenter = viewHelpCenter;
    this.viewHx1 = viewHx1;
    this.viewModifyPwd = viewModifyPwd;
    this.viewModifyTel = viewModifyTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, whether it came from inflate or
    // from a caller's own tree.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build the root's layout parameters
    // and returns the layout's own root rather than parent, which is the view bind needs;
    // attaching is left to the lines below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after the attach, so when bind throws, the inflated root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which holds every listed ID, not only
   * one made by inflate; findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID just searched for, which is why id is reassigned before every lookup.
    missingId: {
      // Lookups run in a fixed order and only the first missing view is reported: if btn_logout
      // and tv_version were both absent, the exception would name btn_logout alone.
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
      // findViewById is generic, so the declared type of each local does the class check: a view
      // of an unrelated class under this ID fails with ClassCastException at this assignment
      // rather than yielding null.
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

      id = R.id.view_help_center;
      View viewHelpCenter = rootView.findViewById(id);
      if (viewHelpCenter == null) {
        break missingId;
      }

      id = R.id.view_hx1;
      View viewHx1 = rootView.findViewById(id);
      if (viewHx1 == null) {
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

      // Reached only when every lookup found a view; the root is cast to LinearLayout here, after
      // all children were found.
      return new FragmentMeBinding((LinearLayout) rootView, btnLogout, conTop, imageCompanyIcon,
          imageContactArrow, imageContactIcon, imageHelpCenterArrow, imageHelpCenterIcon,
          imageJobIcon, imageModify, imageModifyPwdArrow, imageModifyPwdIcon, imageModifyTelIcon,
          imageTelArrow, ivExit, ivHeadBg, portrait, switchAddress, tvAddress, tvAndLabel, tvCompany,
          tvCompanyLabel, tvContactLabel, tvEmail, tvJob, tvJobLabel, tvPersonName, tvPrivacyPolicy,
          tvTel, tvUserAgreement, tvVersion, viewHelpCenter, viewHx1, viewModifyPwd, viewModifyTel);
    }
    // Reached only through a break. The resource name, for example
    // "com.dornevo.opPlatform:id/btn_logout", says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes through inflate to whatever created the
    // binding unless that caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
