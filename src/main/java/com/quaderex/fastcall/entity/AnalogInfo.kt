/*
 * Plain holder for the name, number and text of a mock call or message.
 */
package com.quaderex.fastcall.entity

/**
 * 模拟来电/短信的信息
 */
class AnalogInfo {
    var name: String? = null
    var phone: String? = null
    var content: String? = null
}
