/*
 * Holds the dial pad state: a phone number built up one key press at a time, plus labels and flags
 * that depend on the app channel and on whether charging is on. Key presses go through appendNum
 * and backspace. Another page can push a number in through an EventBus event between onCreate and
 * onDestroy. updateData refreshes the anonymity flag, the labels and the tip.
 */
package com.quaderex.fastcall.ui.dial

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quaderex.fastcall.AppConstants
import com.quaderex.fastcall.entity.EventBean
import com.quaderex.fastcall.util.Utils
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DialViewModel : BaseViewModel() {
    val phoneNum = MutableLiveData<String>()

    val title = MutableLiveData<String>()
    val callText = MutableLiveData<String>()
    val anonymityText = MutableLiveData<String>()
    /**
     * Elvis binds tighter than ||, so this is true when the remaining duration allows anonymity or
     * when charging is off; with no duration record and charging on, it is false.
     */
    val canAnonymity = MutableLiveData<Boolean>().apply {
        value = Utils.remainingDuration?.canAnonymity ?: false || !Utils.isCharge() //未启用计费时，允许免费使用
    }


    val showTip = MutableLiveData<Boolean>()
    /**
     * Set only here; updateData does not refresh it.
     */
    val showInputTip = MutableLiveData<Boolean>().apply {
        value =
            !Utils.isCharge()
    }

    fun appendNum(num: String) {
        val phoneNumValue = phoneNum.value
        if (phoneNumValue.isNullOrEmpty()) {
            phoneNum.value = num
        } else {
            // The cap is checked before appending: ten digits plus one digit makes eleven, and
            // later presses are ignored. The first entry skips this check.
            if (phoneNumValue.length < 11) {
                phoneNum.value = phoneNumValue + num
            }
        }
    }

    fun backspace() {
        val phoneNumValue = phoneNum.value
        if (!phoneNumValue.isNullOrEmpty()) {
            phoneNum.value = phoneNumValue.substring(0, phoneNumValue.length - 1)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(bean: EventBean) {
        if (bean.action == AppConstants.actionCheckDialPage) {
            phoneNum.value = bean.data as String
        }
    }

    fun updateData() {
        canAnonymity.value =
            Utils.remainingDuration?.canAnonymity ?: false || !Utils.isCharge() //未启用计费时，允许免费使用
        val channel = AppUtils.channel
        if ((channel == "oppo" || channel == "aliapp") && !Utils.isCharge()) {
            callText.value = "发起通话"
            anonymityText.value = "匿名通话"
            title.value = "语音通话"
        } else {
            callText.value = "在线拨号"
            anonymityText.value = "匿名拨号"
            title.value = "拨号"
        }


        showTip.value = !Utils.isCharge()
    }
}
