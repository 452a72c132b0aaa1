/*
 * Binds the guide layout: a ViewPager, a RadioGroup, four RadioButtons, a start Button, a skip
 * TextView and three ConstraintLayout Guidelines. inflate builds R.layout.activity_guide, and bind
 * resolves the eleven IDs in declaration order, throwing on the first missing one. The fields are
 * final and set only by the private constructor, so a binding never holds a partial set.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornevo.opPlatform.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  /**
   * Guidelines are held like any other view, so bind also fails if a guideline ID is removed from
   * the layout, even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline glLine1;

  @NonNull
  public final Guideline glLine2;

  @NonNull
  public final Guideline glLine3;

  /**
   * The four radio buttons are kept as separate fields rather than a list. A fifth one needs a new
   * field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioButton rb04;

  @NonNull
  public final RadioGroup rgIndicator;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull Guideline glLine1, @NonNull Guideline glLine2, @NonNull Guideline glLine3,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioButton rb03,
      @NonNull RadioButton rb04, @NonNull RadioGroup rgIndicator, @NonNull TextView tvSkip,
      @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.glLine1 = glLine1;
    this.glLine2 = glLine2;
    this.glLine3 = glLine3;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rb04 = rb04;
    this.rgIndicator = rgIndicator;
    this.tvSkip = tvSkip;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params at this call. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.gl_line1;
      Guideline glLine1 = rootView.findViewById(id);
      if (glLine1 == null) {
        break missingId;
      }

      id = R.id.gl_line2;
      Guideline glLine2 = rootView.findViewById(id);
      if (glLine2 == null) {
        break missingId;
      }

      id = R.id.gl_line3;
      Guideline glLine3 = rootView.findViewById(id);
      if (glLine3 == null) {
        break missingId;
      }

      id = R.id.rb_01;
      RadioButton rb01 = rootView.findViewById(id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_02;
      RadioButton rb02 = rootView.findViewById(id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb_03;
      RadioButton rb03 = rootView.findViewById(id);
      if (rb03 == null) {
        break missingId;
      }

      id = R.id.rb_04;
      RadioButton rb04 = rootView.findViewById(id);
      if (rb04 == null) {
        break missingId;
      }

      id = R.id.rg_indicator;
      RadioGroup rgIndicator = rootView.findViewById(id);
      if (rgIndicator == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // Arguments go in constructor order, which matches the field order. The cast on rootView
      // throws ClassCastException if the guide layout's root is not a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnStart, glLine1, glLine2,
          glLine3, rb01, rb02, rb03, rb04, rgIndicator, tvSkip, vpGuide);
    }
    // Only IDs from this layout's lookups reach here. getResourceName resolves them against the
    // root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
