// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_warehousing_sure (kotlinx.android.synthetic.main.activity_warehousing_sure): the ids WarehousingSureActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_warehousing_sure

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.recycler_outer: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_outer)
val Activity.tv_add: android.widget.TextView get() = syntheticView(R.id.tv_add)
val Activity.tv_goods_count: android.widget.TextView get() = syntheticView(R.id.tv_goods_count)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
