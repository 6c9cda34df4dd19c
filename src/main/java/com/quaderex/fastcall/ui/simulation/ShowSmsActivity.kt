/*
 * Shows the simulated SMS saved by the SMS form: the stored name goes in the title, with the phone
 * and content below. The back icon closes the screen.
 */
package com.quaderex.fastcall.ui.simulation

import android.os.Bundle
import android.text.TextUtils

import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.ShowSmsActivityBinding
import com.quaderex.fastcall.entity.AnalogInfo

import mymkmp.lib.ui.BaseSimpleBindingActivity

class ShowSmsActivity : BaseSimpleBindingActivity<ShowSmsActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener {
           finish()
        }
        val json = MyApplication.instance.mmkv.decodeString(GenerateSmsActivity.MMKV_KEY_SMS)
        // Without saved data the views keep their layout defaults.
        if (!TextUtils.isEmpty(json)) {
            val info = MyApplication.gson.fromJson(json, AnalogInfo::class.java)
            binding.tvTitle.text = info.name
            binding.tvPhone.text = info.phone
            binding.tvContent.text = info.content
        }
    }

    override fun getLayoutId() = R.layout.show_sms_activity
}
