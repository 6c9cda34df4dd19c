/*
 * Builds a confirm-style dialog through chained calls: every setter returns the dialog, and the
 * title, both buttons and their action row stay hidden until a setter shows them. Both buttons
 * share one click listener, which runs the stored callback for the tapped button and then
 * dismisses. Each button setter calls updateUi, so the spacing fits whichever buttons are visible
 * in any call order.
 */
package com.quaderex.fastcall.ui.dialog

import android.app.Activity
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.wandersnail.commons.util.UiUtils
import cn.wandersnail.widget.dialog.BaseDialog
import com.quaderex.fastcall.R

class MyAlertDialog(activity: Activity) :
    BaseDialog<MyAlertDialog>(activity, R.layout.my_alert_dialog) {

    private val tvPositive: TextView = view.findViewById(R.id.tvPositive)
    private val tvNegative: TextView = view.findViewById(R.id.tvNegative)
    private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    private val tvContent: TextView = view.findViewById(R.id.tvContent)
    private val layoutAction: LinearLayout = view.findViewById(R.id.layoutAction)
    /**
     * Null listeners are allowed; a tap on the button still dismisses the dialog.
     */
    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    init {
        tvNegative.visibility = View.GONE
        tvPositive.visibility = View.GONE
        layoutAction.visibility = View.GONE
        tvTitle.visibility = View.GONE
        // Width is 80% of the value from UiUtils.getDisplayScreenWidth(); height wraps the content.
        setSize((UiUtils.getDisplayScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // One listener serves both buttons and picks the callback by comparing the clicked view
        // with each button.
        val listener = View.OnClickListener {
            when (it) {
                tvNegative -> {
                    negativeListener?.onClick(it)
                }

                tvPositive -> {
                    positiveListener?.onClick(it)
                }
            }
            // Runs after either callback, so a callback need not close the dialog itself.
            dismiss()
        }
        tvNegative.setOnClickListener(listener)
        tvPositive.setOnClickListener(listener)
    }

    /**
     * Only the negative button carries the gap: a 37 dp start margin when both buttons show and
     * zero when just one does, so a lone button gets no extra margin.
     */
    private fun updateUi() {
        val layoutParams = (tvNegative.layoutParams as LinearLayout.LayoutParams)
        if (tvPositive.visibility == View.VISIBLE && tvNegative.visibility == View.VISIBLE) {
            layoutParams.marginStart = UiUtils.dp2px(37F)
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
        // Clickable spans in the message (links to documents) react to taps only with this.
        if (message is Spanned) tvContent.movementMethod = LinkMovementMethod.getInstance()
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
        // Showing a button also shows the shared action row, which stays visible once any button
        // has been set.
        negativeListener = listener
        tvNegative.visibility = View.VISIBLE
        layoutAction.visibility = View.VISIBLE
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
        // A null or empty title hides the title view, so passing null hides a title that was set
        // earlier.
        tvTitle.visibility = if (TextUtils.isEmpty(title)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvTitle.text = title
        return this
    }

}
