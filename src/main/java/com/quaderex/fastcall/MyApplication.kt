/*
 * Starts the app's SDKs and holds their shared settings. onCreate sets the static instance, then
 * MMKV, then MKMP, whose InitDataProvider supplies the ad config built by getAdConfig. Jiguang
 * push, GeTui and the Mob privacy grant start only in onPolicyAgree. That runs at launch when the
 * stored "policy_shown" flag is set; otherwise it must be called later. agreePolicy decides which
 * device data the ad config may read and whether initMobSdk does anything. mkmpInitResult and
 * wxOpenId are shared state filled in from outside this flow.
 */
package com.quaderex.fastcall

import android.app.Application
import android.content.pm.PackageInfo
import android.text.TextUtils
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import cn.wandersnail.commons.util.Logger
import cn.wandersnail.commons.util.SystemUtils
import com.github.authpay.PayMethods
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.mob.MobCustomController
import com.mob.MobSDK
import com.quaderex.fastcall.util.Utils
import com.tencent.mmkv.MMKV
import java.nio.charset.Charset
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import mymkmp.lib.MKMP
import mymkmp.lib.entity.InitResult
import mymkmp.lib.entity.Theme
import mymkmp.lib.iter.InitDataProvider
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.utils.AppUtils
import org.freesdk.easyads.CustomAdConfig
import org.freesdk.easyads.bean.EasyAdsData
import org.freesdk.easyads.bean.GeoInfo

class MyApplication : Application() {
    /**
     * Guards initMobSdk so MobSDK.init runs at most once per process; it is only written inside
     * that synchronized method.
     */
    private var isMobInited = false
    /**
     * Read at call time by canReadAppList, canReadMacAddress and canUseAndroidId, so those answers
     * change once the policy is agreed without rebuilding the ad config.
     */
    var agreePolicy = false

    /**
     * 微信开放平台的openId
     */
    var wxOpenId: String? = null
    var enterSplashAdShown = false
    val executor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Stays null until MKMP calls onInitComplete, so readers have to handle null.
     */
    var mkmpInitResult: InitResult? = null

    companion object {
        private var inst: MyApplication? = null
        /**
         * Throws NullPointerException if read before onCreate has assigned inst.
         */
        val instance: MyApplication
            get() = inst!!
        val gson = Gson()
    }

