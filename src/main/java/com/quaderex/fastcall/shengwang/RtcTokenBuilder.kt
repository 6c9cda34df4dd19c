/*
 * Builds an RTC access token on the device. It packs the app id, issue time, expiry, a random salt
 * and the RTC service with its privileges, signs those bytes with a key derived from the app
 * certificate, then compresses and Base64-encodes the result. Packer writes numbers little-endian
 * and prefixes byte strings with a two-byte length, so the order of the calls is the format
 * itself. The signing key is two chained HMAC-SHA256 steps, keyed first by the packed issue time
 * and then by the packed salt.
 */
package com.quaderex.fastcall.shengwang

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.zip.DeflaterOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 声网RTC Token生成（AccessToken2，版本"007"）
 *
 * token = "007" + base64(zlib(签名 + 签名内容))，数值按小端序写入，字符串与字节串以2字节长度开头。
 */
class RtcTokenBuilder {
    enum class Role {
        ROLE_PUBLISHER
    }

    /**
     * tokenExpire、privilegeExpire为从现在起的有效秒数；uid为0时不限定用户。
     * appId或appCertificate不是32位十六进制串时返回空串。
     */
    fun buildTokenWithUid(
        appId: String, appCertificate: String, channelName: String, uid: Int,
        role: Role, tokenExpire: Int, privilegeExpire: Int
    ): String {
        if (!isHex32(appId) || !isHex32(appCertificate)) return ""
        // The uid is read as unsigned, so -1 becomes "4294967295" rather than "-1".
        val account = if (uid == 0) "" else (uid.toLong() and 0xFFFFFFFFL).toString()
        val issueTs = (System.currentTimeMillis() / 1000).toInt()
        // nextInt(99999999) yields 0 to 99999998, so the salt falls in 1 to 99999999 and is never
        // 0.
        val salt = SecureRandom().nextInt(99999999) + 1
        // 发布者的权限按编号升序写入：加入频道，发布音频、视频、数据流
        val privileges = listOf(1, 2, 3, 4)
        // short(1) is the count of services that follow, and only the RTC service is written after
        // it.
        val info = Packer().string(appId).int(issueTs).int(tokenExpire).int(salt).short(1)
            .short(SERVICE_RTC).short(privileges.size)
        privileges.forEach { info.short(it).int(privilegeExpire) }
        info.string(channelName).string(account)
        val signing = hmac(Packer().int(salt).toBytes(), hmac(Packer().int(issueTs).toBytes(), appCertificate.toByteArray()))
        val infoBytes = info.toBytes()
        // The signature is written with its own two-byte length, then the info bytes are appended
        // raw with no length.
        val content = Packer().bytes(hmac(signing, infoBytes)).toBytes() + infoBytes
        val compressed = ByteArrayOutputStream().also { out ->
            DeflaterOutputStream(out).use { it.write(content) }
        }.toByteArray()
        // NO_WRAP keeps the token on one line with no newlines inside.
        return VERSION + Base64.encodeToString(compressed, Base64.NO_WRAP)
    }

    private fun isHex32(s: String) = s.length == 32 && s.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }

    private fun hmac(key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(message)
    }

    private class Packer {
        private val out = ByteArrayOutputStream()

        /**
         * Only the low 16 bits of v are written, low byte first.
         */
        fun short(v: Int) = apply {
            out.write(v and 0xFF)
            out.write((v shr 8) and 0xFF)
        }

        fun int(v: Int) = apply {
            for (i in 0 until 4) out.write((v shr (8 * i)) and 0xFF)
        }

        fun bytes(b: ByteArray) = apply {
            short(b.size)
            out.write(b)
        }

        /**
         * Strings are encoded with the platform default charset, which is UTF-8 on Android.
         */
        fun string(s: String) = bytes(s.toByteArray())

        fun toBytes(): ByteArray = out.toByteArray()
    }

    companion object {
        private const val VERSION = "007"
        private const val SERVICE_RTC = 1
    }
}
