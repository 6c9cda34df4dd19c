/*
 * Runs a phone-and-password login screen, keeping the inputs and the UI state in LiveData.
 * checkPreLogin asks the server whether a number needs an SMS code and caches each answer.
 * submitLogin then either logs in directly or submits the code to SMSSDK, whose event handler
 * calls doLogin once the code passes. A one-second timer compares the current time with the last
 * send time saved in MMKV to drive the code button's countdown. onCreate starts the timer and
 * registers the SMS handler, and onDestroy stops and unregisters both, so the two must be called
 * as a pair.
 */
package com.quaderex.fastcall.ui.login

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import base.common.app.util.ToastHelper
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.github.commons.base.entity.AbstractTimer
import com.github.user.login.SmsEventCallback
import com.github.user.login.SmsEventHelper
import com.mob.MobSDK
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.util.Utils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.entity.LoginRespData
import mymkmp.lib.entity.PreLoginCheckData
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

class LoginViewModel : BaseViewModel() {

    val codeButtonText = MutableLiveData<String>()
    val verifyCode = MutableLiveData<String>()
    val codeSending = MutableLiveData<Boolean>()
    val phoneNumber = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val loginInProgress = MutableLiveData<Boolean>()
    val navigateToHome = MutableLiveData<Event<Unit>>()

    /** 该手机号是否需要验证码，默认 false，由预登录检查结果决定 */
    val verifyCodeRequired = MutableLiveData<Boolean>(false)
    /** 登录按钮是否可点击 */
    val loginButtonEnabled = MutableLiveData<Boolean>(false)
    /** 预登录检查进行中 */
    val preLoginInProgress = MutableLiveData<Boolean>(false)
    /** 用户是否已勾选同意协议，默认未勾选 */
    val agreementChecked = MutableLiveData<Boolean>(false)

    /** 缓存每个手机号的验证码需求结果，避免重复请求 */
    private val verifyCodeRequiredCache = HashMap<String, Boolean>()

    /** 登录按钮文字，新用户显示“注册并登录” */
    val loginButtonText = MutableLiveData<String>("登录")

    /**
     * This starts false, so sendVerificationCode does nothing until the timer has ticked at least
     * once after onCreate.
     */
    private var canSendCode = false
    /**
     * On each tick the timer measures whole seconds since the saved send time. For example, a code
     * sent 45 s ago gives an interval of 45, so sending stays blocked and the button shows "15".
     * At 60 s or more it shows 获取验证码 again. With no saved time, MMKV's default of 0 makes the
     * interval huge, so sending is allowed.
     */
    private val countDownTimer = object : AbstractTimer(true) {
        override fun onTick() {
            val lastTime = MyApplication.getInstance().getMmkv().decodeLong("sms_last_send_time")
            val interval = (System.currentTimeMillis() - lastTime) / 1000

            canSendCode = interval >= 60

            codeButtonText.setValue(if (canSendCode) "获取验证码" else (60 - interval).toString())
        }
    }

    /**
     * Reads the phone number and password with !!, so both must be set before this runs. It is
     * reached from submitLogin or from the SMS handler after the code passes, and either outcome
     * clears loginInProgress.
     */
    private fun doLogin() {
        MKMP.getInstance().api().loginByPassword(
            phoneNumber.value!!, password.value!!,
            true,
            object : RespDataCallback<LoginRespData> {
                override fun onResponse(
                    success: Boolean,
                    code: Int,
                    msg: String,
                    data: LoginRespData?
                ) {
                    loginInProgress.value = false

                    if (success) {
                        // The auto_login flag is stored before handleLoginSuccess runs, and
                        // navigation is then emitted as a one-shot Event.
                        MyApplication.getInstance().getMmkv()
                            .encode("auto_login", true)

                        Utils.handleLoginSuccess { navigateToHome.setValue(Event(Unit)) }
                    } else {
                        ToastHelper.show(msg)
                    }
                }
            })
    }

