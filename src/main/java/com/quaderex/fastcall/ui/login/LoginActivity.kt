/*
 * Shows the login choices, WeChat or phone, and blocks both until the agreement box is ticked.
 * onCreate first builds the agreement text with two tappable links, then looks up the WeChat app
 * key from the app info and closes the screen if it is missing or empty. A WeChat login runs
 * WXLogin with a LoginAuthCallback, which forwards the platform result to the server through a
 * shared LoginRespCallback; both close the one loading dialog created here.
 */
package com.quaderex.fastcall.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import cn.wandersnail.commons.util.ToastUtils

import com.github.authpay.auth.WXLogin
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.LoginActivityBinding
import com.quaderex.fastcall.util.JumpUtils

import dialog.LoadingDialog2

import mymkmp.lib.MKMP
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.ui.text.NoUnderLineClickableSpan
import mymkmp.lib.utils.AppUtils

class LoginActivity : BaseSimpleBindingActivity<LoginActivityBinding>() {
    override fun getLayoutId() = R.layout.login_activity

    private fun handleAgreeText() {
        // Tapping the sentence toggles the checkbox, so the whole text works as its label.
        binding.tvAgreement.setOnClickListener {
            binding.cbAgree.isChecked = !binding.cbAgree.isChecked
        }
        val builder = SpannableStringBuilder()
        val agreeText = "我已阅读并同意隐私政策和用户协议"
        builder.append(agreeText)
        val agreementSpan = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(this@LoginActivity, AppUtils.getAgreementUrl(), "用户协议")
            }
        }
        val policySpan = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.goWebView(this@LoginActivity, AppUtils.getPolicyUrl(), "隐私政策")
            }
        }
        // Offsets come from the same string the builder holds: "隐私政策" covers 7 to 11 and "用户协议" 12
        // to 16 of its 16 characters.
        val agreementIndex = agreeText.indexOf("用户协议")
        builder.setSpan(agreementSpan, agreementIndex, agreementIndex + "用户协议".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        val policyIndex = agreeText.indexOf("隐私政策")
        builder.setSpan(policySpan, policyIndex, policyIndex + "隐私政策".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.tvAgreement.text = builder
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAgreeText()
        val wxAppKey = AppUtils.getAppInfo()?.openPlatformApps?.firstOrNull { info -> info.platform == "WeiXin" }?.appKey
        if (wxAppKey?.isNotEmpty() != true) {
            finish()
        } else {
            val loadingDialog = LoadingDialog2(this)
            loadingDialog.setMessage("登录中...")
            val wxLogin = WXLogin(this, wxAppKey)
            val loginRespCallback = LoginRespCallback(loadingDialog, this)
            val loginAuthCallback = LoginAuthCallback(loadingDialog, loginRespCallback)
            binding.btnWxLogin.setOnClickListener {
                if (binding.cbAgree.isChecked) {
                    // Cleared before each attempt; LoginRespCallback or the bind-phone flow sets
                    // it back to true only once a phone-bound login succeeds.
                    MKMP.getInstance().mmkv.encode("auto_login", false)
                    loadingDialog.show()
                    wxLogin.login(this, loginAuthCallback)
                } else {
                    ToastUtils.showToast("请先勾选同意后再登录")
                }
            }
            binding.btnPhoneLogin.setOnClickListener {
                if (binding.cbAgree.isChecked) {
                    JumpUtils.startActivity(this, Intent(this, PhoneLoginActivity::class.java))
                } else {
                    ToastUtils.showToast("请先勾选同意后再登录")
                }
            }
        }
    }
}
