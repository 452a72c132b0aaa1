// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_delete_layout (kotlinx.android.synthetic.main.fragment_delete_layout): the ids DeleteFragment uses, found in the Fragment's view.
package kotlinx.android.synthetic.main.fragment_delete_layout

import androidx.fragment.app.Fragment
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

val Fragment.group: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.group)
val Fragment.tv_person_name: android.widget.TextView get() = syntheticView(R.id.tv_person_name)
val Fragment.tv_tips_title: android.widget.TextView get() = syntheticView(R.id.tv_tips_title)
val Fragment.view_sel_item: android.view.View get() = syntheticView(R.id.view_sel_item)
