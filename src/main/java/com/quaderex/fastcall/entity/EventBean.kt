package com.quaderex.fastcall.entity

/**
 * 应用内EventBus事件，action区分事件，data为附带数据
 */
class EventBean(val action: String, val data: Any? = null)
