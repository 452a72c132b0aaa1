// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_select_person (kotlinx.android.synthetic.main.activity_select_person): the ids SelectPersonActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_select_person

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.rv_sel_list: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_sel_list)
val Activity.tl_type_name: com.google.android.material.tabs.TabLayout get() = syntheticView(R.id.tl_type_name)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_selected_count: android.widget.TextView get() = syntheticView(R.id.tv_selected_count)
val Activity.tv_sure: android.widget.TextView get() = syntheticView(R.id.tv_sure)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
