/*
 * Covers the callee side: pushes reach the logged-in app, the answer screen and its buttons, the
 * microphone permission prompt, and the minute-by-minute status report. `incomingCall` logs in,
 * lets background work settle, then has a second account dial this user so the answer screen is in
 * front. Unlike `CallTest`, the microphone is not granted in `setUp`, so login shows the
 * permission dialog; several tests rely on that. `settle` mixes real sleeps with host time because
 * push delivery and engine callbacks run on other threads.
 */
package com.quaderex.fastcall

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.quaderex.fastcall.ui.call.AnswerCallActivity
import com.quaderex.fastcall.ui.call.CallActivity
import com.quaderex.fastcall.ui.main.MainActivity
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import mymkmp.lib.net.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val host = AppHost()
    private val me = "13800000001"
    private val players = ArrayList<ShadowMediaPlayer>()
    private val ask = "语音通话需要获取麦克风权限，立即申请权限？"

    @Before
    fun setUp() {
        Server.setConfig("charge", false)
        // The app's own dial sound is registered as a 3000 ms media source and set as the default
        // ringtone, so ringing creates a player the shadows can track.
        val uri = Uri.parse("android.resource://${host.app.packageName}/${R.raw.dial}")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.app, uri), ShadowMediaPlayer.MediaInfo(3000, 0))
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        RingtoneManager.setActualDefaultRingtoneUri(host.app, RingtoneManager.TYPE_RINGTONE, uri)
        // A nonzero ring volume, so ringing is not silenced by the stream volume.
        host.app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
    }

    @After
    fun tearDown() = host.close()

    /**
     * True while any created player, not only the newest, is started.
     */
    private fun ringing() = players.any { it.state == ShadowMediaPlayer.State.STARTED }

    private fun settle(seconds: Long = 1): Activity? {
        // Real-time pauses on both sides of the host run let off-thread pushes and callbacks post
        // their work to the looper.
        Thread.sleep(300)
        host.run(seconds)
        Thread.sleep(300)
        return host.run(0)
    }

    /** The app user logged in on this device; another account calls it. Returns the caller and the channel. */
    private fun incomingCall(anonymous: Boolean = false): Pair<Server.Party, String> {
        host.loginAs(me)
        settle()
        val caller = Server.asUser("13900000002").reportStatus()
        val channel = caller.dial(me, anonymous)
        // The caller's dial must bring the answer screen to the front on this device.
        assertTrue(host.run() is AnswerCallActivity)
        return caller to channel
    }

    private fun click(id: Int) = host.front()!!.findViewById<View>(id).performClick()

    private fun text(id: Int) = host.front()!!.findViewById<TextView>(id).text.toString()

    @Test
    fun incomingCallAnsweredThenEndedByCaller() {
        val (caller, channel) = incomingCall()
        assertEquals("13900000002", text(R.id.tvPhone))
        assertTrue(ringing())
        click(R.id.ivAnswer)
        settle(3)
        assertFalse(ringing())
        // Answering sends the caller an event with msgType 18, and the server marks the call as
        // talking.
        assertTrue(caller.lastPush("push_event")!!.contains("\"msgType\":18"))
        assertEquals(Server.CALL_TALKING, Server.call(channel)!!.state)
        assertTrue(text(R.id.tvTime).startsWith("00:00:0"))
        caller.end(channel, 3)
        assertTrue(host.run() is MainActivity)
    }

    @Test
    fun answerScreenMuteAndSpeaker() {
        val (_, channel) = incomingCall()
        val mutes = ArrayList<Boolean>()
        // A second engine stands in for the caller and records every mute change it sees from the
        // answering side.
        val other = RtcEngine.create(RtcEngineConfig().apply {
            mContext = host.app
            mAppId = "caller"
            mEventHandler = object : IRtcEngineEventHandler() {
                override fun onUserMuteAudio(uid: Int, muted: Boolean) {
                    mutes.add(muted)
                }
            }
        })
        // Joins with uid 7 and no token; the answer below then joins the same channel from the
        // app.
        other.joinChannel(null, channel, 7, null)
        click(R.id.ivAnswer)
        settle()
        val audio = host.app.getSystemService(AudioManager::class.java)
        click(R.id.ivMute)
        click(R.id.ivSpeaker)
        settle()
        // Both buttons are pressed before one settle; each toggle must reach the other engine
        // exactly once, first true, then false.
        assertEquals(listOf(true), mutes)
        assertTrue(audio.isSpeakerphoneOn)
        click(R.id.ivMute)
        click(R.id.ivSpeaker)
        settle()
        assertEquals(listOf(true, false), mutes)
        assertFalse(audio.isSpeakerphoneOn)
    }

    @Test
    fun pushesReachTheScreens() {
        // an anonymous call hung up before answering is refused
        val (caller, channel) = incomingCall(anonymous = true)
        // An anonymous call hides the caller's number behind the unknown-caller text.
        assertEquals("未知来电", text(R.id.tvPhone))
        click(R.id.ivHangUp)
        assertTrue(host.run() is MainActivity)
        // Hanging up before answering is a refusal, which the caller receives as msgType 15.
        assertTrue(caller.lastPush("push_event")!!.contains("\"msgType\":15"))
        // an event of another channel is not for this call; a failed connection closes it
        val second = caller.dial(me)
        host.run()
        // An event carrying the old, finished channel id is injected directly; the answer screen
        // for the new call must stay.
        JPushInterface.deliver(JPushInterface.getRegistrationID(host.app), "push_event", "{\"channelId\":\"$channel\",\"msgType\":16}")
        assertTrue(host.run() is AnswerCallActivity)
        // A connection failure reported for the new channel closes the answer screen with its
        // failure toast.
        caller.connectFail(second)
        assertTrue(host.run() is MainActivity)
        assertEquals("通信连接建立失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun microphoneRefusedIsNotAskedAgain() {
        val main = host.loginAs(me)!!
        assertTrue(host.texts().contains(ask))
        // The first dialog's positive answer leads to a second, explaining dialog before the
        // system request is made.
        host.dialog()!!.findViewById<TextView>(R.id.tvPositive).performClick()
        host.run()
        assertTrue(host.texts().contains("麦克风权限用于录制音频进行传输，实现语音通话"))
        host.dialog()!!.findViewById<TextView>(android.R.id.button1).performClick()
        host.run()
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        // The denial is delivered by hand as a permission result to the main screen.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        host.run()
        assertEquals("权限被拒绝，将无法进行语音通话", ShadowToast.getTextOfLatestToast())
        host.close()
        // After a restart, a user who refused is not asked again.
        assertTrue(host.start() is MainActivity)
        assertFalse(host.texts().contains(ask))
    }

    @Test
    @Config(instrumentedPackages = ["com.quaderex.fastcall.ui.main"]) // the main screen reads the host's clock
    fun permissionAskedAgainOnlyAfterAnHour() {
        SystemClock.setCurrentTimeMillis(Instant.parse("2025-06-01T08:00:00Z").toEpochMilli())
        host.loginAs(me)
        // Declining sets the one-hour wait that the following restarts measure.
        host.dialog()!!.findViewById<TextView>(R.id.tvNegative).performClick()
        host.close()
        // 59 minutes later is still inside the hour; 2 more minutes, 61 in total, passes it and
        // the question returns.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(59))
        host.start()
        assertFalse(host.texts().contains(ask))
        host.close()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        host.start()
        assertTrue(host.texts().contains(ask))
        host.dialog()!!.findViewById<TextView>(R.id.tvNegative).performClick()
        host.close()
        // once granted it is never asked
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // With the permission granted, even 61 more minutes bring no question.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61))
        host.start()
        assertFalse(host.texts().contains(ask))
    }

    @Test
    fun userStatusSentAtStartAndEveryMinute() {
        host.loginAs(me)
        settle()
        val regId = JPushInterface.getRegistrationID(host.app)
        assertEquals(regId, Server.user(me)!!.jgRegId)
        // another account takes this device's push id: the server no longer reaches the app user
        Server.asUser("13700000003").reportStatus(regId)
        // 30 s is not yet a new report; after 30 s more the app's minutely status has restored the
        // push id.
        settle(30)
        assertEquals(null, Server.user(me)!!.jgRegId)
        settle(30)
        assertEquals(regId, Server.user(me)!!.jgRegId)
    }

    @Test
    fun callFailureIsSpokenAndBackLeavesMain() {
        // The account exists but never reports a status, so calling it gives the not-logged-in
        // refusal.
        Server.asUser("13700000003")
        val main = host.loginAs(me)!!
        // Keys are found by resource name, "key" plus each digit.
        for (digit in "13700000003") click(main.resources.getIdentifier("key$digit", "id", main.packageName))
        click(R.id.btnDial)
        assertTrue(settle() is CallActivity)
        assertTrue(host.texts().contains("对方未登录APP，无法接听"))
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The refusal message is spoken as well as shown.
        assertEquals("对方未登录APP，无法接听", shadowOf(tts).lastSpokenText)
        host.dialog()!!.findViewById<TextView>(R.id.tvPositive).performClick()
        assertTrue(host.run() is MainActivity)
        // Back from the main screen finishes it rather than opening another screen.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
