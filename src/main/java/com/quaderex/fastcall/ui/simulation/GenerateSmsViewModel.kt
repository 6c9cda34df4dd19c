package com.quaderex.fastcall.ui.simulation

import androidx.lifecycle.MutableLiveData

import mymkmp.lib.ui.BaseViewModel

/**
 * 生成模拟短信
 */
class GenerateSmsViewModel : BaseViewModel() {
    /**
     * 发信人名称
     */
    val name = MutableLiveData<String>()

    /**
     * 发信人手机号
     */
    val phone = MutableLiveData<String>()

    /**
     * 短信内容
     */
    val content = MutableLiveData<String>()
}
