/*
 * Shows an outgoing-call screen that loops a dial tone and passes the intent's number and
 * anonymity flag to CallViewModel. Connecting stops the tone and cancels a two-minute no-answer
 * timer. A failure, from the view model or that timer, stops the tone, shows a non-cancelable
 * dialog and speaks the message. Disconnect or hang-up finishes the activity.
 */
package com.quaderex.fastcall.ui.call

import android.media.MediaPlayer
import android.os.Bundle
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.CallActivityBinding
import com.quaderex.fastcall.ui.dialog.MyAlertDialog
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.TextSpeech
import mymkmp.lib.entity.Event
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity
import java.util.concurrent.TimeUnit

class CallActivity : BaseBindingActivity<CallViewModel, CallActivityBinding>() {
    /**
     * Null if MediaPlayer.create fails, so each use goes through a safe call.
     */
    private var mediaPlayer :MediaPlayer? = null
    /**
     * Kept so a later failure replaces the open dialog and onDestroy can dismiss it.
     */
    private var failDialog: MyAlertDialog? = null
    override fun getLayoutId(): Int = R.layout.call_activity
    override fun getViewModelClass(): Class<CallViewModel> = CallViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.speakerphoneOn.observe(this) {
            viewModel.setEngineLoudspeakerStatus(it)
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.dial)?.apply {
            isLooping = true
        }
        mediaPlayer?.start()
        binding.hangUpButton.setOnClickListener {
            finish()
        }
        viewModel.phone.value = intent.getStringExtra(JumpUtils.EXTRA_PHONE_NUM)
        viewModel.setAnonymity(intent.getBooleanExtra(JumpUtils.EXTRA_ANONYMITY, false))
        // Removing the timeout here stops a no-answer failure being posted after another failure.
        viewModel.reqCallFailed.observe(this, EventObserver {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer!!.stop()
            }
            binding.phoneText.removeCallbacks(timeoutRunnable)
            failDialog?.dismiss()
            failDialog = MyAlertDialog(this).setMessage(it)
                .setPositiveButton("确定") { finish() }
                .setCancelable(false)
                .show()
            TextSpeech.getInstance().speak(it)
        })
        viewModel.disconnected.observe(this, EventObserver {
            finish()
        })
        // Only true stops the tone and timer; false changes nothing.
        viewModel.connected.observe(this) {
            if (it) {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer!!.stop()
                }
                binding.phoneText.removeCallbacks(timeoutRunnable)
            }
        }
        // Report no answer if the call is not connected in time
        binding.phoneText.postDelayed(timeoutRunnable, TimeUnit.MINUTES.toMillis(2))
    }

    /**
     * Initialised at construction, before onCreate posts it, and it fails through the same
     * reqCallFailed path.
     */
    private val timeoutRunnable = Runnable {
        viewModel.reqCallFailed.value = Event("您好，你拨打的号码无人接听")
    }


    /**
     * The user can leave only through hang-up, the failure dialog or a disconnect.
     */
    override fun onBackPressed() {
        // Back is disabled while on this screen
    }

    override fun onDestroy() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer!!.stop()
        }
        // Removed before super so the timer cannot fire on a destroyed activity.
        binding.phoneText.removeCallbacks(timeoutRunnable)
        failDialog?.dismiss()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
