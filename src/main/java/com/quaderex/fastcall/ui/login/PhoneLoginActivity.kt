/*
 * Binds the phone and password login form to PhoneLoginViewModel. Edits to either field re-run the
 * login check, the progress flag shows or hides a loading dialog, and a one-time success event
 * opens the main screen and closes both this screen and LoginActivity.
 */
package com.quaderex.fastcall.ui.login

import android.os.Bundle
import android.text.InputFilter
import cn.wandersnail.commons.base.AppHolder
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.PhoneLoginActivityBinding
import com.quaderex.fastcall.util.JumpUtils
import dialog.LoadingDialog2
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity

class PhoneLoginActivity : BaseBindingActivity<PhoneLoginViewModel, PhoneLoginActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.phone_login_activity

    override fun getViewModelClass(): Class<PhoneLoginViewModel> {
        return PhoneLoginViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Caps the phone field at 11 characters. The cap applies to typed or pasted text, so a
        // longer paste is cut to 11.
        binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        // EventObserver wraps an Event, so each login success is handled once and does not repeat
        // on a later re-observe.
        viewModel.onLoginSuccess.observe(this, EventObserver {
            JumpUtils.goMain(this)
            // Asks AppHolder to finish the LoginActivity instance by class name, so leaving the
            // main screen does not go back through the login flow.
            AppHolder.getInstance().finish(LoginActivity::class.java.name)
            finish()
        })
        // One dialog is created here and reused each time loginInProgress flips, rather than
        // building a new one per request.
        val loadingDialog = LoadingDialog2(this)
        viewModel.phone.observe(this) { viewModel.checkCanLogin() }
        viewModel.password.observe(this) { viewModel.checkCanLogin() }
        viewModel.loginInProgress.observe(this) {
            if (it == true) {
                loadingDialog.setMessage("登录中...")
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        MyApplication.instance.initMobSdk()
    }
}
