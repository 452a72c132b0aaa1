/*
 * Gives typed access to the single Button of the R.layout.adapter_test_dialog layout. inflate
 * builds the layout and passes its root to bind, which looks up btn_test_content and throws a
 * NullPointerException naming that ID if it is absent, so a returned binding never holds a null
 * button.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterTestDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTestContent;

  private AdapterTestDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTestContent) {
    this.rootView = rootView;
    this.btnTestContent = btnTestContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this layout's root comes back for bind. Attaching happens only in
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_test_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTestDialogBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so that, after the break, it still holds the ID to report. With
    // one child, btn_test_content is the only name that can appear.
    int id;
    missingId: {
      id = R.id.btn_test_content;
      Button btnTestContent = rootView.findViewById(id);
      if (btnTestContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new AdapterTestDialogBinding((ConstraintLayout) rootView, btnTestContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
