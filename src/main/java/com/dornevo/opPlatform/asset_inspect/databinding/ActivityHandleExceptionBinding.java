/*
 * Holds typed references to every required view of the activity_handle_exception layout. Callers
 * use the fields directly and do not need to search the tree with findViewById. Both inflate
 * overloads build the tree from the layout resource, attach it to a parent only if asked, and pass
 * the root to bind. bind finds each child by id in a fixed order and wraps the two included
 * layouts in their own binding objects. It throws at the first view it cannot find. Every field is
 * final and is set once in the private constructor, so a binding always holds the views found in a
 * single bind call.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityHandleExceptionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbReportFailure;

  @NonNull
  public final CheckBox cbUpdateException;

  @NonNull
  public final EditText etRemark;

  /**
   * This is a nested binding, not a raw View. The children of the included title layout are
   * reached through its fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding layoutTitle;

  @NonNull
  public final InspectLayoutBottomButtonBinding llBottom;

  @NonNull
  public final RecyclerView rvException;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvReportFailureLabel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUpdateExceptionLabel;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHandleExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbReportFailure, @NonNull CheckBox cbUpdateException,
      @NonNull EditText etRemark, @NonNull LayoutTitleCommonBinding layoutTitle,
      @NonNull InspectLayoutBottomButtonBinding llBottom, @NonNull RecyclerView rvException,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvReportFailureLabel,
      @NonNull TextView tvSubTitle, @NonNull TextView tvUpdateExceptionLabel,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbReportFailure = cbReportFailure;
    this.cbUpdateException = cbUpdateException;
    this.etRemark = etRemark;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.rvException = rvException;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvReportFailureLabel = tvReportFailureLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvUpdateExceptionLabel = tvUpdateExceptionLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandleExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the parent is never used. The root's
    // layout params are then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandleExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. The view is added by hand afterwards, which means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_handle_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandleExceptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any break skips the return and drops through to the throw, with id still set to the lookup
    // that failed. Example: both check boxes are found, et_remark is absent, id holds
    // R.id.et_remark, and the exception names that resource.
    missingId: {
      id = R.id.cb_report_failure;
      CheckBox cbReportFailure = rootView.findViewById(id);
      if (cbReportFailure == null) {
        break missingId;
      }

      id = R.id.cb_update_exception;
      CheckBox cbUpdateException = rootView.findViewById(id);
      if (cbUpdateException == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the include's root is checked here. The root is then handed to the include's own
      // binding class, which becomes the field value.
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      InspectLayoutBottomButtonBinding binding_llBottom = InspectLayoutBottomButtonBinding.bind(llBottom);

      id = R.id.rv_exception;
      RecyclerView rvException = rootView.findViewById(id);
      if (rvException == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = rootView.findViewById(id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_report_failure_label;
      TextView tvReportFailureLabel = rootView.findViewById(id);
      if (tvReportFailureLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_exception_label;
      TextView tvUpdateExceptionLabel = rootView.findViewById(id);
      if (tvUpdateExceptionLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityHandleExceptionBinding((ConstraintLayout) rootView, cbReportFailure,
          cbUpdateException, etRemark, binding_layoutTitle, binding_llBottom, rvException,
          tvRemarkLabel, tvReportFailureLabel, tvSubTitle, tvUpdateExceptionLabel, viewLine);
    }
    // getResourceName returns the full "package:type/entry" form, so the message identifies the
    // exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
