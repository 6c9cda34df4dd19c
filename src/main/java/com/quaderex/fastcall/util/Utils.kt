package com.quaderex.fastcall.util

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import com.quaderex.fastcall.entity.SWToken
import com.quaderex.fastcall.shengwang.RtcTokenBuilder
import mymkmp.lib.MKMP
import mymkmp.lib.entity.RemainingDuration
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.utils.AppUtils
import kotlin.random.Random

object Utils {
    /**
     * 声网token及其权限的有效期，秒
     */
    private const val SW_TOKEN_EXPIRE_SECONDS = 24 * 60 * 60

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 号段（手机号前3位）对应的运营商
     */
    private val carriers = HashMap<String, String>().apply {
        listOf(
            "134", "135", "136", "137", "138", "139", "147", "148", "150", "151", "152", "157", "158", "159",
            "172", "178", "182", "183", "184", "187", "188", "195", "197", "198"
        ).forEach { put(it, "中国移动") }
        listOf(
            "130", "131", "132", "145", "146", "155", "156", "166", "167", "171", "175", "176", "185", "186", "196"
        ).forEach { put(it, "中国联通") }
        listOf(
            "133", "149", "153", "173", "177", "180", "181", "189", "190", "191", "193", "199"
        ).forEach { put(it, "中国电信") }
    }

    /**
     * 最近一次从服务端拉取到的剩余通话时长，未拉取过时为null
     */
    var remainingDuration: RemainingDuration? = null

    /**
     * 是否还有通话时长，按缓存的剩余时长判断
     */
    fun hasCallDuration(): Boolean {
        return (remainingDuration?.minutes ?: 0) > 0
    }

    /**
     * 从服务端拉取剩余通话时长，先更新缓存再在主线程回调；失败时回调null，缓存保持不变
     */
    fun pullRemainingDuration(callback: (RemainingDuration?) -> Unit) {
        MKMP.getInstance().api().getRemainingDuration(object : RespDataCallback<RemainingDuration> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: RemainingDuration?) {
                val result = if (success) data else null
                if (result != null) {
                    remainingDuration = result
                }
                runOnMain { callback(result) }
            }
        })
    }

    /**
     * 是否启用计费，由服务端配置决定，未取到配置时视为未启用
     */
    fun isCharge(): Boolean {
        return AppUtils.getAppConfig()?.charge == true
    }

    /**
     * 在本地生成加入声网频道的token，缺少声网项目配置时返回null
     */
    fun createShengWangToken(channelId: String, role: RtcTokenBuilder.Role): SWToken? {
        val project = AppUtils.getAppInfo()?.shengWangProject ?: return null
        val appId = project.appId
        val appCertificate = project.appCertificate
        if (appId.isNullOrEmpty() || appCertificate.isNullOrEmpty()) {
            return null
        }
        val uid = shengWangUid()
        val token = RtcTokenBuilder().buildTokenWithUid(
            appId, appCertificate, channelId, uid, role, SW_TOKEN_EXPIRE_SECONDS, SW_TOKEN_EXPIRE_SECONDS
        )
        if (token.isEmpty()) {
            return null
        }
        return SWToken(appId, token, channelId, uid)
    }

    /**
     * 频道内的uid由用户id得出，通话双方的uid因此不同；数字id直接使用，其它id取其哈希值
     */
    private fun shengWangUid(): Int {
        val userId = AppUtils.getUserId()
        if (userId.isNullOrEmpty()) {
            return Random.nextInt(1, Int.MAX_VALUE)
        }
        val number = userId.toLongOrNull()
        if (number != null && number in 1..Int.MAX_VALUE) {
            return number.toInt()
        }
        val hash = userId.hashCode() and Int.MAX_VALUE
        return if (hash == 0) 1 else hash
    }

    /**
     * 查询手机号归属的运营商，在主线程回调，无法识别时回调null
     */
    fun getPhoneNumAttr(phone: String, callback: (String?) -> Unit) {
        var digits = phone.filter { it.isDigit() }
        if (digits.length == 13 && digits.startsWith("86")) {
            digits = digits.substring(2)
        }
        val carrier = if (digits.length == 11 && digits[0] == '1') carriers[digits.substring(0, 3)] else null
        mainHandler.post { callback(carrier) }
    }

    /**
     * 隐藏手机号中间4位，如138****0000
     */
    fun hidePhone(phone: String): String {
        if (phone.length < 11) {
            return phone
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }

    /**
     * 系统默认来电铃声，没有时返回null
     */
    fun getRingtone(context: Context): Ringtone? {
        val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) ?: return null
        return RingtoneManager.getRingtone(context, uri)
    }

    private fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post(action)
        }
    }
}
