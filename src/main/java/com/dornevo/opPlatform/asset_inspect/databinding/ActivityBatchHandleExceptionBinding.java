/*
 * Wraps the views of the activity_batch_handle_exception layout: two checkboxes, a remark input,
 * two ConstraintLayout groups, two included layouts, and a set of text and plain views. inflate
 * builds the tree and hands it to bind. bind resolves all twenty children by id and wraps each
 * included layout in its own binding, and only then constructs the instance. Every field is final
 * and set once in the private constructor, so a returned binding has no null fields.
 */
package com.dornevo.opPlatform.asset_inspect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornevo.opPlatform.asset_inspect.R;
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding;

public final class ActivityBatchHandleExceptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  private final LinearLayout rootView;

  public final CheckBox cbReportFailure;

  public final CheckBox cbUpdateException;

  public final EditText etRemark;

  /**
   * A ConstraintLayout Group passes its visibility to every view it references, so each of these
   * two fields shows or hides its referenced views together.
   */
  public final Group groupException;

  public final Group groupFault;

  /**
   * Holds the binding built by LayoutTitleCommonBinding.bind for the included title layout, not
   * the raw included view.
   */
  public final LayoutTitleCommonBinding layoutTitle;

  public final InspectLayoutBottomButtonBinding llBottom;

  public final TextView tvDateDuration;

  public final TextView tvErrorNum;

  public final TextView tvPersonnel;

  public final TextView tvRemarkLabel;

  public final TextView tvReportFailureLabel;

  public final TextView tvSelectPersonnel;

  public final TextView tvSubTitle;

  public final TextView tvTaskName;

  public final TextView tvTaskNameLabel;

  public final TextView tvTime;

  public final TextView tvUpdateExceptionLabel;

  public final View viewLine;

  public final View viewPop;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityBatchHandleExceptionBinding(LinearLayout rootView, CheckBox cbReportFailure,
      CheckBox cbUpdateException, EditText etRemark, Group groupException, Group groupFault,
      LayoutTitleCommonBinding layoutTitle, InspectLayoutBottomButtonBinding llBottom,
      TextView tvDateDuration, TextView tvErrorNum, TextView tvPersonnel, TextView tvRemarkLabel,
      TextView tvReportFailureLabel, TextView tvSelectPersonnel, TextView tvSubTitle,
      TextView tvTaskName, TextView tvTaskNameLabel, TextView tvTime,
      TextView tvUpdateExceptionLabel, View viewLine, View viewPop) {
    this.rootView = rootView;
    this.cbReportFailure = cbReportFailure;
    this.cbUpdateException = cbUpdateException;
    this.etRemark = etRemark;
    this.groupException = groupException;
    this.groupFault = groupFault;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.tvDateDuration = tvDateDuration;
    this.tvErrorNum = tvErrorNum;
    this.tvPersonnel = tvPersonnel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvReportFailureLabel = tvReportFailureLabel;
    this.tvSelectPersonnel = tvSelectPersonnel;
    this.tvSubTitle = tvSubTitle;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameLabel = tvTaskNameLabel;
    this.tvTime = tvTime;
    this.tvUpdateExceptionLabel = tvUpdateExceptionLabel;
    this.viewLine = viewLine;
    this.viewPop = viewPop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root is not attached and gets no parent-derived
   * layout params.
   */
  public static ActivityBatchHandleExceptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBatchHandleExceptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView. A true
    // attachToParent with a null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_batch_handle_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also throws ClassCastException if rootView is not a LinearLayout, or if a found view is not of
   * its field's type, since each assignment casts.
   */
  public static ActivityBatchHandleExceptionBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, not layout order. If tv_error_num and tv_time
      // were both absent, the message would name tv_error_num.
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

      id = R.id.group_exception;
      Group groupException = rootView.findViewById(id);
      if (groupException == null) {
        break missingId;
      }

      id = R.id.group_fault;
      Group groupFault = rootView.findViewById(id);
      if (groupFault == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View because it is the root of an included layout. It is wrapped
      // immediately, before the remaining lookups run.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_layoutTitle = LayoutTitleCommonBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      View llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }
      // The bottom button include is wrapped the same way, with InspectLayoutBottomButtonBinding
      // from this package.
      InspectLayoutBottomButtonBinding binding_llBottom = InspectLayoutBottomButtonBinding.bind(llBottom);

      id = R.id.tv_date_duration;
      TextView tvDateDuration = rootView.findViewById(id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tv_error_num;
      TextView tvErrorNum = rootView.findViewById(id);
      if (tvErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_personnel;
      TextView tvPersonnel = rootView.findViewById(id);
      if (tvPersonnel == null) {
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

      id = R.id.tv_select_personnel;
      TextView tvSelectPersonnel = rootView.findViewById(id);
      if (tvSelectPersonnel == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_name_label;
      TextView tvTaskNameLabel = rootView.findViewById(id);
      if (tvTaskNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.view_pop;
      View viewPop = rootView.findViewById(id);
      if (viewPop == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new ActivityBatchHandleExceptionBinding((LinearLayout) rootView, cbReportFailure,
          cbUpdateException, etRemark, groupException, groupFault, binding_layoutTitle,
          binding_llBottom, tvDateDuration, tvErrorNum, tvPersonnel, tvRemarkLabel,
          tvReportFailureLabel, tvSelectPersonnel, tvSubTitle, tvTaskName, tvTaskNameLabel, tvTime,
          tvUpdateExceptionLabel, viewLine, viewPop);
    }
    // id still holds the lookup that broke out, so the exception names exactly that view, in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
