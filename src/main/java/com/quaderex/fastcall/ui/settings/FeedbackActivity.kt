/*
 * Collects feedback text and an optional contact and sends them through the MKMP API, showing a
 * loading dialog until the reply arrives. The length check runs before the dialog opens, so text
 * that is too short never reaches the network.
 */
package com.quaderex.fastcall.ui.settings

import android.os.Bundle
import cn.wandersnail.commons.util.ToastUtils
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
        binding.backImageView.setOnClickListener { finish() }
        val dialog = LoadingDialog2(this)
        dialog.setMessage("提交中...")
        binding.okTextView.setOnClickListener {
            // A null editor text becomes an empty string, so an untouched field also fails the
            // length check below.
            val content = binding.contentEditText.text?.toString() ?: ""
            // Length counts characters, spaces included; e.g. nine characters shows the toast and
            // sends nothing, while ten are accepted.
            if (content.length < 10) {
                ToastUtils.showToast("输入的字数过少")
                return@setOnClickListener
            }
            dialog.show()
            val feedback = Feedback()
            feedback.content = content
            // The contact is optional and unchecked; it stays null when the field's text is null.
            feedback.contact = binding.contactEditText.text?.toString()
            MKMP.getInstance().api().submitFeedback(feedback, object : SimpleRespCallback {
                // Only an accepted submission shows the success message and closes the screen; a
                // refusal shows the server's message and keeps the text for another try.
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    dialog.dismiss()
                    if (!success) {
                        // An empty server message falls back to the fixed failure text.
                        ToastUtils.showToast(msg.ifEmpty { "提交失败" })
                        return
                    }
                    ToastUtils.showToast("提交成功")
                    finish()
                }
            })
        }
    }
}
