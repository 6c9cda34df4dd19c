/*
 * Plays out a simulated incoming call. It shows the name and phone saved by the call form and
 * loops the device's default ringtone until the user answers or hangs up. Answering stops the
 * ringtone, hides the answer button, pins the hang-up button's end to the parent and starts a
 * timer. Each timer tick increments `count` and shows it as a duration. Destroying the activity
 * stops both the player and the timer.
 */
package com.quaderex.fastcall.ui.simulation

import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cn.wandersnail.commons.base.entity.AbstractTimer
import cn.wandersnail.commons.util.StringUtils

import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.ShowCallActivityBinding
import com.quaderex.fastcall.entity.AnalogInfo

import mymkmp.lib.ui.BaseSimpleBindingActivity

class ShowCallActivity : BaseSimpleBindingActivity<ShowCallActivityBinding>() {

    /**
     * Incremented once per tick after answering and formatted into `tvTime`; it starts at zero for
     * each activity instance.
     */
    private var count = 0

    private var player: MediaPlayer? = null

    private val timer = object : AbstractTimer(true) {
        override fun onTick() {
            count++
            binding.tvTime.text = StringUtils.toDuration(count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivHangUp.setOnClickListener {
            finish()
        }
        val json = MyApplication.instance.mmkv.decodeString(GenerateCallActivity.MMKV_KEY_CALL)
        if (!TextUtils.isEmpty(json)) {
            val info = MyApplication.gson.fromJson(json, AnalogInfo::class.java)
            binding.tvName.text = info.name
            binding.tvPhone.text = info.phone
        }
        // Null when no default ringtone is set; `player` then stays null and the call is silent,
        // which the null-safe calls below allow for.
        val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
        if (ringtoneUri != null) {
            player = MediaPlayer.create(this, ringtoneUri)
            // `MediaPlayer.create` may return null, so looping and start go through a safe call.
            player?.apply {
                isLooping = true
                start()
            }
        }
        // Stops the ringing, hides this view and anchors the hang-up button's end to the parent
        // before counting starts.
        binding.ivAnswer.setOnClickListener {
            player?.stop()
            binding.ivAnswer.visibility = View.GONE
            (binding.ivHangUp.layoutParams as ConstraintLayout.LayoutParams).apply {
                endToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                binding.ivHangUp.layoutParams = this
            }
            // The answer button is GONE after the first press, so the timer is started only once
            // per call.
            timer.start(0, 1000)
        }
    }

    override fun onDestroy() {
        // Stopping is skipped when the player was already stopped by answering.
        if (player?.isPlaying == true) {
            player?.stop()
        }
        // Releasing and nulling the player frees it even when the call was never answered.
        player?.release()
        player = null
        // Stopping the timer here keeps `onTick` from writing to the binding after the activity is
        // gone.
        timer.stop()
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.show_call_activity

    /**
     * Left empty so the back key does nothing; the screen closes only through the hang-up button.
     */
    override fun onBackPressed() {

    }
}
