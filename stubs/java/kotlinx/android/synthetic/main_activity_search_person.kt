// Stand-in for the Kotlin Android Extensions' synthetic views of layout activity_search_person (kotlinx.android.synthetic.main.activity_search_person): the ids SearchPersonActivity uses, found in the Activity's content.
package kotlinx.android.synthetic.main.activity_search_person

import android.app.Activity
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Activity.et_search_condition: android.widget.EditText get() = syntheticView(R.id.et_search_condition)
val Activity.image_back: android.widget.LinearLayout get() = syntheticView(R.id.image_back)
val Activity.recyclerEt: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.recyclerEt)
val Activity.tv_search: android.widget.ImageView get() = syntheticView(R.id.tv_search)
val Activity.tv_title_name: android.widget.TextView get() = syntheticView(R.id.tv_title_name)
