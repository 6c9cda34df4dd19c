// Stand-in for the platform SDK's AppUtils: the stored login, the app info and config from the server, and small checks.
package mymkmp.lib.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import mymkmp.lib.MKMP
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.entity.AppInfo
import mymkmp.lib.entity.LoginRespData
import mymkmp.lib.entity.MobApp
import mymkmp.lib.net.Server

object AppUtils {
    private const val KEY_LOGIN_RESP_DATA = "mkmp_login_resp_data"
    private const val WX_PACKAGE = "com.tencent.mm"

    // Pay method codes, as the app lists them in supportPayMethods()
    const val PAY_METHOD_WEIXIN = 1
    const val PAY_METHOD_ALIPAY = 2
    private val gson = Gson()
    private val phoneRegex = Regex("^1\\d{10}$")
    private val strictPhoneRegex = Regex("^1[3-9]\\d{9}$")

    /**
     * The channel the app was built for (BuildConfig.APP_CHANNEL).
     */
    val channel: String?
        get() = MKMP.getInstance().buildConfigValue("APP_CHANNEL") as? String

    fun getAppInfo(): AppInfo? {
        return try {
            Server.appInfo(MKMP.getInstance().appInfoFiltering())
        } catch (e: Exception) {
            null
        }
    }

    fun getAppConfig(): AppConfig? {
        return try {
            Server.appConfig()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The MobTech app the build carries (BuildConfig.MOB_APP_KEY / MOB_APP_SECRET).
     */
    fun getDefaultMobApp(): MobApp? {
        val key = MKMP.getInstance().buildConfigValue("MOB_APP_KEY") as? String ?: return null
        return MobApp().also {
            it.appKey = key
            it.appSecret = MKMP.getInstance().buildConfigValue("MOB_APP_SECRET") as? String
        }
    }

    fun getLoginRespData(): LoginRespData? {
        val json = MKMP.getInstance().mmkv.decodeString(KEY_LOGIN_RESP_DATA) ?: return null
        return try {
            gson.fromJson(json, LoginRespData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun saveLoginRespData(data: LoginRespData) {
        MKMP.getInstance().mmkv.encode(KEY_LOGIN_RESP_DATA, gson.toJson(data))
    }

    fun clearLoginRespData() {
        MKMP.getInstance().mmkv.encode(KEY_LOGIN_RESP_DATA, null as String?)
    }

    fun getUserId(): String? = getLoginRespData()?.userInfo?.id

    fun getUsername(): String? = getLoginRespData()?.userInfo?.username

    /**
     * The logged-in user's avatar when [userId] is that user.
     */
    fun getFigureUrl(userId: String): String? {
        val user = getLoginRespData()?.userInfo ?: return null
        return if (user.id == userId) user.figureUrl else null
    }

    /**
     * Whether the logged-in account has bought anything.
     */
    fun isVip(): Boolean = Server.hasPaidOrder(getLoginRespData()?.token)

    /**
     * Whether the logged-in account has a paid order with no refund request yet.
     */
    fun canRefund(order: Any?): Boolean = Server.canRefund(getLoginRespData()?.token)

    fun getAgreementUrl(): String = getAppInfo()?.agreementUrl ?: ""

    fun getPolicyUrl(): String = getAppInfo()?.policyUrl ?: ""

    fun getPersonalInfoCollectionListUrl(): String = getAppInfo()?.personalInfoCollectionListUrl ?: ""

    fun getSdkListUrl(): String = getAppInfo()?.sdkListUrl ?: ""

    fun isWXInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(WX_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Whether one of the app's pay methods can be used here (WeChat Pay needs WeChat installed).
     */
    fun hasAvailablePayMethod(context: Context): Boolean {
        return MKMP.getInstance().supportPayMethods().any { it != PAY_METHOD_WEIXIN || isWXInstalled(context) }
    }

    /**
     * A mainland mobile number: 11 digits starting with 1; [strict] also wants a second digit of 3-9.
     */
    fun isPhoneNumRight(phone: String?, strict: Boolean): Boolean {
        if (phone == null) return false
        return if (strict) strictPhoneRegex.matches(phone) else phoneRegex.matches(phone)
    }
}
