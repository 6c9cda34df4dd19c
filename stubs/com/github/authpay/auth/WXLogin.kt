// Stand-in for the auth library's WeChat login (WeChat cannot run here): the user always authorises, and the
// answer carries this install's open id, made on the first login and kept.
package com.github.authpay.auth

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import mymkmp.lib.entity.TencentLoginReq
import java.util.UUID

class WXLogin(activity: Activity, private val appKey: String?) {
    private val prefs = activity.applicationContext.getSharedPreferences("wx_login_stand_in", Context.MODE_PRIVATE)

    fun login(activity: Activity, callback: LoginCallback) {
        val handler = Handler(Looper.getMainLooper())
        if (appKey.isNullOrEmpty()) {
            handler.post { callback.onError(PLATFORM, -1, "微信AppId为空") }
            return
        }
        val openId = prefs.getString(KEY_OPEN_ID, null) ?: ("o" + UUID.randomUUID().toString().replace("-", "")).also {
            prefs.edit().putString(KEY_OPEN_ID, it).apply()
        }
        handler.post { callback.onSuccess(PLATFORM, TencentLoginReq().apply { this.openId = openId }) }
    }

    companion object {
        private const val PLATFORM = "weixin"
        private const val KEY_OPEN_ID = "open_id"
    }
}
