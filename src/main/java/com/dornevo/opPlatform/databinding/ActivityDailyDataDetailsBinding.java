/*
 * Binds the daily data details layout to typed fields. Inflating goes through
 * R.layout.activity_daily_data_details and then bind. bind finds ten required views, wraps the
 * header in a nested binding, and builds the instance only if none is missing, so every field of a
 * live instance is non-null.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class ActivityDailyDataDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the cast in bind means it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final ConstraintLayout llDataTotal;

  @NonNull
  public final RecyclerView rvDataDetails;

  @NonNull
  public final TextView tvDataTotal;

  @NonNull
  public final TextView tvDataTotalLabel;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvProjectName;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHx;

  /**
   * Only bind calls this, after checking every argument; the body stores them unchanged.
   */
  private ActivityDailyDataDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull ConstraintLayout llDataTotal, @NonNull RecyclerView rvDataDetails,
      @NonNull TextView tvDataTotal, @NonNull TextView tvDataTotalLabel,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2, @NonNull TextView tvProjectName,
      @NonNull View viewHx) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.layoutTop = layoutTop;
    this.llDataTotal = llDataTotal;
    this.rvDataDetails = rvDataDetails;
    this.tvDataTotal = tvDataTotal;
    this.tvDataTotalLabel = tvDataTotalLabel;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvProjectName = tvProjectName;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places getRoot in the UI itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root, which is the tree bind must
    // search. Attaching is done below instead, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_data_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDataDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed check breaks out with id holding the ID just tried and skips the return, so
    // execution reaches the exception only on a miss.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The header view found above becomes its own binding here; only that binding is stored.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.ll_data_total;
      ConstraintLayout llDataTotal = rootView.findViewById(id);
      if (llDataTotal == null) {
        break missingId;
      }

      id = R.id.rv_data_details;
      RecyclerView rvDataDetails = rootView.findViewById(id);
      if (rvDataDetails == null) {
        break missingId;
      }

      id = R.id.tv_data_total;
      TextView tvDataTotal = rootView.findViewById(id);
      if (tvDataTotal == null) {
        break missingId;
      }

      id = R.id.tv_data_total_label;
      TextView tvDataTotalLabel = rootView.findViewById(id);
      if (tvDataTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_form_title1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDailyDataDetailsBinding((LinearLayout) rootView, clContent,
          binding_layoutTop, llDataTotal, rvDataDetails, tvDataTotal, tvDataTotalLabel,
          tvFormTitle1, tvFormTitle2, tvProjectName, viewHx);
    }
    // Turns the int in id into a resource name, e.g. a missing total count shows the tv_data_total
    // entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