    private fun getAdConfig(): CustomAdConfig {
        // A timestamp of zero or less means no first run is recorded, so isLongTermUser is false.
        val appFirstRunTimestamp = MKMP.getInstance().appFirstRunTimestamp()
        // Computed once per getAdConfig call. A first run three hours ago gives 10,800,000 ms,
        // which is more than 7,200,000 ms, so the value is true; it does not flip later in the
        // same process.
        val isLongTermUser =
            appFirstRunTimestamp > 0 && System.currentTimeMillis() - appFirstRunTimestamp > 2 * 60 * 60 * 1000L

        return object : CustomAdConfig {
            override fun canInit(): Boolean? {
                return null
            }

            override fun opensdkVer(): String? {
                return "6.8.30"
            }

            override fun isWxInstalled(): Boolean {
                return AppUtils.isWXInstalled(this@MyApplication)
            }

            override fun getWxAppId(): String? {
                // Takes the appKey of the "WeiXin" open-platform entry from the app info, falls
                // back to the configured wxAppId, and gives null if neither exists.
                return AppUtils.getAppInfo()?.openPlatformApps?.find { it.platform != null && it.platform == "WeiXin" }?.appKey
                    ?: AppUtils.getAppConfig()?.wxAppId
            }

            override fun getWxOpenId(): String? {
                return wxOpenId
            }

            override fun canReadAppList(): Boolean {
                return agreePolicy
            }

            override fun canShowAd(): Boolean? {
                // Gives false while Utils.hasCallDuration() is true; otherwise null, which makes
                // no decision.
                return if (Utils.hasCallDuration()) false else null
            }

            override fun canUseStorage(): Boolean? {
                return super.canUseStorage()
            }

            override fun getInstallPackageInfoList(): List<PackageInfo>? {
                return super.getInstallPackageInfoList()
            }

            override fun canReadMacAddress(): Boolean {
                return agreePolicy
            }

            override fun getMacAddress(): String? {
                return super.getMacAddress()
            }

            override fun getImei(): String? {
                return super.getImei()
            }

            override fun canReadPhoneState(): Boolean {
                // Phone state and location (see canReadLocation) are gated on the two-hour user
                // age, not on agreePolicy.
                return isLongTermUser
            }

            override fun canUseAndroidId(): Boolean {
                return agreePolicy
            }

            override fun getOaid(): String? {
                return super.getOaid()
            }

            override fun getAndroidId(): String? {
                return super.getAndroidId()
            }

            override fun isProgrammaticAdsEnabled(): Boolean? {
                return super.isProgrammaticAdsEnabled()
            }

            override fun isPersonalAdsEnabled(): Boolean {
                // The stored "personal_ads_enabled" flag, which is true when it has never been set.
                return mmkv.decodeBool("personal_ads_enabled", true)
            }

            // 从assets读取对应appId的GroMore本地配置
            override fun getGroMoreLocalConfig(appId: String, sdkVersion: String): String? {
                // Only appId goes into the asset name; sdkVersion is ignored. Any failure, such as
                // a missing asset, is logged as a warning and the method returns null.
                try {
                    assets.open("gromore_config_$appId.json").use {
                        return String(it.readBytes(), Charset.defaultCharset())
                    }
                } catch (e: Throwable) {
                    Logger.w("MyApplication", "缺少相应版本的GroMore本地配置")
                }
                return null
            }

            override fun getAdData(): EasyAdsData? {
                return super.getAdData()
            }

            override fun getLocation(): GeoInfo? {
                return super.getLocation()
            }

            override fun canReadLocation(): Boolean {
                return isLongTermUser
            }

            override fun getCurrencyExRate(fromCurrency: String, toCurrency: String): Double? {
                return super.getCurrencyExRate(fromCurrency, toCurrency)
            }

            override fun supportMultiProcess(): Boolean? {
                return super.supportMultiProcess()
            }

            override fun shakable(): Boolean? {
                return super.shakable()
            }
        }
    }

    private fun initGeTui() {
        // Called only from onPolicyAgree. Every push option and the IMEI, IMSI and ICCID switches
        // are set before initialize, so they are in place when the SDK starts.
        PushManager.getInstance().setScenePush(this, false)
        PushManager.getInstance().setIndividuationPush(this, false)
        PushManager.getInstance().setEmergencyPush(this, false)
        PushManager.getInstance().setEmergencyPush(this, false)
        PushManager.getInstance().setLinkMerge(this, false)

        PushManager.getInstance().setImeiEnable(this, false)
        PushManager.getInstance().setImsiEnable(this, false)
        PushManager.getInstance().setIccIdEnable(this, false)
        // The log callback is registered only in debug builds and forwards each line to Logger.
        if (isDebugMode) {
            // 日志输出回调
            PushManager.getInstance().setDebugLogger(this) { s: String ->
                // 接收日志信息回调
                Logger.i("GeTui_PUSH_LOG", s)
            }
        }
        PushManager.getInstance().initialize(this)
    }

    private fun initJPush() {
        // Auto wakeup, smart push, link merge and IMEI/IMSI collection are turned off before
        // JPushInterface.init, so init starts with them off.
        JCollectionAuth.enableAutoWakeup(this, false)
        JPushInterface.setSmartPushEnable(this, false)
        JPushInterface.setLinkMergeEnable(this, false)
        // 收集控制
        val control = JPushCollectControl.Builder().imei(false).imsi(false).build()
        JPushInterface.setCollectControl(this, control)
        JPushInterface.setDebugMode(isDebugMode)
        JPushInterface.init(this)
    }

