package com.quaderex.fastcall.ui.settings

import android.os.Bundle
import cn.wandersnail.commons.util.i0
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.FeedbackActivityBinding
import dialog.LoadingDialog2
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Feedback
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseSimpleBindingActivity

class FeedbackActivity : BaseSimpleBindingActivity<FeedbackActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.feedback_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.c.setOnClickListener { finish() }
        val activity = this
        val dialog = LoadingDialog2(activity)
        dialog.setMessage("提交中...")
        binding.e.setOnClickListener {
            val content = binding.b.text?.toString() ?: ""
            // Text under 10 characters is rejected before any request is sent; a null field counts
            // as empty, so it is rejected too.
            if (content.length < 10) {
                i0.K("输入的字数过少")
                return@setOnClickListener
            }
            dialog.show()
            val fb = Feedback()
            fb.content = content
            fb.contact = binding.a.text?.toString()
            // The dialog is shown before this call and dismissed only in the callback, so repeated
            // taps are blocked while the request is pending.
            MKMP.getInstance().api().submitFeedback(fb, object : SimpleRespCallback {
                // Success, code and msg are not checked here, so any response shows the same
                // message and closes the screen.
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    dialog.dismiss()
                    i0.K("提交成功")
                    finish()
                }
            })
        }
    }
}
