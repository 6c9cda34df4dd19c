// Stand-in for the platform SDK's RefundFragment: the refund form (reason, submit), sent to the server replacement.
package mymkmp.lib.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import mymkmp.lib.MKMP
import mymkmp.lib.net.callback.SimpleRespCallback

class RefundFragment : Fragment() {
    private lateinit var reasonEditText: EditText
    private lateinit var submitButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(TextView(context).apply {
            text = "退款说明：退款将原路退回，已使用的通话时长不予退款。请填写退款原因，我们会尽快处理。"
        })
        reasonEditText = EditText(context).apply {
            tag = "refund_reason"
            hint = "请填写退款原因"
            gravity = Gravity.TOP or Gravity.START
            minLines = 4
        }
        root.addView(reasonEditText, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        submitButton = Button(context).apply {
            tag = "refund_submit"
            text = "提交"
            setOnClickListener { submit() }
        }
        root.addView(submitButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun submit() {
        val reason = reasonEditText.text?.toString()?.trim() ?: ""
        if (reason.isEmpty()) {
            Toast.makeText(requireContext(), "请填写退款原因", Toast.LENGTH_SHORT).show()
            return
        }
        submitButton.isEnabled = false
        MKMP.getInstance().api().submitRefund(reason, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                val activity = activity ?: return
                submitButton.isEnabled = true
                if (success) {
                    Toast.makeText(activity, "退款申请已提交", Toast.LENGTH_SHORT).show()
                    activity.finish()
                } else {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
