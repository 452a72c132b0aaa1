/*
 * Binds the dialog_upgrade_app_layout tree: inflate turns the layout resource into views, and bind
 * collects two Buttons, a nested ConstraintLayout and four TextViews from it into one object.
 * Every path to an instance goes through bind, which either finds all seven children or throws,
 * naming the first one missing. getRoot exposes the outer ConstraintLayout that was passed to
 * bind.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class DialogUpgradeAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * A ConstraintLayout inside the tree, distinct from rootView; its ID is looked up under the root
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final TextView tvUpgradeTitle;

  @NonNull
  public final TextView tvUpgradeTitleLabel;

  @NonNull
  public final TextView tvVersion;

  private DialogUpgradeAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLeft, @NonNull Button btnRight, @NonNull ConstraintLayout conTop,
      @NonNull TextView tvUpgradeTips, @NonNull TextView tvUpgradeTitle,
      @NonNull TextView tvUpgradeTitleLabel, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.conTop = conTop;
    this.tvUpgradeTips = tvUpgradeTips;
    this.tvUpgradeTitle = tvUpgradeTitle;
    this.tvUpgradeTitleLabel = tvUpgradeTitleLabel;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so inflate returns the detached root it created,
    // and bind sees that root rather than the parent.
    View root = inflater.inflate(com.dornevo.opPlatform.R.layout.dialog_upgrade_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one int, id, which always holds the ID being searched. The break
    // exits with it set, so the code after the block can report exactly which view failed.
    missingId: {
      id = com.dornevo.opPlatform.login.R.id.btn_left;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = com.dornevo.opPlatform.login.R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout conTop = rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = rootView.findViewById(id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title;
      TextView tvUpgradeTitle = rootView.findViewById(id);
      if (tvUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_title_label;
      TextView tvUpgradeTitleLabel = rootView.findViewById(id);
      if (tvUpgradeTitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogUpgradeAppLayoutBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          conTop, tvUpgradeTips, tvUpgradeTitle, tvUpgradeTitleLabel, tvVersion);
    }
    // getResourceName converts the int ID into its package-qualified name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
