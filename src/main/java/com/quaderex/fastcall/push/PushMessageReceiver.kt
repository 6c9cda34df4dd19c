/*
 * Turns custom push messages into app actions. The message body is parsed with the shared Gson
 * into the entity that contentType names. A dial opens the answer screen directly, while
 * availability replies and call-state changes are posted on the default EventBus for whichever
 * screen subscribes. Empty bodies and unknown types are dropped, and a body that fails to parse is
 * only logged.
 */
package com.quaderex.fastcall.push

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver
import cn.wandersnail.commons.util.Logger
import com.google.gson.JsonParseException
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.entity.CallAvailableEvent
import com.quaderex.fastcall.entity.DialEvent
import com.quaderex.fastcall.entity.PushEvent
import com.quaderex.fastcall.util.JumpUtils
import org.greenrobot.eventbus.EventBus

/**
 * 极光自定义消息接收：contentType区分消息，message为对应实体的JSON
 */
class PushMessageReceiver : JPushMessageReceiver() {
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Logger.d("PushMessageReceiver", "收到推送：$customMessage")
        val message = customMessage.message
        // A null or empty body reaches no branch and logs no error.
        if (message.isNullOrEmpty()) return
        try {
            when (customMessage.contentType) {
                // 来电，打开接听页
                "dial" -> MyApplication.gson.fromJson(message, DialEvent::class.java)?.let { JumpUtils.goAnswerCall(context, it) }
                // 是否可通话的响应，由拨打页处理
                "call_available" -> MyApplication.gson.fromJson(message, CallAvailableEvent::class.java)?.let { EventBus.getDefault().post(it) }
                // 通话状态变化，由通话页处理
                "push_event" -> MyApplication.gson.fromJson(message, PushEvent::class.java)?.let { EventBus.getDefault().post(it) }
            }
        } catch (e: JsonParseException) {
            // Only Gson parse errors are caught here, so an exception thrown from the jump or from
            // a subscriber is not caught by this block.
            Logger.e("PushMessageReceiver", "推送内容解析失败：${e.message}")
        }
    }
}
