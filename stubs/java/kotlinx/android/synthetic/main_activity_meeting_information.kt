// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_meeting_information (kotlinx.android.synthetic.main.activity_meeting_information): the ids MeetingInformationActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_meeting_information

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.iv_sign: android.widget.ImageView get() = syntheticView(R.id.iv_sign)
val Activity.tl_type_name: com.google.android.material.tabs.TabLayout get() = syntheticView(R.id.tl_type_name)
val Activity.tv_right: android.widget.TextView get() = syntheticView(R.id.tv_right)
val Activity.tv_right_left: android.widget.TextView get() = syntheticView(R.id.tv_right_left)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
val Activity.vp_holder: com.dornevo.opPlatform.view.NoScrollViewPager get() = syntheticView(R.id.vp_holder)
