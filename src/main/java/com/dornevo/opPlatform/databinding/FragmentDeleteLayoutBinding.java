/*
 * Binds fragment_delete_layout, whose root is a ConstraintLayout, and exposes its eleven required
 * children as typed, non-null fields. inflate builds the tree and hands the root to bind. bind can
 * also be called on an existing tree. bind looks up each id in a fixed order. It throws on the
 * first missing view; otherwise it builds the binding through the private constructor. Unlike the
 * add and allocation bindings, this one has no input fields or radio buttons.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentDeleteLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivSelPerson;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHelpContent;

  @NonNull
  public final TextView tvHelpLabel1;

  @NonNull
  public final TextView tvPersonLabel;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewSelItem;

  /**
   * Private, so every instance comes from bind, which null-checks each argument before it gets
   * here.
   */
  private FragmentDeleteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivSelPerson, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvContact, @NonNull TextView tvHelpContent,
      @NonNull TextView tvHelpLabel1, @NonNull TextView tvPersonLabel,
      @NonNull TextView tvPersonName, @NonNull TextView tvTipsTitle, @NonNull View view1,
      @NonNull View viewSelItem) {
    this.rootView = rootView;
    this.group = group;
    this.ivSelPerson = ivSelPerson;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvContact = tvContact;
    this.tvHelpContent = tvHelpContent;
    this.tvHelpLabel1 = tvHelpLabel1;
    this.tvPersonLabel = tvPersonLabel;
    this.tvPersonName = tvPersonName;
    this.tvTipsTitle = tvTipsTitle;
    this.view1 = view1;
    this.viewSelItem = viewSelItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout params are not generated from a container.
   */
  @NonNull
  public static FragmentDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout's own root for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a ConstraintLayout root containing all eleven listed ids; findViewById searches the
   * root itself as well as everything below it.
   */
  @NonNull
  public static FragmentDeleteLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends in a return, so the code after it runs only after a break caused by a failed
    // lookup.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_sel_person;
      ImageView ivSelPerson = rootView.findViewById(id);
      if (ivSelPerson == null) {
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

      // This id comes from the R class of com.dornevo.opPlatform.repair rather than the app's own
      // R used by the other lookups.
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

      // The ConstraintLayout cast is applied only after all eleven lookups succeed.
      return new FragmentDeleteLayoutBinding((ConstraintLayout) rootView, group, ivSelPerson,
          tvCompanyPhone, tvContact, tvHelpContent, tvHelpLabel1, tvPersonLabel, tvPersonName,
          tvTipsTitle, view1, viewSelItem);
    }
    // id holds the last id tried, which is the missing one; for example, if iv_sel_person is
    // absent, the message carries its package:id/entry name, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
