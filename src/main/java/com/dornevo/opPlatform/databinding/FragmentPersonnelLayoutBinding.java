/*
 * Gives typed access to the seven required child views of the fragment_personnel_layout layout,
 * rooted at a LinearLayout. The inflate overloads create the view tree and pass it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one that is missing;
 * otherwise it builds the instance through the private constructor.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class FragmentPersonnelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final TextView tvDueCount;

  @NonNull
  public final TextView tvFormTitle1;

  @NonNull
  public final TextView tvFormTitle2;

  @NonNull
  public final TextView tvFormTitle3;

  @NonNull
  public final TextView tvSignInCount;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewHx;

  private FragmentPersonnelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull TextView tvDueCount,
      @NonNull TextView tvFormTitle1, @NonNull TextView tvFormTitle2,
      @NonNull TextView tvFormTitle3, @NonNull TextView tvSignInCount, @NonNull View viewHx) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.tvDueCount = tvDueCount;
    this.tvFormTitle1 = tvFormTitle1;
    this.tvFormTitle2 = tvFormTitle2;
    this.tvFormTitle3 = tvFormTitle3;
    this.tvSignInCount = tvSignInCount;
    this.viewHx = viewHx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters and attaching is done here by
   * addView, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentPersonnelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personnel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, so the message always names the earliest missing id: with
   * tv_form_title_2 and view_hx both absent, tv_form_title_2 is reported.
   */
  @NonNull
  public static FragmentPersonnelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.tv_due_count;
      TextView tvDueCount = rootView.findViewById(id);
      if (tvDueCount == null) {
        break missingId;
      }

      id = R.id.tv_form_title_1;
      TextView tvFormTitle1 = rootView.findViewById(id);
      if (tvFormTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_2;
      TextView tvFormTitle2 = rootView.findViewById(id);
      if (tvFormTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_form_title_3;
      TextView tvFormTitle3 = rootView.findViewById(id);
      if (tvFormTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_count;
      TextView tvSignInCount = rootView.findViewById(id);
      if (tvSignInCount == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = rootView.findViewById(id);
      if (viewHx == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentPersonnelLayoutBinding((LinearLayout) rootView, recyclerContent,
          tvDueCount, tvFormTitle1, tvFormTitle2, tvFormTitle3, tvSignInCount, viewHx);
    }
    // Only the id of the failed lookup reaches here, because each check breaks out before the next
    // id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
