/*
 * Binds the item_character_new layout, a LinearLayout root holding a TextView and a nested
 * RecyclerView, to typed fields. inflate creates the view and delegates to bind, which looks up
 * both children and throws NullPointerException naming the first missing ID.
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

public final class ItemCharacterNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView character;

  @NonNull
  public final RecyclerView rvInnerpeopledetail;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private ItemCharacterNewBinding(@NonNull LinearLayout rootView, @NonNull TextView character,
      @NonNull RecyclerView rvInnerpeopledetail) {
    this.rootView = rootView;
    this.character = character;
    this.rvInnerpeopledetail = rvInnerpeopledetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters; attaching happens on the next lines
    // when requested, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_character_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error below reports the ID that failed; if character
    // is absent, rv_innerpeopledetail is never searched.
    missingId: {
      id = R.id.character;
      TextView character = (TextView) rootView.findViewById(id);
      if (character == null) {
        break missingId;
      }

      id = R.id.rv_innerpeopledetail;
      RecyclerView rvInnerpeopledetail = (RecyclerView) rootView.findViewById(id);
      if (rvInnerpeopledetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCharacterNewBinding((LinearLayout) rootView, character,
          rvInnerpeopledetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
