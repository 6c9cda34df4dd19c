package com.quaderex.fastcall.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.wandersnail.commons.util.k0
import cn.wandersnail.widget.dialog.b_2
import com.quaderex.fastcall.R

class MyAlertDialog(activity: Activity) :
    b_2<MyAlertDialog>(activity, R.layout.my_alert_dialog) {

    private val tvPositive: TextView = view.findViewById(R.id.tvPositive)
    private val tvNegative: TextView = view.findViewById(R.id.tvNegative)
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private val tvContent: TextView = view.findViewById(R.id.tvContent)
    private val layoutAction: LinearLayout = view.findViewById(R.id.layoutAction)
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    init {
        // Everything optional starts hidden; each setter reveals only the parts it fills, so an
        // unconfigured dialog shows just the content.
        tvNegative.visibility = View.GONE
        tvPositive.visibility = View.GONE
        layoutAction.visibility = View.GONE
        tvTitle.visibility = View.GONE
        // Width is 80% of the value from k0.g(); height wraps the content.
        setSize((k0.g() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // One shared listener routes by the clicked view, then always dismisses, so either button
        // closes the dialog even with a null listener.
        val listener = View.OnClickListener {
            when (it) {
                tvNegative -> {
                    negativeListener?.onClick(it)
                }

                tvPositive -> {
                    positiveListener?.onClick(it)
                }
            }
            dismiss()
        }
        tvNegative.setOnClickListener(listener)
        tvPositive.setOnClickListener(listener)
    }

    private fun updateUi() {
        // The negative button gets a start margin only when both buttons are shown, keeping a
        // single button flush.
        val layoutParams = (tvNegative.layoutParams as LinearLayout.LayoutParams)
        if (tvPositive.visibility == View.VISIBLE && tvNegative.visibility == View.VISIBLE) {
            layoutParams.marginStart = k0.a(37F)
        } else {
            layoutParams.marginStart = 0
        }
    }
    /**
     * 设置弹框消息
     *
     */
    fun setMessage(message: CharSequence?): MyAlertDialog {
        tvContent.text = message
        return this
    }

    /**
     * 设置取消按钮文本与点击事件
     *
     */
    fun setNegativeButton(
        buttonText: CharSequence?,
        listener: View.OnClickListener?
    ): MyAlertDialog {
        tvNegative.text = buttonText
        negativeListener = listener
        tvNegative.visibility = View.VISIBLE
        layoutAction.visibility = View.VISIBLE
        // Called after the visibility change because updateUi reads the current visibility of both
        // buttons.
        updateUi()
        return this
    }

    /**
     * 设置确定按钮按钮文字与点击事件
     *
     */
    fun setPositiveButton(
        buttonText: CharSequence?,
        listener: View.OnClickListener?
    ): MyAlertDialog {
        tvPositive.text = buttonText
        positiveListener = listener
        tvPositive.visibility = View.VISIBLE
        layoutAction.visibility = View.VISIBLE
        updateUi()
        return this
    }

    fun setTitle(title: CharSequence?): MyAlertDialog {
        // An empty or null title hides the title view instead of leaving a blank row.
        tvTitle.visibility = if (TextUtils.isEmpty(title)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvTitle.text = title
        return this
    }

}
