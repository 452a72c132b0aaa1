// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_province_bank_repair_statistics (kotlinx.android.synthetic.main.activity_province_bank_repair_statistics): the ids ProvinceBankRepairStatisticsActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_province_bank_repair_statistics

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * Unlike the plugin, which keeps found views in a per-Activity map, this stub repeats findViewById
 * on each property read.
 */
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.rv_statistics_progress: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_statistics_progress)
val Activity.tab_title: com.google.android.material.tabs.TabLayout get() = syntheticView(R.id.tab_title)
val Activity.tv_bank_name: android.widget.TextView get() = syntheticView(R.id.tv_bank_name)
val Activity.tv_category: android.widget.TextView get() = syntheticView(R.id.tv_category)
val Activity.tv_date_duration: android.widget.TextView get() = syntheticView(R.id.tv_date_duration)
val Activity.tv_end_date: android.widget.TextView get() = syntheticView(R.id.tv_end_date)
val Activity.tv_money: android.widget.TextView get() = syntheticView(R.id.tv_money)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_start_date: android.widget.TextView get() = syntheticView(R.id.tv_start_date)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
