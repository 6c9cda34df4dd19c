/*
 * Maps SMS verification outcomes for the bind-phone screen onto BindPhoneViewModel state, and
 * supplies the SMSSDK event and result codes that are passed with it to LoginUtil.handleMobEvent.
 */
package com.quaderex.fastcall.ui.login

import cn.smssdk.SMSSDK
import com.github.user.login.VerifyCodeHandleCallback
import com.quaderex.fastcall.MyApplication

internal class BindPhoneVerifyCallback(private val viewModel: BindPhoneViewModel) : VerifyCodeHandleCallback {
    override fun dismissSending() = run {
        viewModel.sending.value = false
        Unit
    }

    override fun onVerifyError() = run {
        viewModel.bindInProgress.value = false
        Unit
    }

    override fun onSendSuccess() = run {
        // The stored send time is what the view model's countdown timer reads each second, so a
        // successful send starts the 60-second resend wait.
        MyApplication.instance.mmkv.encode("sms_last_send_time", System.currentTimeMillis())
        Unit
    }

    override fun onVerifySuccess() = run {
        viewModel.doBind()
        Unit
    }

    // SMSSDK event and result codes
    override fun getVerificationEventCode(): Int = SMSSDK.EVENT_GET_VERIFICATION_CODE

    override fun resultCompleteCode(): Int = SMSSDK.RESULT_COMPLETE

    override fun submitVerificationEventCode(): Int = SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE

}