    /**
     * 预登录检查：查询该手机号是否需要验证码、是否为已注册用户。
     *
     * - 结果按手机号缓存，命中缓存时不再请求。
     * - 检查成功时更新是否需要验证码。
     * - 用户不存在时登录按钮显示“注册并登录”，否则显示“登录”。
     */
    fun checkPreLogin() {
        // Throws if the phone number has never been set.
        val phone = phoneNumber.value!!

        // 命中缓存，直接使用上次结果
        verifyCodeRequiredCache[phone]?.let {
            verifyCodeRequired.value = it
            return
        }

        // 重置为不需要验证码，等待检查结果
        verifyCodeRequired.value = false
        preLoginInProgress.value = true
        // The button text stays blank while the check is running and is filled in by the response.
        loginButtonText.value = ""

        MKMP.getInstance().api().preLoginCheck(
            phone,
            object : RespDataCallback<PreLoginCheckData> {
                override fun onResponse(
                    success: Boolean,
                    code: Int,
                    msg: String,
                    data: PreLoginCheckData?
                ) {
                    preLoginInProgress.value = false
                    if (success && data != null) {
                        verifyCodeRequired.value = data.verifyCodeRequired
                        // 缓存结果
                        verifyCodeRequiredCache[phone] = data.verifyCodeRequired!!
                    } else {
                        // Without an answer the code is required, so a failed check cannot skip it.
                        verifyCodeRequired.value = true
                    }

                    // Only an explicit userExists == false shows 注册并登录, so a null value or a
                    // failed check leaves the text as 登录.
                    loginButtonText.value = if (data != null && data.userExists == false) {
                        "注册并登录"
                    } else {
                        "登录"
                    }
                }
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Ticks every 1000 ms, starting immediately.
        countDownTimer.start(0, 1000)
        SMSSDK.registerEventHandler(smsEventHandler)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        countDownTimer.stop()
        SMSSDK.unregisterEventHandler(smsEventHandler)
    }

    private val smsEventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any?) {
            // A refused code ends the attempt here; a passed one goes on to doLogin, whose answer
            // clears the flag. This may run off the main thread.
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE && result != SMSSDK.RESULT_COMPLETE) {
                loginInProgress.postValue(false)
            }
            // SmsEventHelper decides which callback to invoke from the event and result codes
            // supplied below.
            SmsEventHelper.handleEvent(event, result, data, object : SmsEventCallback {
                override fun getSubmitCodeEvent(): Int = SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE
                override fun getSuccessCode(): Int = SMSSDK.RESULT_COMPLETE
                override fun getSendCodeEvent(): Int = SMSSDK.EVENT_GET_VERIFICATION_CODE

                // Saves the time that the countdown timer reads, which restarts the 60 s wait.
                override fun saveSendTime() {
                    MyApplication.getInstance().getMmkv()
                        .encode("sms_last_send_time", System.currentTimeMillis())
                }

                override fun onLoginRequested() {
                    doLogin()
                }

                override fun onCodeSendFinished() {
                    codeSending.value = false
                }
            })
        }
    }

    /**
     * Enables the button only when no pre-login check is running, the phone number is valid, a
     * password is entered, and a code is present if one is required. For example, if a code is
     * required and verifyCode is empty, the result is false. The !! relies on verifyCodeRequired
     * starting as false.
     */
    fun updateLoginButtonState() {
        loginButtonEnabled.value = preLoginInProgress.value != true
                && AppUtils.isPhoneNumRight(phoneNumber.value)
                && !TextUtils.isEmpty(password.value)
                && (!verifyCodeRequired.value!! || !TextUtils.isEmpty(verifyCode.value))
    }

    /**
     * 提交登录。根据预登录检查结果决定是否走验证码校验流程。
     *
     * - 不需要验证码：直接用手机号和密码登录。
     * - 需要验证码：先提交验证码，校验通过后在短信回调中登录。
     */
    fun submitLogin() {
        // The checks run in order and stop at the first failure, so only one toast is ever shown.
        if (agreementChecked.value != true) {
            ToastHelper.show("请先勾选同意后再登录")
            return
        }
        if (TextUtils.isEmpty(phoneNumber.value)) {
            ToastHelper.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(password.value)) {
            ToastHelper.show("请输入密码")
            return
        }
        if (verifyCodeRequired.value == true && TextUtils.isEmpty(verifyCode.value)) {
            ToastHelper.show("请输入验证码")
            return
        }

        loginInProgress.value = true

        // With a code required, loginInProgress stays true until the SMS callback refuses the code,
        // or triggers doLogin and its response arrives.
        if (verifyCodeRequired.value == true) {
            // The country code "86" is passed with the number. The outcome arrives later in
            // smsEventHandler, not here.
            SMSSDK.submitVerificationCode("86", phoneNumber.value!!, verifyCode.value!!)
        } else {
            doLogin()
        }
    }

    /**
     * 获取短信验证码，倒计时未结束时不发送。
     */
    fun sendVerificationCode() {
        // Returns silently while the countdown is running, without showing a toast.
        if (!canSendCode) return

        if (!AppUtils.isPhoneNumRight(phoneNumber.value)) {
            ToastHelper.show("手机号格式错误")
            return
        }

        codeSending.value = true
        // A non-empty result is passed as the first argument. Otherwise the two-argument form of
        // getVerificationCode is used.
        val tempCode = SmsEventHelper.getTempCode(MobSDK.getAppkey())

        if (TextUtils.isEmpty(tempCode)) {
            SMSSDK.getVerificationCode("86", phoneNumber.value)
        } else {
            SMSSDK.getVerificationCode(tempCode, "86", phoneNumber.value)
        }
    }
}
