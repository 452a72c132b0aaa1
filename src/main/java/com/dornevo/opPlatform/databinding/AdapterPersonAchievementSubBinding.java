/*
 * Binds the adapter_person_achievement_sub layout, whose root holds three TextViews. inflate
 * builds the tree, and bind looks up each text view in the order content1, content2, content3.
 * bind then either returns an instance holding all three or throws a NullPointerException naming
 * the first one that is missing. The fields are final and set only by the private constructor.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterPersonAchievementSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemContent1;

  @NonNull
  public final TextView tvItemContent2;

  @NonNull
  public final TextView tvItemContent3;

  /**
   * Only bind calls this, after all three lookups succeeded, so every stored view is non-null.
   */
  private AdapterPersonAchievementSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemContent1, @NonNull TextView tvItemContent2,
      @NonNull TextView tvItemContent3) {
    this.rootView = rootView;
    this.tvItemContent1 = tvItemContent1;
    this.tvItemContent2 = tvItemContent2;
    this.tvItemContent3 = tvItemContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPersonAchievementSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and the
    // caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersonAchievementSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching happens separately below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_person_achievement_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersonAchievementSubBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error path with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.tv_item_content1;
      TextView tvItemContent1 = rootView.findViewById(R.id.tv_item_content1);
      if (tvItemContent1 == null) {
        break missingId;
      }

      id = R.id.tv_item_content2;
      TextView tvItemContent2 = rootView.findViewById(R.id.tv_item_content2);
      if (tvItemContent2 == null) {
        break missingId;
      }

      id = R.id.tv_item_content3;
      TextView tvItemContent3 = rootView.findViewById(R.id.tv_item_content3);
      if (tvItemContent3 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AdapterPersonAchievementSubBinding((ConstraintLayout) rootView, tvItemContent1,
          tvItemContent2, tvItemContent3);
    }
    // If tv_item_content2 were missing, id would hold R.id.tv_item_content2 and the message would
    // end with ":id/tv_item_content2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
