/*
 * Builds and starts Intents for a reified Activity type from an Activity or Fragment, with or
 * without a result. A caller-supplied Intent keeps its extras and flags, but its target class is
 * overwritten.
 */
package com.talrator.kotlin.extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Activity.intent() = Intent(this, T::class.java)
/**
 * requireContext throws if the Fragment is not attached, so the Fragment variants must run while
 * it is attached.
 */
inline fun <reified T : Activity> Fragment.intent() = Intent(requireContext(), T::class.java)

/**
 * The elvis branch runs only for a null intent, because the let block returns Unit from
 * startActivity, which is never null.
 */
inline fun <reified T : Activity> Activity.launchActivity(intent: Intent? = null) = intent?.let {
    it.setClass(this, T::class.java)
    startActivity(it)
} ?: startActivity(Intent(this, T::class.java))

inline fun <reified T : Activity> Fragment.launchActivity(intent: Intent? = null) = intent?.let {
    it.setClass(requireContext(), T::class.java)
    startActivity(it)
} ?: startActivity(Intent(requireContext(), T::class.java))

/**
 * requestCode has no default and comes after intent, so a caller that leaves out intent must pass
 * requestCode by name.
 */
inline fun <reified T : Activity> Activity.launchActivityForResult(intent: Intent? = null, requestCode: Int) =
    intent?.let {
        it.setClass(this, T::class.java)
        startActivityForResult(it, requestCode)
    } ?: startActivityForResult(Intent(this, T::class.java), requestCode)

inline fun <reified T : Activity> Fragment.launchActivityForResult(intent: Intent? = null, requestCode: Int) =
    intent?.let {
        it.setClass(requireContext(), T::class.java)
        startActivityForResult(it, requestCode)
    } ?: startActivityForResult(Intent(requireContext(), T::class.java), requestCode)
