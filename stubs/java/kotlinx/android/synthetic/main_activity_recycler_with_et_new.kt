// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_recycler_with_et_new (kotlinx.android.synthetic.main.activity_recycler_with_et_new): the ids RecyclerWithEtNewActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_recycler_with_et_new

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each read here repeats findViewById; the plugin would answer later reads from its per-Activity
 * cache.
 */
val Activity.et_search_condition: android.widget.EditText get() = syntheticView(R.id.et_search_condition)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.layout_top: androidx.constraintlayout.widget.ConstraintLayout get() = syntheticView(R.id.layout_top)
val Activity.recycler_et: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recycler_et)
val Activity.root_view: android.widget.LinearLayout get() = syntheticView(R.id.root_view)
val Activity.tv_more: android.widget.TextView get() = syntheticView(R.id.tv_more)
val Activity.tv_search: android.widget.ImageView get() = syntheticView(R.id.tv_search)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
