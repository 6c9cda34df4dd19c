package com.quaderex.fastcall.entity

/**
 * 通话状态推送，msgType：15 对方拒接，16 通话结束，17 通话建立失败，18 对方已接听
 */
class PushEvent(
    var channelId: String? = null,
    var msgType: Int? = null
)
