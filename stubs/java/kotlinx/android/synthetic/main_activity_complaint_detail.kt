// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_complaint_detail (kotlinx.android.synthetic.main.activity_complaint_detail): the ids ComplaintDetailActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_complaint_detail

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * Only Activity receivers are declared here, while the plugin also offers each layout's ids on
 * Fragment; and each read calls findViewById afresh instead of going through the plugin's
 * per-Activity view cache.
 */
val Activity.complaint_cause: android.widget.TextView get() = syntheticView(R.id.complaint_cause)
val Activity.complaint_company: android.widget.TextView get() = syntheticView(R.id.complaint_company)
val Activity.complaint_dealname: android.widget.TextView get() = syntheticView(R.id.complaint_dealname)
val Activity.complaint_id: android.widget.TextView get() = syntheticView(R.id.complaint_id)
val Activity.complaint_initiator: android.widget.TextView get() = syntheticView(R.id.complaint_initiator)
val Activity.complaint_rank: android.widget.TextView get() = syntheticView(R.id.complaint_rank)
val Activity.complaint_reason: android.widget.TextView get() = syntheticView(R.id.complaint_reason)
val Activity.complaint_result: android.widget.TextView get() = syntheticView(R.id.complaint_result)
val Activity.complaint_target: android.widget.TextView get() = syntheticView(R.id.complaint_target)
val Activity.complaint_tel: android.widget.TextView get() = syntheticView(R.id.complaint_tel)
val Activity.complaint_time: android.widget.TextView get() = syntheticView(R.id.complaint_time)
val Activity.group_complaint_result: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.group_complaint_result)
val Activity.group_complaint_sure: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.group_complaint_sure)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.iv_complaint_right: android.widget.ImageView get() = syntheticView(R.id.iv_complaint_right)
val Activity.recycler_image: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_image)
val Activity.repair_id: android.widget.TextView get() = syntheticView(R.id.repair_id)
val Activity.tv_annotation: android.widget.TextView get() = syntheticView(R.id.tv_annotation)
val Activity.tv_complaint_deal_time: android.widget.TextView get() = syntheticView(R.id.tv_complaint_deal_time)
val Activity.tv_complaint_reason: android.widget.TextView get() = syntheticView(R.id.tv_complaint_reason)
val Activity.tv_image_label: android.widget.TextView get() = syntheticView(R.id.tv_image_label)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_remark: android.widget.TextView get() = syntheticView(R.id.tv_remark)
val Activity.tv_status: android.widget.TextView get() = syntheticView(R.id.tv_status)
