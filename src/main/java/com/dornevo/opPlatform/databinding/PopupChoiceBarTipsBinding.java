/*
 * Binds the five text views of the choice-bar tips popup, whose root is a LinearLayout. inflate
 * builds the tree from R.layout.popup_choice_bar_tips and passes it to bind. bind looks up each
 * child in turn and builds the wrapper only when all five are present. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class PopupChoiceBarTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLastYear;

  @NonNull
  public final TextView tvLastYearValue;

  @NonNull
  public final TextView tvSelectYear;

  @NonNull
  public final TextView tvSelectYearValue;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Only bind calls this, after its null checks, so every public field is non-null for the life of
   * the object.
   */
  private PopupChoiceBarTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLastYear,
      @NonNull TextView tvLastYearValue, @NonNull TextView tvSelectYear,
      @NonNull TextView tvSelectYearValue, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.tvLastYear = tvLastYear;
    this.tvLastYearValue = tvLastYearValue;
    this.tvSelectYear = tvSelectYear;
    this.tvSelectYearValue = tvSelectYearValue;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChoiceBarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChoiceBarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // the container.
    View root = inflater.inflate(R.layout.popup_choice_bar_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChoiceBarTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each findViewById searches rootView and all its descendants. Assigning the result to a typed
    // local throws ClassCastException if the view with that id is of another class.
    missingId: {
      id = R.id.tv_last_year;
      TextView tvLastYear = rootView.findViewById(id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tv_last_year_value;
      TextView tvLastYearValue = rootView.findViewById(id);
      if (tvLastYearValue == null) {
        break missingId;
      }

      id = R.id.tv_select_year;
      TextView tvSelectYear = rootView.findViewById(id);
      if (tvSelectYear == null) {
        break missingId;
      }

      id = R.id.tv_select_year_value;
      TextView tvSelectYearValue = rootView.findViewById(id);
      if (tvSelectYearValue == null) {
        break missingId;
      }

      // This id comes from com.dornevo.opPlatform.repair.R, while the other four come from this
      // package's R.
      id = com.dornevo.opPlatform.repair.R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new PopupChoiceBarTipsBinding((LinearLayout) rootView, tvLastYear, tvLastYearValue,
          tvSelectYear, tvSelectYearValue, tvTipsTitle);
    }
    // getResourceName turns the numeric id back into a package:type/name string. For example, the
    // string ends in id/tv_select_year when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
