/*
 * Drives the app's outgoing-call flow end to end against the in-process `Server` and a host that
 * runs the app's screens. Most tests log in through `main()`, which waits until the server holds
 * this device's push id. They then type on the dial pad and read the call screen, the pushes the
 * callee received, and the server's call record. `until` is the shared wait loop: pushes, timers
 * and Agora callbacks arrive on other threads, so a fixed looper step is not enough. `players` and
 * `heard` collect media-player shadows and remote-engine events across a test, and the assertions
 * read them afterwards.
 */
package com.quaderex.fastcall

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.quaderex.fastcall.shengwang.RtcTokenBuilder
import com.quaderex.fastcall.ui.call.CallActivity
import com.quaderex.fastcall.ui.main.MainActivity
import com.quaderex.fastcall.ui.mine.MineFragment
import com.quaderex.fastcall.util.Utils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import mymkmp.lib.net.Server
import mymkmp.lib.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.InflaterInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * One app host per test instance; `tearDown` closes it after every test so no screen or looper
     * state carries into the next.
     */
    private val host = AppHost()
    private val me = "13800000001"
    /**
     * Every `ShadowMediaPlayer` the app creates is appended here in creation order; `tonePlaying`
     * inspects only the newest one.
     */
    private val players = ArrayList<ShadowMediaPlayer>()
    /**
     * Filled from Agora engine callbacks that may run off the test thread, so a copy-on-write list
     * lets `until` read it while those threads add to it.
     */
    private val heard = CopyOnWriteArrayList<String>()
    /**
     * Indexed by digit value: `keys[it - '0']` maps the character '3' to index 3, `R.id.key3`. Any
     * non-digit character would fall outside 0..9 and throw.
     */
    private val keys = listOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9)

    @Before
    fun setUp() {
        // Calls are free unless a test switches charging back on; `serverRefusalsShowTheirReasons`
        // and the no-minutes test do.
        Server.setConfig("charge", false)
        // Every media source reports a 600 000 ms duration, so a dial tone cannot reach its end
        // during a test and stop by itself.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // Granting the microphone before any screen starts keeps the permission dialog from
        // covering the dial pad.
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = host.close()

    /** Runs the looper in 100 ms steps until [done] holds (pushes, timers and Agora events come from other threads). */
    private fun until(done: () -> Boolean): Boolean {
        // At most 50 rounds of 100 ms looper time plus 100 ms real sleep, roughly 10 s of wall
        // time before giving up with false.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Zero seconds presumably flushes whatever the looper step queued; the condition is
            // checked only after this.
            host.run(0)
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Logs in on the login screens; waits until the server knows this device. */
    private fun main(): MainActivity {
        val main = host.loginAs(me) as MainActivity
        // Dialling needs the server to reach this device, so each test waits until the server
        // holds this device's push id.
        assertTrue(until { Server.user(me)?.jgRegId != null })
        return main
    }

    private fun type(main: Activity, digits: String) {
        // Each character is clicked as its key, so "138" makes three clicks in order.
        digits.forEach { main.findViewById<View>(keys[it - '0']).performClick() }
        host.run(0)
    }

    private fun number(main: Activity) = main.findViewById<TextView>(R.id.tvPhoneNum).text.toString()

    /** Clears the pad, types [phone], presses [button]; returns the screen in front. */
    private fun dial(main: Activity, phone: String, button: Int = R.id.btnDial): Activity {
        // Presses delete once per character shown, so a pad holding "13" gets two presses and ends
        // empty before typing.
        repeat(number(main).length) { main.findViewById<View>(R.id.del).performClick() }
        host.run(0)
        type(main, phone)
        main.findViewById<View>(button).performClick()
        // The one-second run lets the call screen, if any, come to the front; its result is taken
        // as the screen now in front.
        return host.run(1)!!
    }

    /**
     * The callee's latest "dial" push is JSON whose fields (caller, anonymous flag, channel id)
     * the tests inspect.
     */
    private fun channelOf(callee: Server.Party) = JsonParser.parseString(callee.lastPush("dial")).asJsonObject

    /**
     * Only the newest player counts: a tone counts as playing only while the most recently created
     * player is in STARTED.
     */
    private fun tonePlaying() = players.last().state == ShadowMediaPlayer.State.STARTED

    /** The callee's device accepts and joins the channel with its own engine. */
    private fun acceptAndJoin(callee: Server.Party, channelId: String) {
        // The server must first record the acceptance; the join below only supplies the remote
        // party's audio presence.
        assertTrue(callee.accept(channelId).success)
        val project = Server.appInfo().shengWangProject!!
        val engine = RtcEngine.create(RtcEngineConfig().also {
            it.mContext = host.app
            it.mAppId = project.appId
            it.mEventHandler = object : IRtcEngineEventHandler() {
                override fun onUserJoined(uid: Int, elapsed: Int) { heard.add("joined") }
                override fun onUserMuteAudio(uid: Int, muted: Boolean) { heard.add("muted $muted") }
            }
        })
        // Uid 77 differs from the caller's, so the caller's engine sees a distinct remote user
        // join; both token lifetimes are 600 s.
        val token = RtcTokenBuilder().buildTokenWithUid(project.appId!!, project.appCertificate!!, channelId, 77, RtcTokenBuilder.Role.ROLE_PUBLISHER, 600, 600)
        // A return of 0 means the engine accepted the join request; the actual join is reported
        // later through `onUserJoined`.
        assertEquals(0, engine.joinChannel(token, channelId, 77, ChannelMediaOptions()))
    }

    @Test
    fun dialPadAppendsDeletesAndRefusesEmptyOrOwnNumber() {
        val main = main()
        type(main, "138")
        assertEquals("138", number(main))
        main.findViewById<View>(R.id.del).performClick()
        host.run(0)
        assertEquals("13", number(main))
        // Dialling with nothing typed stays on the main screen and toasts the empty-number
        // message.
        assertTrue(dial(main, "") is MainActivity)
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        val toasts = ShadowToast.shownToastCount()
        // Dialling one's own number also stays put but shows no toast: the toast count must be
        // unchanged.
        assertTrue(dial(main, me) is MainActivity)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun dialPadKeepsAtMostElevenCharacters() {
        val main = main()
        // Thirteen digits typed, only the first eleven kept: "1390000000212" becomes
        // "13900000002".
        type(main, "1390000000212")
        assertEquals("13900000002", number(main))
        // Twelve deletes for eleven characters also checks that deleting on an empty pad is
        // harmless.
        repeat(12) { main.findViewById<View>(R.id.del).performClick() }
        host.run(0)
        assertEquals("", number(main))
        // An empty pad shows its hint text instead of a number.
        assertTrue(host.texts().contains("请输入对方的手机号码"))
    }

    @Test
    fun onlineCallRingsCountsAndIsRecordedOnHangUp() {
        // `reportStatus` puts the callee online with a device id, which the server needs before it
        // can push a ring to it.
        val callee = Server.asUser("13900000002").reportStatus("callee-device")
        val call = dial(main(), callee.phone)
        assertTrue(call is CallActivity)
        assertTrue(host.texts().contains(callee.phone))
        assertTrue(tonePlaying())
        val ring = channelOf(callee)
        assertEquals(me, ring.get("fromUsername").asString)
        val channelId = ring.get("channelId").asString
        acceptAndJoin(callee, channelId)
        // Waits for both the remote join and two elapsed seconds on the call timer, so the
        // recorded duration below must be at least 2.
        assertTrue(until { heard.contains("joined") && host.texts().contains("00:00:02") })
        // The dial tone must stop once the callee is in the call.
        assertFalse(tonePlaying())
        call.findViewById<View>(R.id.ivHangUp).performClick()
        assertTrue(host.run() is MainActivity)
        val record = Server.call(channelId)!!
        assertEquals(Server.CALL_ENDED, record.state)
        assertTrue(record.duration!! >= 2)
        // Hanging up sends the callee an end event; 16 is the msgType the test requires.
        assertEquals(16, JsonParser.parseString(callee.lastPush("push_event")).asJsonObject.get("msgType").asInt)
    }

    @Test
    fun muteAndSpeakerOnTheCallScreen() {
        val callee = Server.asUser("13900000002").reportStatus("callee-device")
        val call = dial(main(), callee.phone)
        acceptAndJoin(callee, channelOf(callee).get("channelId").asString)
        // The mute button is checked only after the timer runs, that is, once the call is
        // connected.
        assertTrue(until { host.texts().contains("00:00:01") })
        val mute = call.findViewById<ImageView>(R.id.ivMute)
        assertEquals(View.VISIBLE, mute.visibility)
        mute.performClick()
        assertTrue(until { heard.contains("muted true") })
        // A muted state tints the icon with colorPrimary.
        assertEquals(call.getColor(R.color.colorPrimary), mute.imageTintList!!.defaultColor)
        mute.performClick()
        // Each press toggles the state: the remote side hears mute, then unmute.
        assertTrue(until { heard.contains("muted false") })
        val audio = host.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        call.findViewById<View>(R.id.ivSpeaker).performClick()
        host.run(0)
        assertTrue(audio.isSpeakerphoneOn)
        call.findViewById<View>(R.id.ivSpeaker).performClick()
        host.run(0)
        assertFalse(audio.isSpeakerphoneOn)
    }

    @Test
    fun anonymousCallNobodyAnswersEndsAfterTwoMinutes() {
        val callee = Server.asUser("13900000002").reportStatus("callee-device")
        val call = dial(main(), callee.phone, R.id.btnDialAnonymous)
        val ring = channelOf(callee)
        assertTrue(ring.get("anonymous").asBoolean)
        assertFalse(ring.has("fromUsername"))
        // After 110 s the no-answer message is still absent; after 121 s it shows. The timeout
        // therefore lies between 110 and 121 seconds.
        host.run(110)
        assertFalse(host.texts().contains("您好，你拨打的号码无人接听"))
        host.run(11)
        assertTrue(host.texts().contains("您好，你拨打的号码无人接听"))
        assertFalse(tonePlaying())
        host.dialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        assertTrue(host.run() is MainActivity)
        // Confirming the no-answer dialog must destroy the call screen, not merely cover it, and
        // the server record must be ended.
        assertTrue(call.isDestroyed)
        assertEquals(Server.CALL_ENDED, Server.call(ring.get("channelId").asString)!!.state)
    }

    @Test
    fun serverRefusalsShowTheirReasons() {
        // This number is registered but never reports a status, so it counts as offline.
        val offline = Server.asUser("13900000003")
        val busy = Server.asUser("13900000004").reportStatus("busy-device")
        // A third party's call to this number makes it busy on the server.
        Server.asUser("13900000005").reportStatus("third-device").dial(busy.phone)
        // Online but, with charging turned on below, without minutes of its own.
        val poor = Server.asUser("13900000006").reportStatus("poor-device")
        Server.setConfig("charge", true)
        // Only the caller buys and pays for minutes, so the caller can dial while the callee is
        // the one short of minutes.
        Server.asUser(me, "secret1").run { Server.markOrderPaid(placeOrder("minutes_60")) }
        val main = main()
        // Each refusal still opens the call screen first; its message and dialog then lead back to
        // the main screen.
        for ((phone, message) in listOf("13900000009" to "您拨打的号码未在我平台注册", offline.phone to "对方未登录APP，无法接听",
            busy.phone to "对方正在通话中", poor.phone to "对方余额不足，无法接听")) {
            assertTrue(dial(main, phone) is CallActivity)
            assertTrue(host.texts().contains(message))
            host.dialog()!!.findViewById<View>(R.id.tvPositive).performClick()
            assertTrue(host.run() is MainActivity)
        }
    }

    @Test
    fun noMinutesAsksToRechargeOrWithAdsStillCallsAfterTheFailedAd() {
        // With charging on and no minutes bought, dialling first offers recharge; the second half
        // turns on ads instead.
        Server.setConfig("charge", true)
        Server.setConfig("showAd", true)
        val callee = Server.asUser("13900000002").reportStatus("callee-device")
        val main = main()
        dial(main, callee.phone)
        assertTrue(host.texts().contains("没有可用通话时长，请充值"))
        (host.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.run()
        val mine = main.supportFragmentManager.findFragmentByTag("MINE")!!
        // The recharge answer switches the main screen to its MINE fragment and makes it visible.
        assertTrue(mine is MineFragment && !mine.isHidden)
        Server.setConfig("charge", false)
        // Returns to the dial tab so the pad is on screen for the next dial.
        main.findViewById<View>(R.id.tvDial).performClick()
        dial(main, callee.phone)
        assertTrue(host.texts().contains("没有可用通话时长，需要观看视频广告才能完成拨号"))
        (host.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ad cannot play in the test, yet the positive answer still ends on the call screen,
        // and the callee gets a ring with a channel.
        assertTrue(host.run() is CallActivity)
        assertTrue(channelOf(callee).has("channelId"))
    }

    @Test
    fun agoraTokenDecodesAndItsSignatureVerifies() {
        val project = Server.appInfo().shengWangProject!!
        // `createShengWangToken` works for a logged-in user, so the login response is stored
        // first.
        AppUtils.saveLoginRespData(Server.loginByPassword(me, "secret1").data!!)
        val sw = Utils.createShengWangToken("channel-1", RtcTokenBuilder.Role.ROLE_PUBLISHER)!!
        assertTrue(sw.token.startsWith("007"))
        // The token is the "007" prefix plus Base64 of zlib-compressed bytes; the test inflates
        // them into the raw layout below.
        val raw = InflaterInputStream(Base64.getDecoder().decode(sw.token.substring(3)).inputStream()).readBytes()
        val buf = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN)
        // Every string or byte field is a little-endian unsigned 16-bit length followed by that
        // many bytes.
        fun bytes() = ByteArray(buf.short.toInt() and 0xFFFF).also { buf.get(it) }
        val signature = bytes()
        // The signed part is everything after the signature field, from the app id to the end.
        val info = raw.copyOfRange(buf.position(), raw.size)
        assertEquals(project.appId, String(bytes()))
        // After the app id come three ints: the issue time, a positive expiry, and the salt. Issue
        // time and salt also feed the key derivation below.
        val issued = buf.int
        assertTrue(buf.int > 0)
        val salt = buf.int
        assertEquals(listOf<Short>(1, 1), listOf(buf.short, buf.short))
        // A 16-bit count of privilege entries, each a short key and an int value; key 1 must have
        // a positive value.
        val privileges = (1..buf.short).associate { buf.short.toInt() to buf.int }
        assertTrue(privileges.getValue(1) > 0)
        assertEquals("channel-1", String(bytes()))
        assertEquals(sw.uid.toString(), String(bytes()))
        // Channel name and uid as text must use up every remaining byte.
        assertFalse(buf.hasRemaining())
        fun hmac(key: ByteArray, msg: ByteArray) = Mac.getInstance("HmacSHA256").run { init(SecretKeySpec(key, "HmacSHA256")); doFinal(msg) }
        fun le(v: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array()
        // The signing key is two chained HMAC-SHA256 steps: the certificate keyed by the issue
        // time, then that result keyed by the salt, both ints in little-endian order.
        val signing = hmac(le(salt), hmac(le(issued), project.appCertificate!!.toByteArray()))
        // The token verifies only if an HMAC of the signed part under that key equals the stored
        // signature.
        assertArrayEquals(hmac(signing, info), signature)
    }
}
