// Stand-in for the Kotlin Android Extensions' synthetic views (kotlinx.android.synthetic): finds a view by id in an Activity or in a Fragment's view, null (like the plugin's lookup) when it is not there.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

internal fun <T> Activity.syntheticView(id: Int): T = findViewById<View>(id) as T

internal fun <T> Fragment.syntheticView(id: Int): T = view?.findViewById<View>(id) as T
