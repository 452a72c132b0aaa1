/*
 * Binds the meeting-information layout, activity_meeting_information, which holds a sign image, a
 * tab strip, a NoScrollViewPager and an included title bar. inflate creates the tree and passes
 * its root to bind, which resolves the four IDs in order, wraps layout_top in a
 * LayoutTitleCommonNewBinding, and throws with the resource name of the first ID it cannot find.
 * The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.view.NoScrollViewPager;

public final class ActivityMeetingInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LayoutTitleCommonNewBinding layoutTop;

  @NonNull
  public final TabLayout tlTypeName;

  /**
   * Typed as NoScrollViewPager, so the view carrying vp_holder must be that class or a subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager vpHolder;

  private ActivityMeetingInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSign, @NonNull LayoutTitleCommonNewBinding layoutTop,
      @NonNull TabLayout tlTypeName, @NonNull NoScrollViewPager vpHolder) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.layoutTop = layoutTop;
    this.tlTypeName = tlTypeName;
    this.vpHolder = vpHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided after inflation: true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_meeting_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingInformationBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // The include is wrapped right away, so layoutTop in the finished binding is a
      // LayoutTitleCommonNewBinding rather than the view found above.
      LayoutTitleCommonNewBinding binding_layoutTop = LayoutTitleCommonNewBinding.bind(layoutTop);

      id = R.id.tl_type_name;
      TabLayout tlTypeName = rootView.findViewById(id);
      if (tlTypeName == null) {
        break missingId;
      }

      id = R.id.vp_holder;
      NoScrollViewPager vpHolder = rootView.findViewById(id);
      if (vpHolder == null) {
        break missingId;
      }

      return new ActivityMeetingInformationBinding((ConstraintLayout) rootView, ivSign,
          binding_layoutTop, tlTypeName, vpHolder);
    }
    // Only reached after a break; with iv_sign present but layout_top absent, id holds
    // R.id.layout_top and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
