// Stand-in for the platform SDK's entry point MKMP: set up by the app, it holds the app's store and provider and
// hands out the server API (backed by the in-process server replacement mymkmp.lib.net.Server).
package mymkmp.lib

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.tencent.mmkv.MMKV
import mymkmp.lib.entity.InitResult
import mymkmp.lib.entity.Theme
import mymkmp.lib.iter.InitDataProvider
import mymkmp.lib.net.Api
import mymkmp.lib.net.Server
import mymkmp.lib.utils.AppUtils
import org.freesdk.easyads.CustomAdConfig
import org.greenrobot.eventbus.EventBus

class MKMP private constructor() {
    private val api = Api()
    private var provider: InitDataProvider? = null
    private var logEnabled = false
    private var debugMode = false
    private var startedActivities = 0
    private var wentToBackground = false
    var theme: Theme? = null

    /**
     * Posts ACTION_ON_SHOW_SPLASH_AD when the app comes back to the foreground while ads are on.
     */
    private val foregroundWatcher = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            if (startedActivities++ == 0 && wentToBackground && canShowAd()) {
                EventBus.getDefault().post(ACTION_ON_SHOW_SPLASH_AD)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0 && !activity.isChangingConfigurations) {
                wentToBackground = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * The app's ad config, taken from the provider at initialize as the SDK hands it to the ad SDK.
     */
    var adConfig: CustomAdConfig? = null
        private set

    /**
     * The app's store (the provider's), where the SDK keeps the login and its own values.
     */
    val mmkv: MMKV
        get() = provider?.mmkv() ?: MMKV.mmkvWithID("mymkmp", MMKV.MULTI_PROCESS_MODE)

    fun api(): Api = api

    /**
     * Loads the app info and config from the server and reports the result to the provider.
     */
    fun initialize(context: Application, appKey: String, provider: InitDataProvider) {
        this.provider = provider
        startedActivities = 0
        wentToBackground = false
        context.registerActivityLifecycleCallbacks(foregroundWatcher)
        if (mmkv.decodeLong(KEY_FIRST_RUN) <= 0) {
            mmkv.encode(KEY_FIRST_RUN, System.currentTimeMillis())
        }
        adConfig = provider.adConfig()
        val result = try {
            Server.attach(context)
            val info = AppUtils.getAppInfo()
            val config = AppUtils.getAppConfig()
            if (info == null || config == null) InitResult(false, "应用信息加载失败") else InitResult(true, "初始化成功，appKey = $appKey")
        } catch (e: Exception) {
            Log.e(TAG, "initialize failed", e)
            InitResult(false, e.message ?: "初始化失败")
        }
        if (logEnabled) {
            Log.d(TAG, "initialize: $result")
        }
        provider.onInitComplete(result)
    }

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    internal fun isLogEnabled() = logEnabled || debugMode

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    /**
     * Records that the user agreed to the privacy policy, and whether the installed-app list may be read.
     */
    fun submitPolicyAgreed(canReadAppList: Boolean) {
        mmkv.encode(KEY_POLICY_AGREED, true)
        mmkv.encode(KEY_CAN_READ_APP_LIST, canReadAppList)
    }

    /**
     * When the app first ran on this install (ms), 0 before initialize.
     */
    fun appFirstRunTimestamp(): Long = mmkv.decodeLong(KEY_FIRST_RUN)

    /**
     * The server's ad switch.
     */
    fun canShowAd(): Boolean = AppUtils.getAppConfig()?.showAd == true

    internal fun appInfoFiltering(): Set<String>? = provider?.getAppInfoFiltering()

    internal fun supportPayMethods(): List<Int> = provider?.supportPayMethods() ?: emptyList()

    /**
     * A static field of the app's BuildConfig class, or null.
     */
    internal fun buildConfigValue(name: String): Any? {
        val cls = provider?.buildConfigClass() ?: return null
        return try {
            cls.getField(name).get(null)
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val ACTION_ON_RELOGIN_REQUIRED = "mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED"
        const val ACTION_ON_SHOW_SPLASH_AD = "mymkmp.lib.ACTION_ON_SHOW_SPLASH_AD"
        private const val TAG = "MKMP"
        private const val KEY_FIRST_RUN = "mkmp_first_run_timestamp"
        private const val KEY_POLICY_AGREED = "mkmp_policy_agreed"
        private const val KEY_CAN_READ_APP_LIST = "mkmp_can_read_app_list"
        private val inst = MKMP()

        @JvmStatic
        fun getInstance(): MKMP = inst
    }
}
