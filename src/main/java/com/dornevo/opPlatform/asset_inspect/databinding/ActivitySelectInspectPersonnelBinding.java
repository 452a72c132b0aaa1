/*
 * Gives typed access to the views of the personnel selection screen: a card, a search field with
 * its icon, a result list, an action button, a count label and an included title bar. Inflating
 * goes through bind, which finds each view by id and either returns an instance holding all of
 * them or throws naming the first id not found. The root must be a ConstraintLayout, and each
 * child must be castable to the type of its field.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.asset_inspect.view.ShadowTextView;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

/**
 * ViewBinding implementation for {@code activity_select_inspect_personnel.xml} layout.
 */
public final class ActivitySelectInspectPersonnelBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final ShadowTextView tvOperationBtn;

  @NonNull
  public final TextView tvSelectNum;

  private ActivitySelectInspectPersonnelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LayoutTitleCommonBinding layoutTitle, @NonNull RecyclerView rvSearchList,
      @NonNull ShadowTextView tvOperationBtn, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.cv = cv;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    this.rvSearchList = rvSearchList;
    this.tvOperationBtn = tvOperationBtn;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInspectPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which drops the root element's layout_ size and margin
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInspectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToRoot false it returns the inflated root, which
    // bind expects as its argument.
    View root = inflater.inflate(R.layout.activity_select_inspect_personnel, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInspectPersonnelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow a fixed order, and id is overwritten before each one, which is what lets
      // the error path report the right view.
      id = R.id.cv;
      CardView cv = (CardView) rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view is handed to the shared title binding only after it has been found.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = (RecyclerView) rootView.findViewById(id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_operation_btn;
      ShadowTextView tvOperationBtn = (ShadowTextView) rootView.findViewById(id);
      if (tvOperationBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = (TextView) rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Casting the root succeeds only when the layout's top element is a ConstraintLayout or a
      // subclass.
      return new ActivitySelectInspectPersonnelBinding((ConstraintLayout) rootView, cv, etSearch,
          ivSearch, binding_layoutTitle, rvSearchList, tvOperationBtn, tvSelectNum);
    }
    // id here is the last value assigned before the break, i.e. the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
