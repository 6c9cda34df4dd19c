/*
 * Holds the bind-phone form as LiveData and binds the entered number to the current account.
 * checkCodeRequired asks the server, once per number, whether an SMS code is needed; bind then
 * either submits the code to SMSSDK or calls doBind at once. SMSSDK results come back through
 * mobEventHandler, which hands them with a BindPhoneVerifyCallback to LoginUtil.handleMobEvent;
 * that callback calls doBind once the code is verified. onCreate must run before sendCode can
 * work, since it starts the timer that unlocks sending and registers the handler, and onDestroy
 * undoes both.
 */
package com.quaderex.fastcall.ui.login

import android.text.TextUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import cn.wandersnail.commons.base.entity.AbstractTimer
import cn.wandersnail.commons.util.ToastUtils

import com.github.user.login.LoginUtil
import com.mob.MobSDK
import com.quaderex.fastcall.MyApplication

import java.util.HashMap

import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.entity.PreLoginCheckResult
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

class BindPhoneViewModel : BaseViewModel() {
    val sendText = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val canNext = MutableLiveData(false)
    val checking = MutableLiveData(false)
    /**
     * Keyed by the phone string exactly as entered, so it lasts for the view model's life and
     * spares a server round trip when the user edits back to an earlier number.
     */
    private val codeRequiredCache = HashMap<String, Boolean>()
    val codeRequired = MutableLiveData(false)
    val onBindSuccess = MutableLiveData<Event<Unit>>()
    /**
     * Starts false and only the timer sets it, so sendCode does nothing until the first tick.
     */
    private var canSendCode = false
    // Ticks every second to update the resend countdown (60 s after the last send)
    private val countDownTimer = object : AbstractTimer(true) {
        override fun onTick() {
            val lastSendTime = MyApplication.instance.mmkv.decodeLong("sms_last_send_time")
            // Example: a send 45 s ago gives elapsedSeconds 45, so the label shows "15" and
            // sending stays blocked; from 60 s on the label returns to its default text and
            // sending is allowed again.
            val elapsedSeconds = (System.currentTimeMillis() - lastSendTime) / 1000
            canSendCode = elapsedSeconds >= 60
            sendText.value = if (elapsedSeconds >= 60) "获取验证码" else (60 - elapsedSeconds).toString()
        }
    }
    val sending = MutableLiveData<Boolean>()
    private val mobEventHandler = object : EventHandler() {
        override fun afterEvent(eventAction: Int, result: Int, data: Any?) {
            LoginUtil.handleMobEvent(eventAction, result, data,
                BindPhoneVerifyCallback(this@BindPhoneViewModel))
        }
    }
    val bindInProgress = MutableLiveData<Boolean>()

    fun bind() {
        if (TextUtils.isEmpty(phone.value)) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        // When the code is required, binding waits for SMSSDK to confirm it; the result arrives
        // asynchronously through mobEventHandler, not from this call.
        if (codeRequired.value == true) {
            if (TextUtils.isEmpty(code.value)) {
                ToastUtils.showToast("请输入验证码")
                return
            }
            bindInProgress.value = true
            SMSSDK.submitVerificationCode("86", phone.value!!, code.value!!)
        } else {
            doBind()
        }
    }

    internal fun doBind() {
        bindInProgress.value = true
        MKMP.getInstance().api().bindPhone(phone.value!!, null, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (success) {
                    // Auto login is turned on only once the account has a bound phone, matching
                    // LoginRespCallback's check on the returned username.
                    MKMP.getInstance().mmkv.encode("auto_login", true)
                    bindInProgress.value = false
                    onBindSuccess.value = Event(Unit)
                } else {
                    bindInProgress.value = false
                    ToastUtils.showToast(msg)
                }
            }
        })
    }

    fun checkCanNext() {
        // Next stays disabled while a preLoginCheck is pending, when the number fails validation,
        // or when a code is required but empty; codeRequired must hold a value, which its initial
        // false ensures.
        canNext.value = checking.value != true && AppUtils.isPhoneNumRight(phone.value, true)
                && !(codeRequired.value!! && TextUtils.isEmpty(code.value))
    }

    fun checkCodeRequired() {
        val phone = phone.value!!
        val cachedCodeRequired = codeRequiredCache[phone]
        if (cachedCodeRequired != null) {
            codeRequired.value = cachedCodeRequired
            checking.value = false
            return
        }
        // Cleared while the server is asked; checking = true meanwhile keeps checkCanNext from
        // enabling Next.
        codeRequired.value = false
        checking.value = true
        MKMP.getInstance().api().preLoginCheck(phone, object : RespDataCallback<PreLoginCheckResult> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: PreLoginCheckResult?) {
                // An answer for a number that has since changed is dropped; that number's own
                // check decides.
                if (phone != this@BindPhoneViewModel.phone.value) return
                checking.value = false
                // On failure the answer is not cached, so the next call asks again; until then the
                // code is required.
                if (success && data != null) {
                    codeRequired.value = data.verifyCodeRequired
                    codeRequiredCache[phone] = data.verifyCodeRequired!!
                } else {
                    codeRequired.value = true
                }
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) {
        countDownTimer.start(0, 1000)
        SMSSDK.registerEventHandler(mobEventHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        countDownTimer.stop()
        SMSSDK.unregisterEventHandler(mobEventHandler)
    }

    fun sendCode() {
        if (!canSendCode) {
            return
        }
        if (AppUtils.isPhoneNumRight(phone.value, false)) {
            sending.value = true
            val tmpCodeId = LoginUtil.getMobSMSTmpCode(MobSDK.getAppkey())
            if (TextUtils.isEmpty(tmpCodeId)) {
                SMSSDK.getVerificationCode("86", phone.value)
            } else {
                SMSSDK.getVerificationCode(tmpCodeId, "86", phone.value)
            }
        } else {
            ToastUtils.showToast("手机号格式错误")
        }
    }
}
