/*
 * Holds two observable flags for the privacy screen, each read once when the view model is
 * created: personalised ads from MMKV, true by default, and ad display from MKMP.
 */
package com.quaderex.fastcall.ui.settings

import androidx.lifecycle.MutableLiveData
import com.quaderex.fastcall.MyApplication
import mymkmp.lib.MKMP
import mymkmp.lib.ui.BaseViewModel

class PrivacySettingsViewModel : BaseViewModel() {
    /**
     * 是否允许个性化广告
     */
    val personalAdsEnabled: MutableLiveData<Boolean> =
        MutableLiveData(MyApplication.instance.mmkv.decodeBool("personal_ads_enabled", true))
    /**
     * 是否允许展示广告
     */
    val canShowAd:MutableLiveData<Boolean> = MutableLiveData(MKMP.getInstance().canShowAd())
}
