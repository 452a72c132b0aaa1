// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_my_backlog (kotlinx.android.synthetic.main.activity_my_backlog): the ids MyBacklogActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_my_backlog

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.cardView: androidx.cardview.widget.CardView get() = syntheticView(R.id.cardView)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.swipe_order: com.dornevo.opPlatform.ui.weight.swipToLoad.SwipeToLoadLayout get() = syntheticView(R.id.swipe_order)
val Activity.swipe_target: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.swipe_target)
val Activity.tab_title: com.google.android.material.tabs.TabLayout get() = syntheticView(R.id.tab_title)
val Activity.tv_filter: android.widget.TextView get() = syntheticView(R.id.tv_filter)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_order_num: android.widget.TextView get() = syntheticView(R.id.tv_order_num)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
val Activity.tv_urge_tips: android.widget.TextView get() = syntheticView(R.id.tv_urge_tips)
