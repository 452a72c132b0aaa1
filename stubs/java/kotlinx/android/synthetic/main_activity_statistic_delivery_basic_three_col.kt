// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_statistic_delivery_basic_three_col (kotlinx.android.synthetic.main.activity_statistic_delivery_basic_three_col): the ids StatisticDeliveryBasicThreeColActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_statistic_delivery_basic_three_col

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * The plugin caches each view it finds in the Activity; these properties skip that and call
 * findViewById on every read, with the same result.
 */
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.recycler_content: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_content)
val Activity.tv_bank_name: android.widget.TextView get() = syntheticView(R.id.tv_bank_name)
val Activity.tv_category: android.widget.TextView get() = syntheticView(R.id.tv_category)
val Activity.tv_date_duration: android.widget.TextView get() = syntheticView(R.id.tv_date_duration)
val Activity.tv_end_date: android.widget.TextView get() = syntheticView(R.id.tv_end_date)
val Activity.tv_form_title1: android.widget.TextView get() = syntheticView(R.id.tv_form_title1)
val Activity.tv_form_title2: android.widget.TextView get() = syntheticView(R.id.tv_form_title2)
val Activity.tv_form_title3: android.widget.TextView get() = syntheticView(R.id.tv_form_title3)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_start_date: android.widget.TextView get() = syntheticView(R.id.tv_start_date)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
