package com.quaderex.fastcall.entity

/**
 * 是否可通话的推送响应，fromUserId为被叫方用户id，不可通话时reason为原因
 */
class CallAvailableEvent(
    var channelId: String? = null,
    var canCall: Boolean? = null,
    var reason: String? = null,
    var fromUserId: String? = null
)
