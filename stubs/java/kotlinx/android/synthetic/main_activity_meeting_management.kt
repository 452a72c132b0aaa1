// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_meeting_management (kotlinx.android.synthetic.main.activity_meeting_management): the ids MeetingManagementActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_meeting_management

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * No cache here: every read looks the view up with findViewById, whereas the plugin stores each
 * found view in the Activity and reuses it.
 */
val Activity.cl_meeting_info: androidx.constraintlayout.widget.ConstraintLayout get() = syntheticView(R.id.cl_meeting_info)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.rv_meeting_list: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_meeting_list)
val Activity.tl_type_name: com.google.android.material.tabs.TabLayout get() = syntheticView(R.id.tl_type_name)
val Activity.tv_convener: android.widget.TextView get() = syntheticView(R.id.tv_convener)
val Activity.tv_countdown: android.widget.TextView get() = syntheticView(R.id.tv_countdown)
val Activity.tv_date: android.widget.TextView get() = syntheticView(R.id.tv_date)
val Activity.tv_end_time: android.widget.TextView get() = syntheticView(R.id.tv_end_time)
val Activity.tv_meeting_address: android.widget.TextView get() = syntheticView(R.id.tv_meeting_address)
val Activity.tv_meeting_topic: android.widget.TextView get() = syntheticView(R.id.tv_meeting_topic)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_start_time: android.widget.TextView get() = syntheticView(R.id.tv_start_time)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
