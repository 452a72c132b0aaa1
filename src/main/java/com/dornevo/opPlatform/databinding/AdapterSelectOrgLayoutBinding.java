/*
 * Binds a LinearLayout row that must contain a single TextView, found once in bind and exposed as
 * a final field. The inflate overloads load adapter_select_org_layout and delegate to bind, the
 * only path to the private constructor.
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

public final class AdapterSelectOrgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  private AdapterSelectOrgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectOrgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectOrgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater. The parent still lets
    // layout params be built, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.adapter_select_org_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectOrgLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only when tv_company_name was found. The root cast fails with ClassCastException
      // unless the given view is a LinearLayout.
      return new AdapterSelectOrgLayoutBinding((LinearLayout) rootView, tvCompanyName);
    }
    // Resources.getResourceName gives the full package:id/name form, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
