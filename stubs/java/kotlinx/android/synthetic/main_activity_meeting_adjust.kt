// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_meeting_adjust (kotlinx.android.synthetic.main.activity_meeting_adjust): the ids MeetingAdjustActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_meeting_adjust

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.et_adjust_address: android.widget.EditText get() = syntheticView(R.id.et_adjust_address)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.iv_endTime_btn: android.widget.ImageView get() = syntheticView(R.id.iv_endTime_btn)
val Activity.iv_startTime_btn: android.widget.ImageView get() = syntheticView(R.id.iv_startTime_btn)
val Activity.tv_end_time: android.widget.TextView get() = syntheticView(R.id.tv_end_time)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_start_time: android.widget.TextView get() = syntheticView(R.id.tv_start_time)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
