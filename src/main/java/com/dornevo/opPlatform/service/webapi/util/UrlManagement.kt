/*
 * Chooses the server base URL by build flavor: the trial flavor gets a fixed address, every other
 * flavor the base_url string resource.
 */
package com.dornevo.opPlatform.service.webapi.util

import cn.talrator.merchant.library.MyApplication
import com.dornevo.opPlatform.BuildConfig
import com.dornevo.opPlatform.R

class UrlManagement {

    companion object {
        private const val baseUrlTrial = "http://203.0.113.10:9907/"
        fun getBaseUrl(): String {
            // This is read even for the trial flavor, so the resource must resolve in every build.
            val baseUrl = MyApplication.getInstance().resources.getString(R.string.base_url)

            return if (BuildConfig.FLAVOR == "trial") {
                baseUrlTrial
            } else {
                baseUrl
            }
        }
    }
}
