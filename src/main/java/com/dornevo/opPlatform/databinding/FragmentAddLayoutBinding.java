/*
 * Binds the view tree inflated from fragment_add_layout and exposes each required child as a
 * typed, non-null public field. Callers either use an inflate overload, which builds the tree and
 * passes its root to bind, or call bind directly on a tree they already hold. bind looks up every
 * child by id under the root and throws at the first one it cannot find. If all are found, it
 * hands them to the private constructor. The fields are final, so one binding stays tied to
 * exactly one tree.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentAddLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and returned by getRoot, which narrows the ViewBinding
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etJobStation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * A ConstraintLayout Group, which applies visibility and similar changes to the views it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivSelOrg;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHelpContent;

  @NonNull
  public final TextView tvHelpLabel1;

  @NonNull
  public final TextView tvJobStation;

  @NonNull
  public final TextView tvJobStationLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSexLabel;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewSelItem;

  /**
   * Private so that bind is the only way to create an instance; bind passes a view here only after
   * checking it is non-null, which is what keeps the NonNull promise on every field.
   */
  private FragmentAddLayoutBinding(@NonNull ScrollView rootView, @NonNull EditText etJobStation,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull Group group,
      @NonNull ImageView ivSelOrg, @NonNull RadioButton rbMan, @NonNull RadioButton rbWomen,
      @NonNull RadioGroup rgSex, @NonNull TextView tvCompanyPhone, @NonNull TextView tvContact,
      @NonNull TextView tvHelpContent, @NonNull TextView tvHelpLabel1, @NonNull TextView tvJobStation,
      @NonNull TextView tvJobStationLabel, @NonNull TextView tvNameLabel,
      @NonNull TextView tvOrgLabel, @NonNull TextView tvOrgName, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvSexLabel, @NonNull TextView tvTipsTitle, @NonNull View view1,
      @NonNull View viewSelItem) {
    this.rootView = rootView;
    this.etJobStation = etJobStation;
    this.etName = etName;
    this.etPhone = etPhone;
    this.group = group;
    this.ivSelOrg = ivSelOrg;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvContact = tvContact;
    this.tvHelpContent = tvHelpContent;
    this.tvHelpLabel1 = tvHelpLabel1;
    this.tvJobStation = tvJobStation;
    this.tvJobStationLabel = tvJobStationLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvOrgLabel = tvOrgLabel;
    this.tvOrgName = tvOrgName;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSexLabel = tvSexLabel;
    this.tvTipsTitle = tvTipsTitle;
    this.view1 = view1;
    this.viewSelItem = viewSelItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind needs; parent is still given so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_add_layout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view instead of the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and which contains all twenty-two listed ids;
   * findViewById searches the root itself as well as its descendants.
   */
  @NonNull
  public static FragmentAddLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block's last statement returns, so it is left only through a break; reaching the code
    // after it always means a lookup failed.
    missingId: {
      id = R.id.et_job_station;
      // findViewById is generic, so its result is cast to the declared widget type; a view with
      // this id but another class would throw ClassCastException here.
      EditText etJobStation = rootView.findViewById(id);
      if (etJobStation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_sel_org;
      ImageView ivSelOrg = rootView.findViewById(id);
      if (ivSelOrg == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_women;
      RadioButton rbWomen = rootView.findViewById(id);
      if (rbWomen == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = rootView.findViewById(id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_help_content;
      TextView tvHelpContent = rootView.findViewById(id);
      if (tvHelpContent == null) {
        break missingId;
      }

      id = R.id.tv_help_label1;
      TextView tvHelpLabel1 = rootView.findViewById(id);
      if (tvHelpLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_job_station;
      TextView tvJobStation = rootView.findViewById(id);
      if (tvJobStation == null) {
        break missingId;
      }

      id = R.id.tv_job_station_label;
      TextView tvJobStationLabel = rootView.findViewById(id);
      if (tvJobStationLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_label;
      TextView tvOrgLabel = rootView.findViewById(id);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_sex_label;
      TextView tvSexLabel = rootView.findViewById(id);
      if (tvSexLabel == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the R class of com.dornevo.opPlatform.repair
      // instead of com.dornevo.opPlatform.R.
      id = com.dornevo.opPlatform.repair.R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_sel_item;
      View viewSelItem = rootView.findViewById(id);
      if (viewSelItem == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast to ScrollView only at this
      // point, so a root of another class fails after every child is found.
      return new FragmentAddLayoutBinding((ScrollView) rootView, etJobStation, etName, etPhone,
          group, ivSelOrg, rbMan, rbWomen, rgSex, tvCompanyPhone, tvContact, tvHelpContent,
          tvHelpLabel1, tvJobStation, tvJobStationLabel, tvNameLabel, tvOrgLabel, tvOrgName,
          tvPhoneLabel, tvSexLabel, tvTipsTitle, view1, viewSelItem);
    }
    // id still holds the value assigned just before the failed lookup; for example, if only
    // et_name were missing, id equals R.id.et_name and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
