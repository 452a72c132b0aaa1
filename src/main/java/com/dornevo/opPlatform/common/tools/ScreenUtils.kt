/*
 * Rescales the display metrics so layouts drawn for a fixed design canvas (750 wide in portrait,
 * 1334 in landscape) span the device width. The first call records the system density and scaled
 * density, and registers a callback that refreshes the scaled density when the font scale changes.
 * Every call writes the same density, scaled density and dpi into both the application's and the
 * activity's metrics. The public overload always uses the portrait width.
 */
package com.dornevo.opPlatform.common.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration

class ScreenUtils {
    companion object {
        val width = 750f
        val high = 1334f

        /**
         * Zero means the system values have not been captured yet, and setCustomDensity uses that
         * as its first-call check.
         */
        var textDensity: Float = 0.toFloat()
        var textScaledDensity: Float = 0.toFloat()
        var homeFragmentHeight : Int = 0

        fun setCustomDensity(activity: Activity) {
            setCustomDensity(activity, false)
        }

        fun getNavigationBarHeight(context: Context): Int {
            var h = 0
            // A non-zero identifier means the platform declares this bool; otherwise the height
            // stays 0.
            if (context.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                val key = "navigation_bar_height"
                val resourceId: Int = context.resources.getIdentifier(key, "dimen", "android")
                h = context.resources.getDimensionPixelSize(resourceId)
            }
            return h
        }

        @SuppressLint("WrongConstant")
        private fun setCustomDensity(activity: Activity, isLandscape: Boolean) {
            val application = activity.application
            val displayMetrics = application.resources.displayMetrics
            // The system density is kept the first time, while it is still unknown; every call then
            // overrides the metrics of the application and of the activity with the design density.
            if (textDensity == 0f) {
                textDensity = displayMetrics.density
                textScaledDensity = displayMetrics.scaledDensity
                application.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (newConfig != null && newConfig.fontScale > 0) {
                            textScaledDensity = application.resources.displayMetrics.scaledDensity
                        }
                    }

                    override fun onLowMemory() {

                    }
                })
            }
            var targetDensity: Float
            targetDensity = if (isLandscape) {
                displayMetrics.widthPixels / (high / 2)
            } else {
                // Half the canvas width sets the density, e.g. 1080 pixels / 375 = 2.88, so
                // densityDpi becomes (160 * 2.88).toInt() = 460.
                displayMetrics.widthPixels / (width / 2)
            }
            // Keeps the user's font scale: with system density 3 and scaled density 3.3, the ratio
            // 1.1 gives 2.88 * 1.1 = 3.168.
            val targetScaleDensity = targetDensity * (textScaledDensity / textDensity)
            val targetDensityDpi = (160 * targetDensity).toInt()
            displayMetrics.density = targetDensity
            displayMetrics.scaledDensity = targetScaleDensity
            displayMetrics.densityDpi = targetDensityDpi
            val dm = activity.resources.displayMetrics
            dm.density = targetDensity
            dm.scaledDensity = targetScaleDensity
            dm.densityDpi = targetDensityDpi
        }
    }

}
