/*
 * Runs one outgoing audio call, from asking whether the number can be called to hang-up, and
 * exposes its state to the screen through LiveData. onCreate registers for bus events and asks the
 * server about the number. A matching positive CallAvailableEvent leads to token creation, the
 * dial request and, once the dial succeeds, creation of the RTC engine. The channel is joined on
 * push message 18 or when another user appears in it, and a successful join starts the duration
 * timer and sets connected. onDestroy leaves the channel, destroys the engine and reports the
 * counted seconds to the server.
 */
package com.quaderex.fastcall.ui.call

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.base.entity.AbstractTimer
import cn.wandersnail.commons.util.Logger
import cn.wandersnail.commons.util.StringUtils
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.entity.CallAvailableEvent
import com.quaderex.fastcall.entity.PushEvent
import com.quaderex.fastcall.entity.SWToken
import com.quaderex.fastcall.shengwang.RtcTokenBuilder
import com.quaderex.fastcall.util.Utils
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class CallViewModel : BaseViewModel() {
    /**
     * Incremented once per durationTimer tick after the join succeeds and sent by notifyEnd, so it
     * stays 0 if the call never connected.
     */
    private var duration = 0
    private val tag = "AudioCall"
    private var engine: RtcEngine? = null
    /**
     * First positive availability answer; while non-null, further positive answers are dropped.
     * Its fromUserId is used for the connect-failure and call-end reports.
     */
    private var callAvailableEvent: CallAvailableEvent? = null
    /**
     * switchSpeaker flips only this value; the audio route changes only when
     * setEngineLoudspeakerStatus is called.
     */
    val speakerphoneOn = MutableLiveData<Boolean>().apply { value = false }
    val mute = MutableLiveData<Boolean>().apply { value = false }
    val disconnected = MutableLiveData<Event<Unit>>()
    val durationFormatted = MutableLiveData<String>()
    val reqCallFailed = MutableLiveData<Event<String>>()
    /**
     * Must hold the number before onCreate, because askIfCanCall and dial read it with !!.
     */
    val phone = MutableLiveData<String>()
    /**
     * Sent with the dial request, so it must be set through setAnonymity before the positive
     * availability answer arrives.
     */
    private var anonymity = false
    val connected = MutableLiveData<Boolean>().apply { value = false }
    private var swToken: SWToken? = null
    /**
     * Random UUID plus the current millis, fixed for this view model; bus events carrying another
     * channelId are ignored.
     */
    private val channelId = StringUtils.randomUuid() + System.currentTimeMillis()
    /**
     * Set on join success and cleared on leave or remote offline; push 18 and onUserJoined can
     * both request a join, and this flag makes the later request a no-op.
     */
    private var isChannelJoined = false

    override fun onCreate(owner: LifecycleOwner) {
        // Avoids a second registration if onCreate runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        askIfCanCall()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
        // Caught so an engine failure here cannot skip the timer stop, engine destroy and end
        // report below.
        try {
            engine?.leaveChannel()
        } catch (e: Exception) {
        }
        durationTimer.stop()
        // Cleared before the static destroy so later calls through engine?. do nothing.
        engine = null
        RtcEngine.destroy()
        // Sent even when the call never connected; the user id is then empty and duration is 0.
        notifyEnd()
    }

    /**
     * 询问是否可通话
     */
    private fun askIfCanCall() {
        // Only failures are handled here; permission to call arrives later as a
        // CallAvailableEvent. Code 307 means an unregistered number whatever success says.
        MKMP.getInstance().api().askIfCanCall(channelId, phone.value!!, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                when (code) {
                    307 -> reqCallFailed.value = Event("您拨打的号码未在我平台注册")
                    else -> {
                        if (!success) {
                            reqCallFailed.value = Event("拨打失败")
                            Logger.e("CallViewModel", "拨打失败：$msg")
                        }
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(event: CallAvailableEvent) {
        Logger.d(tag, "收到是否可通话响应，event.channelId = ${event.channelId}，channelId = $channelId")
        // Answers for other channels are ignored.
        if (event.channelId != channelId) {
            return
        }
        if (event.canCall == true) {
            // Duplicate positive answers are dropped so the token and dial happen once.
            if (callAvailableEvent != null) return
            callAvailableEvent = event
            //拿到通话权限后，创建声网所需的token
            createToken()
        } else {
            // A reason not among these three produces no failure event, so the screen keeps
            // waiting.
            when (event.reason) {
                "正在通话中" -> reqCallFailed.value = Event("对方正在通话中")
                "余额不足" -> reqCallFailed.value = Event("对方余额不足，无法接听")
                "未登录" -> reqCallFailed.value = Event("对方未登录APP，无法接听")
            }
        }
    }

    private fun createToken() {
        // Token is built locally for this channel with the publisher role; null means building
        // failed.
        val tokenInfo = Utils.createShengWangToken(channelId, RtcTokenBuilder.Role.ROLE_PUBLISHER)
        if (tokenInfo == null) {
            reqCallFailed.value = Event("拨打失败")
        } else {
            swToken = tokenInfo
            //获取到声网频道所需的token后，就可以调用通话拨打接口，去通知对方有通话过来了
            dial(tokenInfo)
        }
    }

    /**
     * 拨打
     */
    private fun dial(token: SWToken?) {
        if (token == null) {
            reqCallFailed.value = Event("拨打失败")
            return
        }
        // The engine is created only after the server accepts the dial; joining waits for push 18
        // or a remote user.
        MKMP.getInstance().api().dial(phone.value!!, anonymity, token.channelId, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (success) {
                    // 拨打成功后创建rtc实例
                    initRtcEngine(token)
                } else {
                    Logger.e(tag, "通话建立失败：$msg")
                    // 307 means an unregistered number, 324 means insufficient balance, and any
                    // other code is a generic failure.
                    when (code) {
                        307 -> reqCallFailed.value = Event("您拨打的号码未在我平台注册")
                        324 -> reqCallFailed.value = Event("余额不足")
                        else -> reqCallFailed.value = Event("拨打失败")
                    }
                }

            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(event: PushEvent) {
        if (event.channelId != channelId) {
            return
        }
        // 15 means busy, 16 means the other side hung up, 17 means setup failed, and 18 joins with
        // the stored token starting at retry 0. swToken is set before dial, so 18 has no effect if
        // the dial was never made.
        when (event.msgType) {
            15 -> reqCallFailed.value = Event("对方正忙")
            16 -> disconnected.value = Event(Unit)
            17 -> reqCallFailed.value = Event("通话建立失败")
            18 -> {
                swToken?.let {
                    joinChannel(it, 0)
                }
            }
        }
    }

    /**
     * onTick uses postValue so the formatted text can be published when the tick is not on the
     * main thread.
     */
    private val durationTimer = object : AbstractTimer(false) {
        override fun onTick() {
            duration++
            durationFormatted.postValue(StringUtils.toDuration(duration))
        }
    }

    /**
     * Only creates the engine; joining is done by joinChannel. Handler callbacks publish with
     * postValue, and each logs whether it runs on the main thread.
     */
    private fun initRtcEngine(tokenInfo: SWToken) {
        val config = RtcEngineConfig().also {
            it.mAppId = tokenInfo.appId
            it.mContext = MyApplication.instance
            it.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            it.mEventHandler = object : IRtcEngineEventHandler() {
                override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                    Logger.d(tag, "onJoinChannelSuccess，channel = $channel，uid = $uid，mainThread = ${Looper.myLooper() == Looper.getMainLooper()}")
                    isChannelJoined = true
                    //当前用户加入频道成功，可以开始计时
                    durationTimer.start(0, 1000)
                    connected.postValue(true)
                }

                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    Logger.d(tag, "onConnectionStateChanged， state = $state，reason = $reason，mainThread = ${Looper.myLooper() == Looper.getMainLooper()}")
                    when (state) {
                        // Disconnected and failed states raise different events; other states are
                        // only logged.
                        Constants.CONNECTION_STATE_DISCONNECTED -> disconnected.postValue(Event(Unit))
                        Constants.CONNECTION_STATE_FAILED -> {
                            reqCallFailed.postValue(Event("通话建立失败"))
                        }
                    }
                }

                override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
                    Logger.d(tag, "onLeaveChannel，mainThread = ${Looper.myLooper() == Looper.getMainLooper()}")
                    isChannelJoined = false
                    connected.postValue(false)
                    disconnected.postValue(Event(Unit))
                }

                override fun onUserJoined(uid: Int, elapsed: Int) {
                    Logger.d(tag, "onUserJoined，uid = $uid，mainThread = ${Looper.myLooper() == Looper.getMainLooper()}")
                    // 对方加入频道后，当前用户再加入频道
                    if (uid != tokenInfo.uid) {
                        joinChannel(tokenInfo, 0)
                    }
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    Logger.d(tag, "onUserOffline，uid = $uid，mainThread = ${Looper.myLooper() == Looper.getMainLooper()}")
                    // The remote party going offline ends the call on this side the same way as
                    // leaving.
                    isChannelJoined = false
                    connected.postValue(false)
                    disconnected.postValue(Event(Unit))
                }

                override fun onError(code: Int) {
                    Logger.e(
                        tag, "onError， code = $code，msg = ${RtcEngine.getErrorDescription(code)}，mainThread = ${Looper.myLooper() == Looper.getMainLooper()}"
                    )
                }
            }
            //访问区域限定为中国大陆
            it.mAreaCode = RtcEngineConfig.AreaCode.AREA_CODE_CN
        }
        try {
            // Creation errors are caught, and the null check below turns them into a failure
            // event.
            engine = RtcEngine.create(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (engine == null) {
            reqCallFailed.value = Event("拨打失败")
        }
    }

    /**
     * 进入频道
     */
    private fun joinChannel(token: SWToken, retryCount: Int) {
        // At most two join attempts. A call with retryCount 0 that fails recurses with 1; if that
        // also fails, 1 is not below 1, so the failure is posted and the server is told.
        // retryCount above 1 is reached only through outside calls.
        if (isChannelJoined) return
        if (engine == null || retryCount > 1) {
            reqCallFailed.value = Event("通话建立失败")
            return
        }
        engine?.also {
            it.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            it.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            it.setAudioProfile(Constants.AudioProfile.getValue(Constants.AudioProfile.DEFAULT))
            it.setAudioScenario(Constants.AudioScenario.getValue(Constants.AudioScenario.DEFAULT))
            val options = ChannelMediaOptions().also { op ->
                op.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
                op.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                op.autoSubscribeAudio = true
                op.publishMicrophoneTrack = true
            }
            // Returns 0 when the request is accepted; the actual join is confirmed later by
            // onJoinChannelSuccess.
            val result = it.joinChannel(token.token, token.channelId, token.uid, options)
            if (result != 0) {
                // The join returns a negative code, and abs gives the positive code that
                // getErrorDescription looks up, so -17 becomes 17.
                Logger.e(tag, "频道加入失败，result = $result，errMsg = " + RtcEngine.getErrorDescription(abs(result)))
                if (retryCount < 1) {
                    Logger.d(tag, "重试加入频道")
                    joinChannel(token, retryCount + 1)
                } else {
                    reqCallFailed.postValue(Event("通话建立失败"))
                    // Reads the caller id from the stored availability answer.
                    MKMP.getInstance().api().notifyCallConnectFail(callAvailableEvent!!.fromUserId!!, channelId)
                }
            }
        }
    }

    fun getAnonymity() = anonymity

    fun setAnonymity(anonymity: Boolean) {
        this.anonymity = anonymity
    }

    /**
     * Changes only the engine's audio route; speakerphoneOn is not updated here.
     */
    fun setEngineLoudspeakerStatus(on: Boolean) {
        if (on) {
            engine?.setRouteInCommunicationMode(Constants.AUDIO_ROUTE_SPEAKERPHONE)
        } else {
            engine?.setRouteInCommunicationMode(Constants.AUDIO_ROUTE_EARPIECE)
        }
    }

    fun switchMute() {
        // mute starts as false, so the !! holds, and the engine's local mute follows the new
        // value.
        mute.value = !mute.value!!
        engine?.muteLocalAudioStream(mute.value == true)
    }

    fun switchSpeaker() {
        speakerphoneOn.value = !speakerphoneOn.value!!
    }

    private fun notifyEnd() {
        // The user id is empty when no positive availability answer arrived.
        val userId = callAvailableEvent?.fromUserId ?: ""
        MKMP.getInstance().api().notifyCallEnd(userId, channelId, duration)
    }
}
