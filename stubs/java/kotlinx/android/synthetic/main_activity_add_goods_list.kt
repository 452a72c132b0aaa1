// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_add_goods_list (kotlinx.android.synthetic.main.activity_add_goods_list): the ids AddGoodsListActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_add_goods_list

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.recycler_goods_list: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_goods_list)
val Activity.tv_add_goods: android.widget.TextView get() = syntheticView(R.id.tv_add_goods)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
