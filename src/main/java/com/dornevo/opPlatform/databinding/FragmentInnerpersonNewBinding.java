/*
 * Binds the layout R.layout.fragment_innerperson_new to three typed child references, a
 * LetterView, a RecyclerView and a TextView, kept alongside its ConstraintLayout root. Either
 * inflate overload loads the layout and passes the root to bind. bind resolves the three ids in
 * order and calls the private constructor only when all three are found; otherwise it names the
 * first missing id in a NullPointerException.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;
import com.dornevo.opPlatform.ui.weight.LetterView;

public final class FragmentInnerpersonNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LetterView lvLetter;

  @NonNull
  public final RecyclerView rvInnerpeople;

  @NonNull
  public final TextView tvSearch;

  private FragmentInnerpersonNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LetterView lvLetter, @NonNull RecyclerView rvInnerpeople,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.lvLetter = lvLetter;
    this.rvInnerpeople = rvInnerpeople;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerpersonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInnerpersonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the new root and not the parent.
    // When attachToParent is true, the root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_innerperson_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerpersonNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id equal to the lookup that failed. For example, a layout
    // without rv_innerpeople finds lv_letter, then breaks with id set to R.id.rv_innerpeople.
    missingId: {
      id = R.id.lv_letter;
      LetterView lvLetter = rootView.findViewById(id);
      if (lvLetter == null) {
        break missingId;
      }

      id = R.id.rv_innerpeople;
      RecyclerView rvInnerpeople = rootView.findViewById(id);
      if (rvInnerpeople == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInnerpersonNewBinding((ConstraintLayout) rootView, lvLetter, rvInnerpeople,
          tvSearch);
    }
    // Converts the failing id to its full resource name so the exception message names the view,
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
