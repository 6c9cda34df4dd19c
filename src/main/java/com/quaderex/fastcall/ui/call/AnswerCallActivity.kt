package com.quaderex.fastcall.ui.call

import android.media.Ringtone
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.wandersnail.commons.util.ToastUtils
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.AnswerCallActivityBinding
import com.quaderex.fastcall.entity.DialEvent
import com.quaderex.fastcall.entity.PushEvent
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 接听电话页
 */
class AnswerCallActivity : BaseBindingActivity<AnswerCallViewModel, AnswerCallActivityBinding>() {
    private var ringtone: Ringtone? = null

    override fun getViewModelClass() = AnswerCallViewModel::class.java

    override fun getLayoutId() = R.layout.answer_call_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        val dialEventJsonStr = intent.getStringExtra(JumpUtils.EXTRA_DIAL_EVENT_JSON_STR)
        // Without the dial event there is nothing to answer, so the page closes before touching
        // EventBus or the view model.
        if (dialEventJsonStr == null) {
            finish()
            return
        }
        // EventBus throws when the same subscriber registers twice, so check before registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val dialEvent = MyApplication.gson.fromJson(
            dialEventJsonStr,
            DialEvent::class.java
        )
        viewModel.dialEvent = dialEvent
        viewModel.phone.value = if (dialEvent.anonymous == true) "未知来电" else dialEvent.fromUsername
        //生成token成功才初始化sdk
        viewModel.createToken()
        ringtone = Utils.getRingtone(this)
        ringtone?.play()
        // Both click listeners share this flag, and hang-up sends a refusal only before the call
        // was answered.
        var hasAccepted = false
        binding.ivAnswer.setOnClickListener {
            ringtone?.stop()
            binding.ivAnswer.visibility = View.GONE
            // The answer button is gone, so hang-up is re-anchored from its end to the parent's
            // start.
            val params = binding.ivHangUp.layoutParams as ConstraintLayout.LayoutParams
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            binding.ivHangUp.layoutParams = params
            // Start at 0 so joinChannel allows one retry.
            viewModel.joinChannel(0)
            MKMP.getInstance().api().notifyAcceptAnswerCall(
                dialEvent.fromUserId!!,
                dialEvent.channelId!!
            )
            hasAccepted = true
        }
        viewModel.speakerphoneOn.observe(this) {
            viewModel.setEngineLoudspeakerStatus(it)
        }
        viewModel.connectFailed.observe(this, EventObserver {
            finish()
        })
        binding.ivHangUp.setOnClickListener {
            if (!hasAccepted) {
                MKMP.getInstance().api().notifyRefuseAnswerCall(
                    dialEvent.fromUserId!!,
                    dialEvent.channelId!!
                )
            }
            finish()
        }
        viewModel.connected.observe(this) {
            if (it) {
                // Ringing stops once connected, whether or not answer was tapped.
                ringtone?.let { ringtone ->
                    if (ringtone.isPlaying) {
                        ringtone.stop()
                    }
                }
            }
        }
        viewModel.disconnected.observe(this) {
            finish()
        }
    }

    override fun onDestroy() {
        ringtone?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PushEvent) {
        // Pushes for other channels are ignored, so only this call's events can close the page.
        if (event.channelId != viewModel.dialEvent.channelId) {
            return
        }
        when (event.msgType) {
            16 -> {
                finish()
            }

            17 -> {
                ToastUtils.showToast("通信连接建立失败")
                finish()
            }

            else -> {}
        }
    }

    /**
     * Back is ignored, so the page closes only through hang-up or a call state change.
     */
    override fun onBackPressed() {

    }
}
