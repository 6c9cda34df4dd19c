package com.quaderex.fastcall.entity

/**
 * 加入声网频道所需的信息
 */
class SWToken(
    val appId: String,
    val token: String,
    val channelId: String,
    val uid: Int
)
