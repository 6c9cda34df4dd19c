package com.quaderex.fastcall.ui.simulation

import androidx.lifecycle.MutableLiveData

import mymkmp.lib.ui.BaseViewModel

/**
 * 生成模拟来电
 */
class GenerateCallViewModel : BaseViewModel() {
    /**
     * 来电人名称
     */
    val name = MutableLiveData<String>()

    /**
     * 来电人手机号
     */
    val phone = MutableLiveData<String>()
}
