/*
 * Form for the name and phone number of a simulated incoming call. On open, it fills the fields
 * from the JSON last saved under `MMKV_KEY_CALL`. On a valid submit, it overwrites that JSON and
 * opens the call screen, which reads the same key. For this reason the save must happen before
 * `JumpUtils.goShowCall`.
 */
package com.quaderex.fastcall.ui.simulation

import android.os.Bundle
import android.text.TextUtils

import cn.wandersnail.commons.util.ToastUtils

import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.GenerateCallActivityBinding
import com.quaderex.fastcall.entity.AnalogInfo
import com.quaderex.fastcall.util.JumpUtils

import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.utils.AppUtils

/**
 * 生成模拟来电
 */
class GenerateCallActivity : BaseBindingActivity<GenerateCallViewModel, GenerateCallActivityBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener {
            finish()
        }
        val json = MyApplication.instance.mmkv.decodeString(MMKV_KEY_CALL)
        // If nothing was saved yet, the fields stay empty.
        if (!TextUtils.isEmpty(json)) {
            val info = MyApplication.gson.fromJson(json, AnalogInfo::class.java)
            viewModel.name.value = info.name
            viewModel.phone.value = info.phone
        }
        binding.btnGenerate.setOnClickListener {
            if (TextUtils.isEmpty(viewModel.name.value)) {
                ToastUtils.showToast("请输入来电人名称")
                return@setOnClickListener
            }
            // Reached only after the name check passes, so each click shows at most one toast.
            if (!AppUtils.isPhoneNumRight(viewModel.phone.value, false)) {
                ToastUtils.showToast("请输入正确的来电人手机号")
                return@setOnClickListener
            }
            val info = AnalogInfo()
            info.name = viewModel.name.value
            info.phone = viewModel.phone.value
            // The show screen reads from MMKV rather than from the intent, so this write is what
            // carries the data across.
            MyApplication.instance.mmkv.encode(MMKV_KEY_CALL, MyApplication.gson.toJson(info))
            // Closing the form first keeps it off the back stack once the call screen opens.
            finish()
            JumpUtils.goShowCall(this)
        }
    }

    override fun getLayoutId() = R.layout.generate_call_activity
    override fun getViewModelClass() = GenerateCallViewModel::class.java

    companion object {
        /**
         * Shared with `ShowCallActivity`; both must use this same key.
         */
        const val MMKV_KEY_CALL = "analog_call"
    }
}
