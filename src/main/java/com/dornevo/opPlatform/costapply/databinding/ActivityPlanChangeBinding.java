/*
 * Binds the activity_plan_change layout, holding its root ConstraintLayout and nine children,
 * among them an EditText, a FrameLayout, a Material TabLayout and the layout_top title binding.
 * inflate inflates the layout and hands the root to bind; callers holding a root already can call
 * bind directly. bind resolves each id in a fixed order, with each typed lookup casting
 * implicitly. It throws a NullPointerException naming the first id it cannot find. All fields are
 * final and set once through the private constructor.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.costapply.R;

public final class ActivityPlanChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etChangeReason;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final LinearLayout linContent;

  /**
   * Declared as ConstraintLayout, so the view with id lin_top must be one, or its lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linTop;

  /**
   * A Material components TabLayout, so the view with id tab_title must be that class or a
   * subclass.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvChangeSubject;

  @NonNull
  public final TextView tvChangeSubjectLabel;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private ActivityPlanChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etChangeReason, @NonNull FrameLayout frameContent,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull LinearLayout linContent,
      @NonNull ConstraintLayout linTop, @NonNull TabLayout tabTitle, @NonNull TextView tvBankName,
      @NonNull TextView tvChangeSubject, @NonNull TextView tvChangeSubjectLabel) {
    this.rootView = rootView;
    this.etChangeReason = etChangeReason;
    this.frameContent = frameContent;
    this.layoutTop = layoutTop;
    this.linContent = linContent;
    this.linTop = linTop;
    this.tabTitle = tabTitle;
    this.tvBankName = tvBankName;
    this.tvChangeSubject = tvChangeSubject;
    this.tvChangeSubjectLabel = tvChangeSubjectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root stays detached and gets no container layout params; the caller
   * attaches it.
   */
  @NonNull
  public static ActivityPlanChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout root; a non-null parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_plan_change, parent, false);
    // A null parent with attachToParent true fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanChangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // et_change_reason is checked first and tv_change_subject_label last; when several views are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.et_change_reason;
      EditText etChangeReason = rootView.findViewById(id);
      if (etChangeReason == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The nested title binding is created only after layout_top passed its null check.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_top;
      ConstraintLayout linTop = rootView.findViewById(id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_change_subject;
      TextView tvChangeSubject = rootView.findViewById(id);
      if (tvChangeSubject == null) {
        break missingId;
      }

      id = R.id.tv_change_subject_label;
      TextView tvChangeSubjectLabel = rootView.findViewById(id);
      if (tvChangeSubjectLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // child lookups have succeeded.
      return new ActivityPlanChangeBinding((ConstraintLayout) rootView, etChangeReason,
          frameContent, binding_layoutTop, linContent, linTop, tabTitle, tvBankName,
          tvChangeSubject, tvChangeSubjectLabel);
    }
    // Example: if every view exists except tab_title, id holds R.id.tab_title and the thrown
    // message ends with its package:id/tab_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
