// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_add_goods_info_new (kotlinx.android.synthetic.main.activity_add_goods_info_new): the ids AddGoodsInfoNewActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_add_goods_info_new

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each of these reads calls findViewById again, whereas the plugin keeps found views in a cache
 * held by the Activity; the view returned is the same, only the lookup repeats.
 */
val Activity.et_goods_brand: android.widget.EditText get() = syntheticView(R.id.et_goods_brand)
val Activity.et_goods_model: android.widget.EditText get() = syntheticView(R.id.et_goods_model)
val Activity.et_goods_name: android.widget.EditText get() = syntheticView(R.id.et_goods_name)
val Activity.et_goods_price: android.widget.EditText get() = syntheticView(R.id.et_goods_price)
val Activity.et_goods_spec: android.widget.EditText get() = syntheticView(R.id.et_goods_spec)
val Activity.et_goods_unit: android.widget.EditText get() = syntheticView(R.id.et_goods_unit)
val Activity.et_goods_warehouse_count: android.widget.EditText get() = syntheticView(R.id.et_goods_warehouse_count)
val Activity.et_goods_warehouse_threshold: android.widget.EditText get() = syntheticView(R.id.et_goods_warehouse_threshold)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.iv_del: android.widget.ImageView get() = syntheticView(R.id.iv_del)
val Activity.iv_goods_picture: com.dornevo.opPlatform.view.RadiusImageView get() = syntheticView(R.id.iv_goods_picture)
val Activity.iv_picture_tips: android.widget.ImageView get() = syntheticView(R.id.iv_picture_tips)
val Activity.iv_upload: android.widget.ImageView get() = syntheticView(R.id.iv_upload)
val Activity.tv_choice_detail_type: android.widget.TextView get() = syntheticView(R.id.tv_choice_detail_type)
val Activity.tv_choice_goods_type: android.widget.TextView get() = syntheticView(R.id.tv_choice_goods_type)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_picture_tips: android.widget.TextView get() = syntheticView(R.id.tv_picture_tips)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
