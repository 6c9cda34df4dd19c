/*
 * Shows the privacy screen: it binds its view model to the layout, puts a permission list with the
 * microphone entry into the container, and toggles personalised ads. Each toggle flips the
 * observable flag first, so bound views update, then writes the same value to MMKV under the key
 * the view model reads it from.
 */
package com.quaderex.fastcall.ui.settings

import android.os.Bundle
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.PrivacySettingsActivityBinding
import mymkmp.lib.entity.PermissionItem
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.ui.permission.PermissionFragment

class PrivacySettingsActivity :
    BaseBindingActivity<PrivacySettingsViewModel, PrivacySettingsActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.privacy_settings_activity
    }

    override fun getViewModelClass(): Class<PrivacySettingsViewModel> {
        return PrivacySettingsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout needs the view model so it can show personalAdsEnabled.
        binding.setViewModel(viewModel)
        binding.ivBack.setOnClickListener { finish() }
        val permissionFragment = PermissionFragment()
        permissionFragment.setData(
            listOf(
                PermissionItem(
                    "android.permission.RECORD_AUDIO",
                    "麦克风",
                    "用于语音通话。"
                )
            )
        )
        // replace swaps whatever fragment sits in the container, so each onCreate commits a fresh
        // list.
        supportFragmentManager.beginTransaction().replace(R.id.container, permissionFragment).commit()
        binding.layoutPersonalAds.setOnClickListener {
            // The !! relies on the view model having set the flag from storage; e.g. true becomes
            // false, and false is then saved.
            viewModel.personalAdsEnabled.value = !viewModel.personalAdsEnabled.value!!
            MyApplication.instance.mmkv.encode(
                "personal_ads_enabled",
                viewModel.personalAdsEnabled.value!!
            )
        }
    }
}
