// Stand-in for the login library's LoginUtil: SMS code events to callbacks, the SMS template, and logging out.
package com.github.user.login

import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.wandersnail.commons.util.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.utils.AppUtils

object LoginUtil {
    private const val TAG = "LoginUtil"
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Turns an SMS SDK event (which may come on any thread) into [callback] calls on the main thread.
     */
    fun handleMobEvent(event: Int, result: Int, data: Any?, callback: VerifyCodeHandleCallback) {
        handler.post {
            val complete = result == callback.resultCompleteCode()
            when (event) {
                callback.getVerificationEventCode() -> {
                    callback.dismissSending()
                    if (complete) {
                        ToastUtils.showToast("验证码已发送")
                        callback.onSendSuccess()
                    } else {
                        Log.w(TAG, "验证码发送失败：$data")
                        ToastUtils.showToast("验证码发送失败")
                    }
                }
                callback.submitVerificationEventCode() -> {
                    if (complete) {
                        callback.onVerifySuccess()
                    } else {
                        Log.w(TAG, "验证码校验失败：$data")
                        ToastUtils.showToast("验证码错误")
                        callback.onVerifyError()
                    }
                }
            }
        }
    }

    /**
     * The SMS template of the build (BuildConfig.MOB_TEMP_CODE) when [appKey] is the build's own MobTech app.
     */
    fun getMobSMSTmpCode(appKey: String?): String? {
        if (appKey.isNullOrEmpty() || appKey != MKMP.getInstance().buildConfigValue("MOB_APP_KEY")) {
            return null
        }
        return MKMP.getInstance().buildConfigValue("MOB_TEMP_CODE") as? String
    }

    /**
     * Ends the session on the server and clears the stored login.
     */
    fun logout() {
        MKMP.getInstance().api().logout(null)
        AppUtils.clearLoginRespData()
    }
}