    fun deleteJPushAlias() {
        // Does nothing unless both the registration id and the user id are non-null; the server
        // result is only logged.
        val regId = JPushInterface.getRegistrationID(this)
        if (regId != null) {
            val userId = AppUtils.getUserId()
            if (userId != null) {
                MKMP.getInstance().api().deleteJPushAlias(userId, regId, object : SimpleRespCallback {
                    override fun onResponse(success: Boolean, code: Int, msg: String) {
                        Logger.d("Util", "删除JPush别名结果：${msg}")
                    }
                })
            }
        }
    }

    val mmkv: MMKV get() {
        // In multi-process mode, other processes of the app read the same store under the package
        // name.
        return MMKV.mmkvWithID(packageName, MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Synchronized so that two callers cannot both pass the isMobInited check. It does nothing
     * before the policy is agreed. It uses the configured mobTechApp unless its key or secret is
     * empty, and then the default Mob app.
     */
    @Synchronized
    fun initMobSdk() {
        if (!isMobInited && agreePolicy) {
            var app = AppUtils.getAppConfig()?.mobTechApp
            if (TextUtils.isEmpty(app?.appKey) || TextUtils.isEmpty(app?.appSecret)) {
                app = AppUtils.getDefaultMobApp()
            }
            MobSDK.init(this, app!!.appKey, app.appSecret)
            isMobInited = true
        }
    }

    /**
     * Re-evaluated on each access, not cached.
     */
    val isDebugMode: Boolean
        get() = SystemUtils.isRunInDebug(this)

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that instance works for anything called during the rest of onCreate.
        inst = this
        // MMKV has to be initialised before mmkv is used, both in the MKMP provider and for
        // the policy flag read below.
        MMKV.initialize(this)
        if (isDebugMode) {
            MKMP.getInstance().api().setTestServer(false)
        }
        MKMP.getInstance().setLogEnabled(SystemUtils.isRunInDebug(this))
        MKMP.getInstance().initialize(
            this,
            "YOUR_MKMP_APP_KEY",
            object : InitDataProvider {
                // Names the app-info fields MKMP is asked to provide.
                override fun getAppInfoFiltering(): Set<String> {
                    return setOf(
                        "appUniversalInfo",
                        "appUpdateVersion",
                        "verOnMarket",
                        "openPlatformApps",
                        "customSplashAd",
                        "ipGeoInfo",
                        "adData",
                        "shengWangProject"
                    )
                }

                override fun supportPayMethods(): List<Int> {
                    return PayMethods.supported.toList()
                }

                override fun buildConfigClass(): Class<*> {
                    return BuildConfig::class.java
                }

                // Each call builds a new config object with its own isLongTermUser snapshot.
                override fun adConfig(): CustomAdConfig {
                    return getAdConfig()
                }

                override fun mmkv(): MMKV {
                    return this@MyApplication.mmkv
                }

                override fun onInitComplete(result: InitResult) {
                    mkmpInitResult = result
                    Logger.d("MKMP-API", "初始化结果: $result")
                }
            })
        // The theme is set after initialize, with light mode off.
        MKMP.getInstance().theme = Theme().apply {
            lightMode = false
        }
        // No default is passed, so a flag that was never stored reads false and the SDKs in
        // onPolicyAgree stay idle on first launch.
        agreePolicy = mmkv.decodeBool("policy_shown")
        if (agreePolicy) {
            onPolicyAgree()
        }
        // Runs on every launch, whether or not the policy is agreed; the full GeTui initialize
        // happens only in initGeTui.
        PushManager.getInstance().preInit(this)
    }

    fun onPolicyAgree() {
        // Set before the SDKs start, so the ad config already sees agreement. Running at every
        // launch with the policy agreed, this also writes the stored flag again. MobSDK.init is
        // not called here; that needs initMobSdk.
        agreePolicy = true
        initJPush()
        initGeTui()
        mmkv.encode("policy_shown", true)
        // 同意隐私政策后更新mkmp的调试模式
        MKMP.getInstance().setDebugMode(isDebugMode)
        MKMP.getInstance().submitPolicyAgreed(false)
        // 提交隐私授权结果，不允许读取已安装应用列表
        MobSDK.submitPolicyGrantResult(object : MobCustomController() {
            override fun isAppListDataEnable(): Boolean {
                return false
            }
        }, true)
    }
}
