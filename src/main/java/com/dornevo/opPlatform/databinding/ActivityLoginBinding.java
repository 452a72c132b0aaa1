/*
 * Binds the login screen's layout to typed references so callers reach its fifteen named widgets
 * without looking each one up. Either inflate overload builds the view tree from activity_login
 * and hands the root to bind, which resolves every required ID below that root and stops at the
 * first one it cannot find. The result holds the root and each widget as final fields set once in
 * the private constructor, so an instance can only be obtained through bind or inflate.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLogin;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final LinearLayout linRememberPwd;

  @NonNull
  public final TextView retrievePsw;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvHiLabel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUrlAddress;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLogin,
      @NonNull CheckBox cbPrivacy, @NonNull CheckBox cbRememberPwd, @NonNull EditText etPsw,
      @NonNull EditText etTel, @NonNull ImageView ivLoginBg, @NonNull LinearLayout linRememberPwd,
      @NonNull TextView retrievePsw, @NonNull RelativeLayout rlAgreement, @NonNull TextView tvAgree,
      @NonNull TextView tvAnd, @NonNull TextView tvHiLabel, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUrlAddress, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPrivacy = cbPrivacy;
    this.cbRememberPwd = cbRememberPwd;
    this.etPsw = etPsw;
    this.etTel = etTel;
    this.ivLoginBg = ivLoginBg;
    this.linRememberPwd = linRememberPwd;
    this.retrievePsw = retrievePsw;
    this.rlAgreement = rlAgreement;
    this.tvAgree = tvAgree;
    this.tvAnd = tvAnd;
    this.tvHiLabel = tvHiLabel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUrlAddress = tvUrlAddress;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in the layout file are not
   * applied; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it;
   * attaching happens afterwards through addView, so a true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen IDs, but the root itself is cast to
   * ConstraintLayout at the end, so a root of another type throws ClassCastException even when
   * every child is found.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed; for example a layout lacking et_psw leaves id equal to R.id.et_psw once btn_login
      // through cb_remember_pwd have passed.
      id = R.id.btn_login;
      // findViewById searches rootView and its descendants and casts at assignment, so a view with
      // this ID but another class throws ClassCastException instead of taking the break.
      ImageView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_remember_pwd;
      CheckBox cbRememberPwd = rootView.findViewById(id);
      if (cbRememberPwd == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = rootView.findViewById(id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.lin_remember_pwd;
      LinearLayout linRememberPwd = rootView.findViewById(id);
      if (linRememberPwd == null) {
        break missingId;
      }

      id = R.id.retrieve_psw;
      TextView retrievePsw = rootView.findViewById(id);
      if (retrievePsw == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = rootView.findViewById(id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_hi_label;
      TextView tvHiLabel = rootView.findViewById(id);
      if (tvHiLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_url_address;
      TextView tvUrlAddress = rootView.findViewById(id);
      if (tvUrlAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbPrivacy,
          cbRememberPwd, etPsw, etTel, ivLoginBg, linRememberPwd, retrievePsw, rlAgreement, tvAgree,
          tvAnd, tvHiLabel, tvPrivacyPolicy, tvUrlAddress, tvUserAgreement);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the view rather than a bare integer; only the first missing ID in lookup order is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
