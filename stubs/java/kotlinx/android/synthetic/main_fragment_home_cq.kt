// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_home_cq (kotlinx.android.synthetic.main.fragment_home_cq): the ids HomeCQFragment uses, found in the Fragment's view.
package kotlinx.android.synthetic.main.fragment_home_cq

import androidx.fragment.app.Fragment
import com.dornevo.opPlatform.R
import kotlinx.android.synthetic.syntheticView

/**
 * No per-Fragment cache here, unlike the plugin: each read repeats the lookup in the Fragment's
 * current view.
 */
val Fragment.banner_home: com.youth.banner.Banner get() = syntheticView(R.id.banner_home)
val Fragment.gp_asset: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.gp_asset)
val Fragment.gp_biz: androidx.constraintlayout.widget.Group get() = syntheticView(R.id.gp_biz)
val Fragment.image_share: android.widget.ImageView get() = syntheticView(R.id.image_share)
val Fragment.rv_asset: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_asset)
val Fragment.rv_function: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_function)
val Fragment.rv_main_function: androidx.recyclerview.widget.RecyclerView get() = syntheticView(R.id.rv_main_function)
val Fragment.tv_greetings: android.widget.TextView get() = syntheticView(R.id.tv_greetings)
val Fragment.view_top_bg: android.widget.ImageView get() = syntheticView(R.id.view_top_bg)
