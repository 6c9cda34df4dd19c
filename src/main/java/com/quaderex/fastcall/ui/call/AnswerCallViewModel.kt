package com.quaderex.fastcall.ui.call

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.base.entity.AbstractTimer
import cn.wandersnail.commons.util.Logger
import cn.wandersnail.commons.util.StringUtils
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.entity.DialEvent
import com.quaderex.fastcall.entity.SWToken
import com.quaderex.fastcall.shengwang.RtcTokenBuilder
import com.quaderex.fastcall.util.Utils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import kotlin.math.abs
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.ui.BaseViewModel

class AnswerCallViewModel : BaseViewModel() {
    private val tag = "AudioAnswerCall"
    private var engine: RtcEngine? = null
    private var swToken: SWToken? = null
    private var duration = 0
    private var isChannelJoined = false
    lateinit var dialEvent: DialEvent
    val speakerphoneOn = MutableLiveData<Boolean>()
    val mute = MutableLiveData<Boolean>()
    val phone = MutableLiveData<String>()
    val disconnected = MutableLiveData<Event<Unit>>()
    val durationFormatted = MutableLiveData<String>()
    val tokenGot = MutableLiveData(false)
    val connectFailed = MutableLiveData<Event<String>>()
    val connected = MutableLiveData(false)
    private val durationTimer = object : AbstractTimer(false) {
        override fun onTick() {
            // One tick per second, so after 65 ticks duration is 65. That count is what notifyEnd
            // reports.
            durationFormatted.postValue(StringUtils.toDuration(++duration))
        }
    }
    private val engineEventHandler = object : IRtcEngineEventHandler() {
        /**
         * 状态发生变化回调
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            Logger.d(tag, "onConnectionStateChanged， state = $state，reason = $reason")
            when (state) {
                Constants.CONNECTION_STATE_DISCONNECTED -> {
                    //断开连接
                    disconnected.postValue(Event(Unit))
                }
                Constants.CONNECTION_STATE_FAILED -> {
                    //连接失败
                    connectFailed.postValue(Event("通话建立失败"))
                    // Without a caller id the failure is shown locally but the peer is not
                    // notified.
                    dialEvent.fromUserId?.let {
                        MKMP.getInstance().api().notifyCallConnectFail(
                            it,
                            dialEvent.channelId!!
                        )
                    }
                }
                else -> {

                }
            }
        }

        override fun onError(err: Int) {
            Logger.e(tag, "onError， code = $err，msg = ${RtcEngine.getErrorDescription(err)}")
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            Logger.d(tag, "onJoinChannelSuccess，channel = $channel，uid = $uid")
            isChannelJoined = true
            // Counting starts at join success, so duration measures time in the channel, not
            // ringing time.
            durationTimer.start(0L, 1000L)
            connected.postValue(true)
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            Logger.d(tag, "onLeaveChannel")
            isChannelJoined = false
            connected.postValue(false)
            disconnected.postValue(Event(Unit))
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            Logger.d(
                tag,
                "onUserOffline，uid = $uid"
            )
            // The other side going offline ends the call the same way as leaving the channel.
            isChannelJoined = false
            connected.postValue(false)
            disconnected.postValue(Event(Unit))
        }
    }

    init {
        // These defaults let switchMute and switchSpeaker use !! without a null value.
        speakerphoneOn.value = false
        mute.value = false
    }

    private fun initRtcEngine(token: SWToken) {
        val config = RtcEngineConfig().apply {
            mAppId = token.appId
            mContext = MyApplication.instance
            mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            mEventHandler = engineEventHandler
            mAreaCode = RtcEngineConfig.AreaCode.AREA_CODE_CN
        }
        try {
            engine = RtcEngine.create(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A throwing create and a null result both leave engine null, and both are reported as
        // connectFailed.
        if (engine == null) {
            connectFailed.value = Event("通话建立失败")
        }
    }

    /**
     * 通知对端中断通话
     */
    private fun notifyEnd() {
        // The token's channel id wins and the dial event's is the fallback. dialEvent may be unset
        // here, so it is checked first. toUserId stays empty when the caller is unknown, and no
        // end notice is sent without a channel id.
        var channelId = swToken?.channelId
        var toUserId = ""
        if (::dialEvent.isInitialized) {
            if (channelId == null || channelId.isEmpty()) {
                channelId = dialEvent.channelId
            }
            dialEvent.fromUserId?.let {
                toUserId = it
            }
        }
        channelId?.let {
            MKMP.getInstance().api().notifyCallEnd(
                toUserId,
                it,
                duration
            )
        }
    }

    fun createToken() {
        // If no token is built, no engine is created, so a later joinChannel also reports failure.
        val token = Utils.createShengWangToken(dialEvent.channelId!!, RtcTokenBuilder.Role.ROLE_PUBLISHER)
        if (token == null) {
            connectFailed.value = Event("通话建立失败")
            return
        }
        swToken = token
        initRtcEngine(token)
        tokenGot.value = true
    }

    fun joinChannel(retryCount: Int) {
        val engine = this.engine
        // The activity calls this with 0, so there is at most one retry, as call 1. A nonzero
        // result on call 1 reports failure, and the > 1 check stops any deeper call.
        if (swToken == null || engine == null || retryCount > 1) {
            connectFailed.value = Event("通话建立失败")
            return
        }
        engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        engine.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.DEFAULT))
        engine.setAudioScenario(Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT))
        val options = ChannelMediaOptions()
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
        options.autoSubscribeAudio = true
        options.publishMicrophoneTrack = true
        val result = engine.joinChannel(
            swToken!!.token,
            swToken!!.channelId,
            swToken!!.uid,
            options
        )
        if (result != 0) {
            Logger.e(
                tag,
                "频道加入失败，result = $result，errMsg = ${RtcEngine.getErrorDescription(abs(result))}"
            )
            if (retryCount < 1) {
                Logger.d(tag, "重试加入频道")
                joinChannel(retryCount + 1)
            } else {
                connectFailed.value = Event("通话建立失败")
                MKMP.getInstance().api().notifyCallConnectFail(
                    dialEvent.fromUserId!!,
                    dialEvent.channelId!!
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Leave only a joined channel. The timer stops before notifyEnd so the reported duration
        // is final, and engine is nulled before destroy so no later call reaches the destroyed
        // instance.
        if (isChannelJoined) {
            engine?.leaveChannel()
        }
        durationTimer.stop()
        engine = null
        RtcEngine.destroy()
        notifyEnd()
    }

    fun setEngineLoudspeakerStatus(enabled: Boolean) {
        if (enabled) {
            //外放
            engine?.setRouteInCommunicationMode(Constants.AUDIO_ROUTE_SPEAKERPHONE)
        } else {
            //听筒
            engine?.setRouteInCommunicationMode(Constants.AUDIO_ROUTE_EARPIECE)
        }
    }

    fun switchMute() {
        mute.value = !mute.value!!
        engine?.muteLocalAudioStream(mute.value == true)
    }

    fun switchSpeaker() {
        speakerphoneOn.value = !speakerphoneOn.value!!
    }
}
