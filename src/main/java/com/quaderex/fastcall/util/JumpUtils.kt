/*
 * Starts app screens from one object and skips any launch whose target activity is already
 * registered with AppHolder, so repeated calls do not stack duplicate screens. Each go helper
 * builds an Intent for its target and may attach extras under the EXTRA_ constants or literal
 * keys. It then passes the Intent to a startActivity or startActivityForResult overload, which
 * looks the target class name up in AppHolder before launching. The Intent overloads launch only
 * explicit intents, because the lookup needs intent.component. goLogin, goMain and goAnswerCall
 * add FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
 */
package com.quaderex.fastcall.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import cn.wandersnail.commons.base.AppHolder

import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.entity.DialEvent
import com.quaderex.fastcall.ui.WebViewActivity
import com.quaderex.fastcall.ui.call.AnswerCallActivity
import com.quaderex.fastcall.ui.call.CallActivity
import com.quaderex.fastcall.ui.contact.AddContactActivity
import com.quaderex.fastcall.ui.login.LoginActivity
import com.quaderex.fastcall.ui.main.MainActivity
import com.quaderex.fastcall.ui.settings.PrivacySettingsActivity
import com.quaderex.fastcall.ui.settings.SettingsActivity
import com.quaderex.fastcall.ui.simulation.GenerateCallActivity
import com.quaderex.fastcall.ui.simulation.GenerateSmsActivity
import com.quaderex.fastcall.ui.simulation.ShowCallActivity
import com.quaderex.fastcall.ui.simulation.ShowSmsActivity
import com.quaderex.fastcall.ui.splash.SplashActivity
import com.quaderex.fastcall.ui.splash.SplashAdActivity

import mymkmp.lib.utils.AppUtils

/**
 * 跳转工具类
 */
object JumpUtils {
    /**
     * Keys under which goCall stores the phone number and anonymity flag and goAnswerCall stores
     * the DialEvent JSON text.
     */
    const val EXTRA_PHONE_NUM = "phone_num"
    const val EXTRA_ANONYMITY = "anonymity"
    const val EXTRA_USER_ID = "user_id"
    const val EXTRA_DIAL_EVENT_JSON_STR = "dial_event_json_str"

    /**
     * True while an instance of MainActivity is registered with AppHolder.getInstance(), looked up by its class
     * name.
     */
    fun isMainActive(): Boolean {
        return AppHolder.getInstance().getActivity(MainActivity::class.java.name) != null
    }

    /**
     * Same AppHolder class-name lookup as isMainActive, applied to the outgoing and incoming call
     * screens.
     */
    fun isCallActive(): Boolean {
        return AppHolder.getInstance().getActivity(CallActivity::class.java.name) != null
    }

    fun isAnswerCallActive(): Boolean {
        return AppHolder.getInstance().getActivity(AnswerCallActivity::class.java.name) != null
    }

    /**
     * Launches cls with no extras or flags, and only when AppHolder holds no activity with that
     * class name.
     */
    fun startActivity(context: Context, cls: Class<*>) {
        if (AppHolder.getInstance().getActivity(cls.name) == null) {
            context.startActivity(Intent(context, cls))
        }
    }

