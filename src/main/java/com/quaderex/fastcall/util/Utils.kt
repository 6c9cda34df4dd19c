/*
 * Shared helpers for calling: a cached remaining duration that drives ad and charging checks,
 * locally built tokens for joining a channel, phone-number lookup and masking, and the default
 * ringtone. Within this object, remainingDuration is set only by pullRemainingDuration, so
 * hasCallDuration reports false until a pull succeeds. Callbacks from the network call and from
 * the number lookup are posted to the main thread through one Handler.
 */
package com.quaderex.fastcall.util

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import com.quaderex.fastcall.entity.SWToken
import com.quaderex.fastcall.shengwang.RtcTokenBuilder
import mymkmp.lib.MKMP
import mymkmp.lib.entity.RemainingDuration
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.utils.AppUtils
import java.util.Locale

object Utils {
    /**
     * 声网token及其权限的有效期，秒
     */
    private const val SW_TOKEN_EXPIRE_SECONDS = 24 * 60 * 60

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 最近一次从服务端拉取到的剩余通话时长，未拉取过时为null
     */
    var remainingDuration: RemainingDuration? = null

    /**
     * 是否还有通话时长，按缓存的剩余时长判断
     */
    fun hasCallDuration(): Boolean {
        // A null cache counts as 0 minutes, so with no data there is no duration.
        return (remainingDuration?.minutes ?: 0) > 0
    }

    /**
     * 从服务端拉取剩余通话时长，先更新缓存再在主线程回调；失败时回调null，缓存保持不变
     */
    fun pullRemainingDuration(callback: (RemainingDuration?) -> Unit) {
        MKMP.getInstance().api().getRemainingDuration(object : RespDataCallback<RemainingDuration> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: RemainingDuration?) {
                // A failed call gives null even when data came with it.
                val result = if (success) data else null
                if (result != null) {
                    remainingDuration = result
                }
                // The cache is updated before the post, so the callback already sees the new value
                // through hasCallDuration.
                mainHandler.post { callback(result) }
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
        // A missing app info or project returns null here, before any token work is done.
        val project = AppUtils.getAppInfo()?.shengWangProject ?: return null
        val appId = project.appId
        val appCertificate = project.appCertificate
        if (appId.isNullOrEmpty() || appCertificate.isNullOrEmpty()) {
            return null
        }
        // The user id must be set before this call, because shengWangUid asserts it is not null.
        val uid = shengWangUid()
        val token = RtcTokenBuilder().buildTokenWithUid(
            appId, appCertificate, channelId, uid, role, SW_TOKEN_EXPIRE_SECONDS, SW_TOKEN_EXPIRE_SECONDS
        )
        // An empty token means the id or certificate is not 32 hex characters.
        if (token.isEmpty()) {
            return null
        }
        return SWToken(appId, token, channelId, uid)
    }

    /**
     * 频道内的uid由用户id得出，通话双方的uid因此不同；数字id直接使用，其它id取其哈希值
     */
    private fun shengWangUid(): Int {
        val userId = AppUtils.getUserId()!!
        val number = userId.toLongOrNull()
        // A numeric id such as "12345" is used as is; 0, negative ids and ids above Int.MAX_VALUE
        // take the hash path.
        if (number != null && number in 1..Int.MAX_VALUE) {
            return number.toInt()
        }
        // Masking the sign bit keeps the hash non-negative, and 0 maps to 1, so the uid is never
        // 0, which buildTokenWithUid would treat as no specific user.
        val hash = userId.hashCode() and Int.MAX_VALUE
        return if (hash == 0) 1 else hash
    }

    /**
     * 查询手机号归属地及运营商（如“江苏省连云港市 中国移动”），在主线程回调，都无法识别时回调null
     */
    fun getPhoneNumAttr(phone: String, callback: (String?) -> Unit) {
        val attr = try {
            // A number without a country prefix is read as a Chinese number.
            val number = PhoneNumberUtil.getInstance().parse(phone, "CN")
            val place = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(number, Locale.CHINA)
            val carrier = PhoneNumberToCarrierMapper.getInstance().getNameForNumber(number, Locale.CHINA)
            // Empty parts are dropped, so a number with only a known place gives just the place,
            // and one with neither gives null.
            listOf(place, carrier).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { null }
        } catch (e: NumberParseException) {
            null
        }
        mainHandler.post { callback(attr) }
    }

    /**
     * 隐藏手机号中间4位，如138****0000
     */
    fun hidePhone(phone: String): String {
        // The first three and the last four characters are kept, so "13800000000" becomes
        // "138****0000".
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }

    /**
     * 系统默认来电铃声，没有时返回null
     */
    fun getRingtone(context: Context): Ringtone? {
        // With no default ringtone set, null is returned before getRingtone is called.
        val uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE) ?: return null
        return RingtoneManager.getRingtone(context, uri)
    }
}
