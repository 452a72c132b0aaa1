/*
 * Binds the view tree inflated from fragment_allocation_layout and exposes its twenty-three
 * required children as typed, non-null public fields. Callers can build the tree through inflate,
 * which then calls bind, or they can call bind on an existing tree. bind fetches each child by id
 * beneath the root, throws as soon as one is absent and otherwise passes every view to the private
 * constructor. The root must be a ScrollView because bind casts it to one. All fields are final,
 * so the binding refers to a single tree for its whole life.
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

public final class FragmentAllocationLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree; only reachable through getRoot, which returns it as a ScrollView rather
   * than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etJobStation;

  @NonNull
  public final EditText etPhone;

  /**
   * group and groupNote are separate ConstraintLayout Groups, so visibility set on one does not
   * affect the views referenced by the other.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupNote;

  @NonNull
  public final ImageView ivSelPerson;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBelongOrg;

  @NonNull
  public final TextView tvBelongOrgLabel;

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
  public final TextView tvPersonLabel;

  @NonNull
  public final TextView tvPersonName;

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
   * Only bind calls this, and it supplies each argument after a null check, so no field here can
   * hold null.
   */
  private FragmentAllocationLayoutBinding(@NonNull ScrollView rootView,
      @NonNull EditText etJobStation, @NonNull EditText etPhone, @NonNull Group group,
      @NonNull Group groupNote, @NonNull ImageView ivSelPerson, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWomen, @NonNull RadioGroup rgSex, @NonNull TextView tvBelongOrg,
      @NonNull TextView tvBelongOrgLabel, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvContact, @NonNull TextView tvHelpContent, @NonNull TextView tvHelpLabel1,
      @NonNull TextView tvJobStation, @NonNull TextView tvJobStationLabel,
      @NonNull TextView tvPersonLabel, @NonNull TextView tvPersonName,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvSexLabel, @NonNull TextView tvTipsTitle,
      @NonNull View view1, @NonNull View viewSelItem) {
    this.rootView = rootView;
    this.etJobStation = etJobStation;
    this.etPhone = etPhone;
    this.group = group;
    this.groupNote = groupNote;
    this.ivSelPerson = ivSelPerson;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.rgSex = rgSex;
    this.tvBelongOrg = tvBelongOrg;
    this.tvBelongOrgLabel = tvBelongOrgLabel;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvContact = tvContact;
    this.tvHelpContent = tvHelpContent;
    this.tvHelpLabel1 = tvHelpLabel1;
    this.tvJobStation = tvJobStation;
    this.tvJobStationLabel = tvJobStationLabel;
    this.tvPersonLabel = tvPersonLabel;
    this.tvPersonName = tvPersonName;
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
   * Inflates without a parent, so the root's layout params are not generated from any container.
   */
  @NonNull
  public static FragmentAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails, because parent.addView is called without a
   * null check.
   */
  @NonNull
  public static FragmentAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root, not parent; parent
    // is passed only so the root receives matching layout params.
    View root = inflater.inflate(R.layout.fragment_allocation_layout, parent, false);
    // Adding the view afterwards attaches it just as the inflater would, while root keeps pointing
    // at the layout's own top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView holding all twenty-three ids; a tree that also has
   * extra views binds normally, since only these ids are looked up.
   */
  @NonNull
  public static FragmentAllocationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control leaves this labelled block only by break, because its final statement returns the
    // binding.
    missingId: {
      id = R.id.et_job_station;
      // The generic findViewById casts its result to EditText here, so a view with this id but of
      // another class throws ClassCastException rather than being skipped.
      EditText etJobStation = rootView.findViewById(id);
      if (etJobStation == null) {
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

      id = R.id.group_note;
      Group groupNote = rootView.findViewById(id);
      if (groupNote == null) {
        break missingId;
      }

      id = R.id.iv_sel_person;
      ImageView ivSelPerson = rootView.findViewById(id);
      if (ivSelPerson == null) {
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

      id = R.id.tv_belong_org;
      TextView tvBelongOrg = rootView.findViewById(id);
      if (tvBelongOrg == null) {
        break missingId;
      }

      id = R.id.tv_belong_org_label;
      TextView tvBelongOrgLabel = rootView.findViewById(id);
      if (tvBelongOrgLabel == null) {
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

      id = R.id.tv_person_label;
      TextView tvPersonLabel = rootView.findViewById(id);
      if (tvPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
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

      // This id is taken from the R class in com.dornevo.opPlatform.repair, while every other id
      // in this method comes from com.dornevo.opPlatform.R.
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

      // Arguments are in the same order as the constructor's parameters; the ScrollView cast of
      // rootView happens only here, once all lookups have passed.
      return new FragmentAllocationLayoutBinding((ScrollView) rootView, etJobStation, etPhone,
          group, groupNote, ivSelPerson, rbMan, rbWomen, rgSex, tvBelongOrg, tvBelongOrgLabel,
          tvCompanyPhone, tvContact, tvHelpContent, tvHelpLabel1, tvJobStation, tvJobStationLabel,
          tvPersonLabel, tvPersonName, tvPhoneLabel, tvSexLabel, tvTipsTitle, view1, viewSelItem);
    }
    // Because the lookups run in a fixed order, id names the first missing view; with both group
    // and group_note absent, only group is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException with the resource name, so the
    // binding is never built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