    /**
     * The duplicate check uses intent.component.className, so an implicit intent with a null
     * component is not launched at all.
     */
    fun startActivity(context: Context, intent: Intent) {
        val componentName = intent.component
        if (componentName != null) {
            if (AppHolder.getInstance().getActivity(componentName.className) == null) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Same guard as the Intent overload; the result returns to the activity under requestCode.
     */
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        val componentName = intent.component
        if (componentName != null) {
            if (AppHolder.getInstance().getActivity(componentName.className) == null) {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * Fragment variant of the guarded launch, so the result is delivered to the fragment with
     * requestCode.
     */
    fun startActivityForResult(fragment: Fragment, intent: Intent, requestCode: Int) {
        val componentName = intent.component
        if (componentName != null) {
            if (AppHolder.getInstance().getActivity(componentName.className) == null) {
                fragment.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 跳转登录页面
     */
    fun goLogin(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Stored login response data is cleared even when LoginActivity is already open and the
        // launch below is skipped.
        AppUtils.clearLoginRespData()
        startActivity(context, intent)
    }

    /**
     * 跳转Main页面
     */
    fun goMain(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(context, intent)
    }

    /**
     * 跳转添加联系人页面
     */
    fun goAddContact(fragment: Fragment, requestCode: Int) {
        // The fragment starts the screen, so AddContactActivity's result comes back to that
        // fragment under requestCode.
        startActivityForResult(
            fragment,
            Intent(fragment.context, AddContactActivity::class.java),
            requestCode
        )
    }

    /**
     * 跳转拨号页面
     */
    fun goCall(context: Context, phoneNum: String, anonymity: Boolean) {
        // Unlike goMain, goLogin and goAnswerCall, this helper sets no NEW_TASK flag for
        // non-Activity contexts.
        val intent = Intent(context, CallActivity::class.java)
        intent.putExtra(EXTRA_PHONE_NUM, phoneNum)
        intent.putExtra(EXTRA_ANONYMITY, anonymity)
        startActivity(context, intent)
    }

    /**
     * 跳转呼入页面
     */
    fun goAnswerCall(context: Context, event: DialEvent) {
        val intent = Intent(context, AnswerCallActivity::class.java)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The event travels as a JSON string made by the shared Gson instance, so the receiver
        // must parse it back into a DialEvent.
        intent.putExtra(EXTRA_DIAL_EVENT_JSON_STR, MyApplication.gson.toJson(event))
        startActivity(context, intent)
    }

    /**
     * 跳转App设置界面
     */
    fun goSettings(context: Context) {
        startActivity(context, SettingsActivity::class.java)
    }

    /**
     * 跳转隐私设置界面
     */
    fun goPrivacySettings(context: Context) {
        startActivity(context, PrivacySettingsActivity::class.java)
    }

    /**
     * 跳转Ad界面
     */
    fun goSplashAd(context: Context, showCustomSplashOnly: Boolean = false) {
        // Checks SplashActivity, not SplashAdActivity, so no ad screen opens while the splash
        // screen is up; startActivity then also skips the launch if SplashAdActivity is already
        // open.
        if (AppHolder.getInstance()
                .getActivity(SplashActivity::class.java.name) == null
        ) {
            val intent = Intent(context, SplashAdActivity::class.java)
            // Literal key rather than an EXTRA_ constant; it defaults to false, which shows the
            // full splash flow.
            intent.putExtra("show_custom_splash_only", showCustomSplashOnly)
            startActivity(context, intent)
        }
    }

    /**
     * 跳转WebView页面
     */
    fun goWebView(
        context: Context, url: String, title: String,
        canOpenInBrowser: Boolean = false
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        // title, url and can_open_in_browser are literal keys, and browser opening is off unless
        // the caller passes true.
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("can_open_in_browser", canOpenInBrowser)
        startActivity(context, intent)
    }

    /**
     * 跳转生成通话记录页面
     */
    fun goGenerateCall(context: Context) {
        // The four simulation screens below use the Class overload, so each opens without extras
        // and only when not already open.
        startActivity(context, GenerateCallActivity::class.java)
    }

    /**
     * 跳转通话记录页面
     */
    fun goShowCall(context: Context) {
        startActivity(context, ShowCallActivity::class.java)
    }

    /**
     * 跳转生成短信记录页面
     */
    fun goGenerateSms(context: Context) {
        startActivity(context, GenerateSmsActivity::class.java)
    }

    /**
     * 跳转短信记录页面
     */
    fun goShowSms(context: Context) {
        startActivity(context, ShowSmsActivity::class.java)
    }
}
