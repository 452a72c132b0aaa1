/*
 * Wraps the record item layout and exposes its sixteen child views as final typed fields: a Group,
 * two icons, a separator line and a dozen text views. Both inflate overloads create the view tree
 * and delegate to bind. bind looks each view up in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it. Because the private constructor is reached
 * only after every lookup succeeds, callers can use any field without a null check. They can also
 * reach the whole row through getRoot.
 */
package com.dornevo.opPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.R;

public final class AdapterRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references together,
   * instead of toggling them one at a time.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final TextView tvBankValue1;

  @NonNull
  public final TextView tvBankValue2;

  @NonNull
  public final TextView tvContentLabel1;

  @NonNull
  public final TextView tvContentLabel2;

  @NonNull
  public final TextView tvContentValue1;

  @NonNull
  public final TextView tvContentValue2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final TextView tvPhoneNumber2;

  /**
   * Held as a plain View, so any widget carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private AdapterRecordItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView ivExchangeIcon, @NonNull ImageView ivItemType,
      @NonNull TextView tvBankValue1, @NonNull TextView tvBankValue2,
      @NonNull TextView tvContentLabel1, @NonNull TextView tvContentLabel2,
      @NonNull TextView tvContentValue1, @NonNull TextView tvContentValue2,
      @NonNull TextView tvDate, @NonNull TextView tvMore, @NonNull TextView tvNumber,
      @NonNull TextView tvOperate, @NonNull TextView tvPhoneNumber1,
      @NonNull TextView tvPhoneNumber2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.group = group;
    this.ivExchangeIcon = ivExchangeIcon;
    this.ivItemType = ivItemType;
    this.tvBankValue1 = tvBankValue1;
    this.tvBankValue2 = tvBankValue2;
    this.tvContentLabel1 = tvContentLabel1;
    this.tvContentLabel2 = tvContentLabel2;
    this.tvContentValue1 = tvContentValue1;
    this.tvContentValue2 = tvContentValue2;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvNumber = tvNumber;
    this.tvOperate = tvOperate;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvPhoneNumber2 = tvPhoneNumber2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout_ attributes cannot be turned into
   * LayoutParams. Use the three-argument form when a container is known.
   */
  @NonNull
  public static AdapterRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only shapes LayoutParams. The explicit
    // addView below does the attaching, which makes a non-null parent a precondition when the flag
    // is true.
    View root = inflater.inflate(R.layout.adapter_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw at the end. id lives outside the
    // block so the throw still sees which lookup failed.
    missingId: {
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_exchange_icon;
      ImageView ivExchangeIcon = rootView.findViewById(id);
      if (ivExchangeIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_type;
      ImageView ivItemType = rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      id = R.id.tv_bank_value1;
      TextView tvBankValue1 = rootView.findViewById(id);
      if (tvBankValue1 == null) {
        break missingId;
      }

      id = R.id.tv_bank_value2;
      TextView tvBankValue2 = rootView.findViewById(id);
      if (tvBankValue2 == null) {
        break missingId;
      }

      id = R.id.tv_content_label1;
      TextView tvContentLabel1 = rootView.findViewById(id);
      if (tvContentLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_content_label2;
      TextView tvContentLabel2 = rootView.findViewById(id);
      if (tvContentLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_content_value1;
      TextView tvContentValue1 = rootView.findViewById(id);
      if (tvContentValue1 == null) {
        break missingId;
      }

      id = R.id.tv_content_value2;
      TextView tvContentValue2 = rootView.findViewById(id);
      if (tvContentValue2 == null) {
        break missingId;
      }

      // Worked case: if tv_date is absent, the nine lookups before it succeed and id is left as
      // R.id.tv_date. The message then ends with id/tv_date, and later ids such as tv_more are
      // never checked.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_phone_number1;
      TextView tvPhoneNumber1 = rootView.findViewById(id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number2;
      TextView tvPhoneNumber2 = rootView.findViewById(id);
      if (tvPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views. The root cast throws
      // ClassCastException if the layout's root element is not a ConstraintLayout.
      return new AdapterRecordItemLayoutBinding((ConstraintLayout) rootView, group, ivExchangeIcon,
          ivItemType, tvBankValue1, tvBankValue2, tvContentLabel1, tvContentLabel2, tvContentValue1,
          tvContentValue2, tvDate, tvMore, tvNumber, tvOperate, tvPhoneNumber1, tvPhoneNumber2,
          viewLine);
    }
    // getResourceName returns the full package:type/entry name. It would itself throw
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
