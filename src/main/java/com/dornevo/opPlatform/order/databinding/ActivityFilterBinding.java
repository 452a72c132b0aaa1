/*
 * Holds direct references to every id-bearing view of the activity_filter layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds R.layout.activity_filter and
 * hands the new root to bind. bind fetches each view by id in a fixed order and wraps the included
 * title layout in its own LayoutTitleCommonBinding before constructing the instance. An instance
 * therefore exists only when all sixteen lookups succeed; otherwise bind throws, naming the first
 * absent id. Every field is final, so the references never change after construction.
 */
package com.dornevo.opPlatform.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;
import com.dornevo.opPlatform.order.R;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelTime;

  @NonNull
  public final ImageView imageDateArrow;

  /**
   * Holds a nested binding rather than a raw View, so the included title section's own views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTop;

  /**
   * bind fetches recycler_1 to recycler_4 in ascending order, so an absent recycler_2 is reported
   * before any problem with recycler_3 or recycler_4.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RecyclerView recycler3;

  @NonNull
  public final RecyclerView recycler4;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvRecyclerLabel1;

  @NonNull
  public final TextView tvRecyclerLabel2;

  @NonNull
  public final TextView tvRecyclerLabel3;

  @NonNull
  public final TextView tvRecyclerLabel4;

  @NonNull
  public final TextView tvSelTimeLabel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final View viewZw;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * passed a non-null check by then.
   */
  private ActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelTime, @NonNull ImageView imageDateArrow,
      @NonNull LayoutTitleCommonBinding layoutTop, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RecyclerView recycler3,
      @NonNull RecyclerView recycler4, @NonNull TextView tvDateDuration,
      @NonNull TextView tvEndDate, @NonNull TextView tvRecyclerLabel1,
      @NonNull TextView tvRecyclerLabel2, @NonNull TextView tvRecyclerLabel3,
      @NonNull TextView tvRecyclerLabel4, @NonNull TextView tvSelTimeLabel,
      @NonNull TextView tvStartDate, @NonNull View viewZw) {
    this.rootView = rootView;
    this.clSelTime = clSelTime;
    this.imageDateArrow = imageDateArrow;
    this.layoutTop = layoutTop;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.recycler4 = recycler4;
    this.tvDateDuration = tvDateDuration;
    this.tvEndDate = tvEndDate;
    this.tvRecyclerLabel1 = tvRecyclerLabel1;
    this.tvRecyclerLabel2 = tvRecyclerLabel2;
    this.tvRecyclerLabel3 = tvRecyclerLabel3;
    this.tvRecyclerLabel4 = tvRecyclerLabel4;
    this.tvSelTimeLabel = tvSelTimeLabel;
    this.tvStartDate = tvStartDate;
    this.viewZw = viewZw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment, so the root receives no layout params
   * from a container.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater returns the parent rather
    // than the layout root, and bind needs the root; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing id is reported below.
    int id;
    // Each lookup assigns id before searching, so after any break id still holds the resource that
    // was not found. A full pass returns from inside the block and never reaches the throw after
    // it.
    missingId: {
      id = R.id.cl_sel_time;
      ConstraintLayout clSelTime = rootView.findViewById(id);
      if (clSelTime == null) {
        break missingId;
      }

      id = R.id.image_date_arrow;
      ImageView imageDateArrow = rootView.findViewById(id);
      if (imageDateArrow == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Runs right after layout_top's own null check and before the remaining lookups, so this
      // nested bind happens even if a later view turns out absent.
      LayoutTitleCommonBinding binding_layoutTop = LayoutTitleCommonBinding.bind(layoutTop);

      id = R.id.recycler_1;
      RecyclerView recycler1 = rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.recycler_3;
      RecyclerView recycler3 = rootView.findViewById(id);
      if (recycler3 == null) {
        break missingId;
      }

      id = R.id.recycler_4;
      RecyclerView recycler4 = rootView.findViewById(id);
      if (recycler4 == null) {
        break missingId;
      }

      id = R.id.tv_date_duration;
      TextView tvDateDuration = rootView.findViewById(id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_recycler_label1;
      TextView tvRecyclerLabel1 = rootView.findViewById(id);
      if (tvRecyclerLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_recycler_label2;
      TextView tvRecyclerLabel2 = rootView.findViewById(id);
      if (tvRecyclerLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_recycler_label3;
      TextView tvRecyclerLabel3 = rootView.findViewById(id);
      if (tvRecyclerLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_recycler_label4;
      TextView tvRecyclerLabel4 = rootView.findViewById(id);
      if (tvRecyclerLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_sel_time_label;
      TextView tvSelTimeLabel = rootView.findViewById(id);
      if (tvSelTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view_zw;
      View viewZw = rootView.findViewById(id);
      if (viewZw == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null.
      return new ActivityFilterBinding((ConstraintLayout) rootView, clSelTime, imageDateArrow,
          binding_layoutTop, recycler1, recycler2, recycler3, recycler4, tvDateDuration, tvEndDate,
          tvRecyclerLabel1, tvRecyclerLabel2, tvRecyclerLabel3, tvRecyclerLabel4, tvSelTimeLabel,
          tvStartDate, viewZw);
    }
    // getResourceName turns the numeric id into its package:type/entry form; if tv_end_date were
    // absent, the message would end in :id/tv_end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
