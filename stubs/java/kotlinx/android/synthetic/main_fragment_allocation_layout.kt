// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_allocation_layout (kotlinx.android.synthetic.main.fragment_allocation_layout): the ids AllocationFragment uses, found in the Fragment's view.
package kotlinx.android.synthetic.main.fragment_allocation_layout

import androidx.fragment.app.Fragment
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * Every read calls view?.findViewById anew; the plugin caches found views in the Fragment and
 * clears that cache when its view is destroyed.
 */
val Fragment.et_job_station: android.widget.EditText get() = syntheticView(R.id.et_job_station)
val Fragment.et_phone: android.widget.EditText get() = syntheticView(R.id.et_phone)
val Fragment.group: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.group)
val Fragment.group_note: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.group_note)
val Fragment.rb_man: android.widget.RadioButton get() = syntheticView(R.id.rb_man)
val Fragment.rb_women: android.widget.RadioButton get() = syntheticView(R.id.rb_women)
val Fragment.rg_sex: android.widget.RadioGroup get() = syntheticView(R.id.rg_sex)
val Fragment.tv_belong_org: android.widget.TextView get() = syntheticView(R.id.tv_belong_org)
val Fragment.tv_job_station: android.widget.TextView get() = syntheticView(R.id.tv_job_station)
val Fragment.tv_person_name: android.widget.TextView get() = syntheticView(R.id.tv_person_name)
val Fragment.tv_tips_title: android.widget.TextView get() = syntheticView(R.id.tv_tips_title)
val Fragment.view_sel_item: android.view.View get() = syntheticView(R.id.view_sel_item)
