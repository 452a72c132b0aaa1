/*
 * Wraps the adapter_printer_item_layout view tree: a ConstraintLayout root holding a CheckBox, an
 * ImageView and two TextViews, each kept as a final field. The one-argument inflate passes a null
 * parent to the three-argument form, which inflates the layout and hands the root to bind. bind
 * resolves all four children in a fixed order and throws on the first one it cannot find.
 */
package com.dornevo.opPlatform.qr_print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.qr_print.R;

/**
 * A view Binding object class for the layout file {@code adapter_printer_item_layout.xml}.
 */
@SuppressWarnings("unused")
public final class AdapterPrinterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final ImageView ivPrintIcon;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  private AdapterPrinterItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItem, @NonNull ImageView ivPrintIcon, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.ivPrintIcon = ivPrintIcon;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrinterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrinterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would otherwise return the parent instead of
    // this layout's root.
    View root = inflater.inflate(R.layout.adapter_printer_item_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrinterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cb_item, iv_print_icon, tv_content1, tv_content2; if both text views are
    // missing, id still equals R.id.tv_content1 at the break, so only that name appears in the
    // message.
    missingId: {
      id = R.id.cb_item;
      CheckBox cbItem = rootView.findViewById(id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.iv_print_icon;
      ImageView ivPrintIcon = rootView.findViewById(id);
      if (ivPrintIcon == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new AdapterPrinterItemLayoutBinding((ConstraintLayout) rootView, cbItem, ivPrintIcon,
          tvContent1, tvContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
