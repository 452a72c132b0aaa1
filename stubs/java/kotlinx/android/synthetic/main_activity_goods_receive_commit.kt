// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_goods_receive_commit (kotlinx.android.synthetic.main.activity_goods_receive_commit): the ids GoodsReceiveCommitActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_goods_receive_commit

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.image_back_icon: android.widget.ImageView get() = syntheticView(R.id.image_back_icon)
val Activity.rv_sel_goods_list: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_sel_goods_list)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
