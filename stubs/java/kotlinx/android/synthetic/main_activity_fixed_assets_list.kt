// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_fixed_assets_list (kotlinx.android.synthetic.main.activity_fixed_assets_list): the ids FixedAssetsListActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_fixed_assets_list

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.et_search: androidx.appcompat.widget.AppCompatEditText get() = syntheticView(R.id.et_search)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.iv_search: androidx.appcompat.widget.AppCompatImageView get() = syntheticView(R.id.iv_search)
val Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_view)
val Activity.tv_goods_count: androidx.appcompat.widget.AppCompatTextView get() = syntheticView(R.id.tv_goods_count)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
