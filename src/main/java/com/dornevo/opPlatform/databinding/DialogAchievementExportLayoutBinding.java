/*
 * Binds the dialog_achievement_export_layout, exposing a cancel image, a title, a sure text view,
 * a radio group with two ranking radio buttons and a plain view named view2, all under a
 * ConstraintLayout root. inflate creates the tree and passes the root to bind; bind looks up the
 * seven IDs in order and either builds the binding with all of them or throws a
 * NullPointerException naming the first ID absent.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogAchievementExportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RadioButton rbOrgRanking;

  @NonNull
  public final RadioButton rbPersonRanking;

  @NonNull
  public final RadioGroup rgRankingType;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private DialogAchievementExportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCancel, @NonNull RadioButton rbOrgRanking,
      @NonNull RadioButton rbPersonRanking, @NonNull RadioGroup rgRankingType,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvSure, @NonNull View view2) {
    this.rootView = rootView;
    this.imageCancel = imageCancel;
    this.rbOrgRanking = rbOrgRanking;
    this.rbPersonRanking = rbPersonRanking;
    this.rgRankingType = rgRankingType;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementExportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementExportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_achievement_export_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementExportLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image_cancel and tv_sure are taken from the R class in the login package, the other IDs
      // from the app's R class.
      id = com.dornevo.opPlatform.login.R.id.image_cancel;
      ImageView imageCancel = rootView.findViewById(id);
      if (imageCancel == null) {
        break missingId;
      }

      // The radio buttons are found from the root, not from rgRankingType, since findViewById
      // searches the whole subtree; the group itself is checked after both buttons.
      id = R.id.rb_org_ranking;
      RadioButton rbOrgRanking = rootView.findViewById(id);
      if (rbOrgRanking == null) {
        break missingId;
      }

      id = R.id.rb_person_ranking;
      RadioButton rbPersonRanking = rootView.findViewById(id);
      if (rbPersonRanking == null) {
        break missingId;
      }

      id = R.id.rg_ranking_type;
      RadioGroup rgRankingType = rootView.findViewById(id);
      if (rgRankingType == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogAchievementExportLayoutBinding((ConstraintLayout) rootView, imageCancel,
          rbOrgRanking, rbPersonRanking, rgRankingType, tvDialogTitle, tvSure, view2);
    }
    // For example, a layout lacking rg_ranking_type passes the first three checks and reports that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
