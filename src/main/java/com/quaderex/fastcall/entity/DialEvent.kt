package com.quaderex.fastcall.entity

/**
 * 来电推送：主叫方在频道channelId发起通话
 */
class DialEvent(
    var channelId: String? = null,
    var fromUserId: String? = null,
    var fromUsername: String? = null,
    var anonymous: Boolean? = null
)
