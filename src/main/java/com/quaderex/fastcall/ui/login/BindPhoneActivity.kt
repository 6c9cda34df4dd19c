/*
 * Screen where the user enters a phone number and a verification code to bind the account. It
 * binds the view model to the layout and caps input lengths. It reruns checkCanNext whenever the
 * phone, code or checking value changes, and a valid phone also triggers the code-required check.
 * One loading dialog reflects the sending and binding states. A successful bind opens the main
 * screen and closes both this screen and login.
 */
package com.quaderex.fastcall.ui.login

import android.os.Bundle
import android.text.InputFilter
import cn.wandersnail.commons.base.AppHolder
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.BindPhoneActivityBinding
import com.quaderex.fastcall.util.JumpUtils
import dialog.LoadingDialog2
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils

class BindPhoneActivity : BaseBindingActivity<BindPhoneViewModel, BindPhoneActivityBinding>() {

    override fun getViewModelClass(): Class<BindPhoneViewModel> = BindPhoneViewModel::class.java

    override fun getLayoutId(): Int = R.layout.bind_phone_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Eleven characters for the phone number and six for the code; the filters cut typed or
        // pasted text at those lengths.
        binding.phoneInput.filters = arrayOf(InputFilter.LengthFilter(11))
        binding.codeInput.filters = arrayOf(InputFilter.LengthFilter(6))
        viewModel.onBindSuccess.observe(this, EventObserver {
            JumpUtils.goMain(this@BindPhoneActivity)
            // Removes LoginActivity from the AppHolder stack before finishing, so back from main does
            // not return to login.
            AppHolder.getInstance().finish(LoginActivity::class.java.name)
            finish()
        })
        viewModel.phone.observe(this) {
            viewModel.checkCanNext()
            // The code-required check only runs for a valid number; otherwise both flags are reset
            // to false.
            if (AppUtils.isPhoneNumRight(it, true)) {
                viewModel.checkCodeRequired()
            } else {
                viewModel.checking.value = false
                viewModel.codeRequired.value = false
            }
        }
        viewModel.code.observe(this) {
            viewModel.checkCanNext()
        }
        viewModel.checking.observe(this) {
            viewModel.checkCanNext()
        }

        // Shared by the sending and binding states: a false value from either observer dismisses
        // it, and its message is whichever state turned on last.
        val loadingDialog = LoadingDialog2(this)
        viewModel.sending.observe(this) {
            if (it == true) {
                loadingDialog.setMessage("正在发送验证码...")
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        viewModel.bindInProgress.observe(this) {
            if (it == true) {
                loadingDialog.setMessage("绑定中...")
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        }
        // Called on every creation of this activity, after all observers are attached.
        MyApplication.instance.initMobSdk()
    }
}
