/*
 * Form for a simulated SMS: the sender's name, the sender's phone number and the message text. It
 * prefills from the JSON stored under `MMKV_KEY_SMS`. On submit it checks the fields in order
 * (name, phone, content) and stops at the first failure. When all pass, it saves the new JSON and
 * opens the SMS display, which reads the same key.
 */
package com.quaderex.fastcall.ui.simulation

import android.os.Bundle
import android.text.TextUtils

import cn.wandersnail.commons.util.ToastUtils

import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.GenerateSmsActivityBinding
import com.quaderex.fastcall.entity.AnalogInfo
import com.quaderex.fastcall.util.JumpUtils

import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils

/**
 * 生成模拟短信
 */
class GenerateSmsActivity : BaseBindingActivity<GenerateSmsViewModel, GenerateSmsActivityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener {
            finish()
        }
        val json = MyApplication.instance.mmkv.decodeString(MMKV_KEY_SMS)
        // A missing or empty entry leaves all three fields blank.
        if (!TextUtils.isEmpty(json)) {
            val info = MyApplication.gson.fromJson(json, AnalogInfo::class.java)
            viewModel.name.value = info.name
            viewModel.content.value = info.content
            viewModel.phone.value = info.phone
        }
        binding.btnGenerate.setOnClickListener {
            if (TextUtils.isEmpty(viewModel.name.value)) {
                ToastUtils.showToast("请输入发信人名称")
                return@setOnClickListener
            }
            // The `false` flag is passed as is to `AppUtils.isPhoneNumRight`; an invalid number
            // stops here before the content is checked.
            if (!AppUtils.isPhoneNumRight(viewModel.phone.value, false)) {
                ToastUtils.showToast("请输入正确的发信人手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(viewModel.content.value)) {
                ToastUtils.showToast("请输入短信内容")
                return@setOnClickListener
            }
            val info = AnalogInfo()
            info.name = viewModel.name.value
            info.phone = viewModel.phone.value
            info.content = viewModel.content.value
            // Replaces any earlier saved message, so only the latest one is kept.
            MyApplication.instance.mmkv.encode(MMKV_KEY_SMS, MyApplication.gson.toJson(info))
            // The form finishes before the display opens, so going back from the display skips
            // this form.
            finish()
            JumpUtils.goShowSms(this)
        }
    }

    override fun getLayoutId() = R.layout.generate_sms_activity
    override fun getViewModelClass() = GenerateSmsViewModel::class.java

    companion object {
        /**
         * `ShowSmsActivity` reads this key, so both screens must keep it the same.
         */
        const val MMKV_KEY_SMS = "analog_sms"
    }
}
