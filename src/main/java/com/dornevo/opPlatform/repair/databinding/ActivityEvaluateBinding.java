/*
 * Binds the evaluation screen layout, activity_evaluate, to typed fields so callers can reach its
 * views without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * sixteen views by ID, wraps the included title bar in its own LayoutTitleCommonBinding, and hands
 * everything to the private constructor. An instance only holds these references and keeps no
 * other state. A missing view stops binding with a NullPointerException that names its resource.
 */
package com.dornevo.opPlatform.repair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.repair.R;
import com.dornevo.opPlatform.ui.weight.rating.XLHRatingBar;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCheckAccept;

  @NonNull
  public final ConstraintLayout conRank;

  @NonNull
  public final EditText etSuggestion;

  /**
   * This is a nested binding, not a view; its own fields reach the title bar's children, and its
   * root is the view found under layout_top.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  @NonNull
  public final RadioButton rbCheckAcceptDisqualified;

  @NonNull
  public final RadioButton rbCheckAcceptQualified;

  /**
   * The three rating bars are the custom XLHRatingBar type, so the views under these IDs must be
   * that class, or the generic findViewById assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final XLHRatingBar rbResSpeed;

  @NonNull
  public final XLHRatingBar rbServiceAttitude;

  @NonNull
  public final XLHRatingBar rbServiceQuality;

  /**
   * The group and its two radio buttons are looked up separately, so each button has its own
   * reference besides the group.
   */
  @NonNull
  public final RadioGroup rgCheckAccept;

  @NonNull
  public final TextView tvAttitudeLabel;

  @NonNull
  public final TextView tvCheckAcceptTitle;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvResSpeed;

  @NonNull
  public final TextView tvServiceQuality;

  @NonNull
  public final TextView tvSuggestionTitle;

  /**
   * Private, so instances come only from bind, and every field has already passed bind's null
   * check.
   */
  private ActivityEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCheckAccept, @NonNull ConstraintLayout conRank,
      @NonNull EditText etSuggestion, @NonNull LayoutTitleCommonBinding layoutTop,
      @NonNull RadioButton rbCheckAcceptDisqualified, @NonNull RadioButton rbCheckAcceptQualified,
      @NonNull XLHRatingBar rbResSpeed, @NonNull XLHRatingBar rbServiceAttitude,
      @NonNull XLHRatingBar rbServiceQuality, @NonNull RadioGroup rgCheckAccept,
      @NonNull TextView tvAttitudeLabel, @NonNull TextView tvCheckAcceptTitle,
      @NonNull TextView tvRankTitle, @NonNull TextView tvResSpeed,
      @NonNull TextView tvServiceQuality, @NonNull TextView tvSuggestionTitle) {
    this.rootView = rootView;
    this.conCheckAccept = conCheckAccept;
    this.conRank = conRank;
    this.etSuggestion = etSuggestion;
    this.layoutTop = layoutTop;
    this.rbCheckAcceptDisqualified = rbCheckAcceptDisqualified;
    this.rbCheckAcceptQualified = rbCheckAcceptQualified;
    this.rbResSpeed = rbResSpeed;
    this.rbServiceAttitude = rbServiceAttitude;
    this.rbServiceQuality = rbServiceQuality;
    this.rgCheckAccept = rgCheckAccept;
    this.tvAttitudeLabel = tvAttitudeLabel;
    this.tvCheckAcceptTitle = tvCheckAcceptTitle;
    this.tvRankTitle = tvRankTitle;
    this.tvResSpeed = tvResSpeed;
    this.tvServiceQuality = tvServiceQuality;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params are built, but attaches manually. Inflating with attach
    // set to true would return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block, skips the return, and falls through to the error path with id
    // still holding the last ID tried.
    missingId: {
      // Assigning id before each lookup keeps the report exact. For example, if con_check_accept
      // is found but con_rank is not, id equals R.id.con_rank at the break and the message names
      // con_rank.
      id = R.id.con_check_accept;
      ConstraintLayout conCheckAccept = rootView.findViewById(id);
      if (conCheckAccept == null) {
        break missingId;
      }

      id = R.id.con_rank;
      ConstraintLayout conRank = rootView.findViewById(id);
      if (conRank == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = rootView.findViewById(id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up as a plain View because only its binding class is stored;
      // LayoutTitleCommonBinding.bind then runs its own lookups inside it.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.rb_check_accept_disqualified;
      RadioButton rbCheckAcceptDisqualified = rootView.findViewById(id);
      if (rbCheckAcceptDisqualified == null) {
        break missingId;
      }

      id = R.id.rb_check_accept_qualified;
      RadioButton rbCheckAcceptQualified = rootView.findViewById(id);
      if (rbCheckAcceptQualified == null) {
        break missingId;
      }

      id = R.id.rb_res_speed;
      XLHRatingBar rbResSpeed = rootView.findViewById(id);
      if (rbResSpeed == null) {
        break missingId;
      }

      id = R.id.rb_service_attitude;
      XLHRatingBar rbServiceAttitude = rootView.findViewById(id);
      if (rbServiceAttitude == null) {
        break missingId;
      }

      id = R.id.rb_service_quality;
      XLHRatingBar rbServiceQuality = rootView.findViewById(id);
      if (rbServiceQuality == null) {
        break missingId;
      }

      id = R.id.rg_check_accept;
      RadioGroup rgCheckAccept = rootView.findViewById(id);
      if (rgCheckAccept == null) {
        break missingId;
      }

      id = R.id.tv_attitude_label;
      TextView tvAttitudeLabel = rootView.findViewById(id);
      if (tvAttitudeLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_accept_title;
      TextView tvCheckAcceptTitle = rootView.findViewById(id);
      if (tvCheckAcceptTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = rootView.findViewById(id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_res_speed;
      TextView tvResSpeed = rootView.findViewById(id);
      if (tvResSpeed == null) {
        break missingId;
      }

      id = R.id.tv_service_quality;
      TextView tvServiceQuality = rootView.findViewById(id);
      if (tvServiceQuality == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_title;
      TextView tvSuggestionTitle = rootView.findViewById(id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityEvaluateBinding((ConstraintLayout) rootView, conCheckAccept, conRank,
          etSuggestion, binding_layoutTop, rbCheckAcceptDisqualified, rbCheckAcceptQualified,
          rbResSpeed, rbServiceAttitude, rbServiceQuality, rgCheckAccept, tvAttitudeLabel,
          tvCheckAcceptTitle, tvRankTitle, tvResSpeed, tvServiceQuality, tvSuggestionTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies which
    // layout's ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
