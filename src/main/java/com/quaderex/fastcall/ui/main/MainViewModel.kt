/*
 * Keeps the main screen's dial-button label and selected tab as LiveData. While its lifecycle
 * owner exists, it also runs a timer that posts this device's two push registration IDs to the
 * server. onCreate starts the timer and onDestroy stops it, so uploads happen only between those
 * two callbacks.
 */
package com.quaderex.fastcall.ui.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.jpush.android.api.JPushInterface
import cn.wandersnail.commons.base.entity.AbstractTimer
import cn.wandersnail.commons.util.Logger

import com.igexin.sdk.PushManager
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.util.Utils

import mymkmp.lib.MKMP
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

class MainViewModel : BaseViewModel() {
    /**
     * Only the oppo and aliapp channels can show the second label, and only when Utils.isCharge()
     * is false. Every other case gets the first text.
     */
    val dialText = MutableLiveData<String>().apply { value = if (AppUtils.channel == "oppo" || AppUtils.channel == "aliapp") if (Utils.isCharge()) "拨号" else "语音通话" else "拨号" }
    /**
     * The first tab, index 0, starts selected.
     */
    val checkedIndex = MutableLiveData<Int>().apply { value = 0 }
    private val timer = object : AbstractTimer(false) {
        override fun onTick() {
            // Report the user status on the first tick and every 60 ticks after it
            if (timerCount++ % 60 == 0L) {
                uploadUserStatus()
            }
        }
    }
    /**
     * This counter is only read and bumped inside onTick. It is never reset, so if the timer is
     * stopped and started again it carries on from its old count.
     */
    private var timerCount = 0L

    private fun uploadUserStatus() {
        val regId = JPushInterface.getRegistrationID(MyApplication.instance)
        val cid = PushManager.getInstance().getClientid(MyApplication.instance)
        val map = HashMap<String, String>()
        // Null or empty IDs are left out. The request is still sent even when the form carries
        // neither field.
        regId?.let { if (it.isNotEmpty()) map["jgRegId"] = it }
        cid?.let { if (it.isNotEmpty()) map["gtCid"] = it }
        MKMP.getInstance().api().postFormWithEncryptedData("/api/audio/call/updateuserstatus", map, "上报用户状态失败", object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                // The result is only logged. After a failure, the next attempt comes when the
                // counter reaches the next multiple of 60.
                Logger.d("MainViewModel", "上报用户状态结果：$msg")
            }
        })
    }

    fun checkTab(index: Int) {
        // The value is written only on a real change, so observers are not notified again for the
        // tab already selected.
        if (checkedIndex.value != index) {
            checkedIndex.value = index
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        timer.start(1000L, 1000L)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer.stop()
    }
}
