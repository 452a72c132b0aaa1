/*
 * Binds the cost_ranking_manager_menu layout, whose root must be a ConstraintLayout, to eleven
 * typed fields plus the root. The inflate overloads build the tree and call bind. bind casts the
 * root, then finds each of ten ids in order and builds the binding only if all are present. The
 * first absent id ends the search and is reported by name in a NullPointerException. The root is
 * exposed twice: through getRoot and as the constraintLayout field.
 */
package com.dornevo.opPlatform.costapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.costapply.R;

public final class CostRankingManagerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it from a cast of the root rather than from an id lookup,
   * so it needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline glLine1;

  @NonNull
  public final ImageView ivRightMenuIcon;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvTitleName1;

  @NonNull
  public final TextView tvTitleName2;

  /**
   * view1, view2, viewBottom, viewLine1 and viewLine2 are typed as plain View, so callers get only
   * View methods from them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private CostRankingManagerMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline glLine1,
      @NonNull ImageView ivRightMenuIcon, @NonNull LinearLayout lin, @NonNull TextView tvTitleName1,
      @NonNull TextView tvTitleName2, @NonNull View view1, @NonNull View view2,
      @NonNull View viewBottom, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.glLine1 = glLine1;
    this.ivRightMenuIcon = ivRightMenuIcon;
    this.lin = lin;
    this.tvTitleName1 = tvTitleName1;
    this.tvTitleName2 = tvTitleName2;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBottom = viewBottom;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostRankingManagerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostRankingManagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and parent only
    // supplies layout params. The addView below attaches it by hand, which needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cost_ranking_manager_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostRankingManagerMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-id message below.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gl_line_1;
      Guideline glLine1 = rootView.findViewById(id);
      if (glLine1 == null) {
        break missingId;
      }

      id = R.id.iv_right_menu_icon;
      ImageView ivRightMenuIcon = rootView.findViewById(id);
      if (ivRightMenuIcon == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_title_name1;
      TextView tvTitleName1 = rootView.findViewById(id);
      if (tvTitleName1 == null) {
        break missingId;
      }

      id = R.id.tv_title_name2;
      TextView tvTitleName2 = rootView.findViewById(id);
      if (tvTitleName2 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast again and passed as both
      // rootView and constraintLayout.
      return new CostRankingManagerMenuBinding((ConstraintLayout) rootView, constraintLayout,
          glLine1, ivRightMenuIcon, lin, tvTitleName1, tvTitleName2, view1, view2, viewBottom,
          viewLine1, viewLine2);
    }
    // id still holds the id whose lookup returned null, for example view_bottom if it alone is
    // absent. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
