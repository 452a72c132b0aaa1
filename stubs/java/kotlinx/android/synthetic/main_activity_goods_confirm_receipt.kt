// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_goods_confirm_receipt (kotlinx.android.synthetic.main.activity_goods_confirm_receipt): the ids GoodsConfirmReceiptActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_goods_confirm_receipt

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.et_remark: android.widget.EditText get() = syntheticView(R.id.et_remark)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.recycler_goods_list: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_goods_list)
val Activity.tv_content_label: android.widget.TextView get() = syntheticView(R.id.tv_content_label)
val Activity.tv_goods_label: android.widget.TextView get() = syntheticView(R.id.tv_goods_label)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
