// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_person_achievement_statistics (kotlinx.android.synthetic.main.activity_person_achievement_statistics): the ids PersonAchievementStatisticsActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_person_achievement_statistics

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * Lookups are not cached in this stub; the plugin reuses a view it has found before, so here each
 * read costs a findViewById.
 */
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.rv_statistics_content: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_statistics_content)
val Activity.tv_date_duration: android.widget.TextView get() = syntheticView(R.id.tv_date_duration)
val Activity.tv_end_date: android.widget.TextView get() = syntheticView(R.id.tv_end_date)
val Activity.tv_form_title_1: android.widget.TextView get() = syntheticView(R.id.tv_form_title_1)
val Activity.tv_form_title_2: android.widget.TextView get() = syntheticView(R.id.tv_form_title_2)
val Activity.tv_form_title_3: android.widget.TextView get() = syntheticView(R.id.tv_form_title_3)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_page_title: android.widget.TextView get() = syntheticView(R.id.tv_page_title)
val Activity.tv_start_date: android.widget.TextView get() = syntheticView(R.id.tv_start_date)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
