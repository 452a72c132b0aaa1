/*
 * Switch listener that stores the checked state as the test-URL flag in the config cache and shows
 * the matching address: checked picks base_url_dev, unchecked base_url_test.
 */
package com.dornevo.opPlatform.ui.fragment

import android.widget.CompoundButton
import android.widget.TextView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil

internal class TestUrlCheckedListener(private val fragment: MeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        LogUtil.d(TConfig.ECHO, "b:$b")
        fragment.cacheP.putCacheBooleanG(fragment.requireActivity(), Config.configSPName, Config.baseTestUrl, b)
        val string = if (b) {
            fragment.resources.getString(R.string.base_url_dev)
        } else {
            fragment.resources.getString(R.string.base_url_test)
        }
        LogUtil.i(TConfig.ECHO, "地址str:$string")
        // Needs the fragment attached with its view created; requireActivity and view!! throw
        // otherwise.
        fragment.view!!.findViewById<TextView>(R.id.tv_address).text = "地址：$string"
    }
}
