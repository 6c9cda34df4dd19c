/*
 * Decides the first screen after launch. On a first launch the policy dialog must be accepted, and
 * declining finishes the screen. Once it is accepted, the remaining minutes of a logged-in user
 * are fetched, and a full-screen video ad is shown unless ads are off or minutes remain. Every way
 * out of the ad leads to route: load failure, close, or a five-second timeout before the ad shows.
 * The routed flag lets route act only once, and it opens main or login and then finishes. The
 * handler's pending timeout is shared: showing the ad cancels it, and route and onDestroy clear
 * it.
 */
package com.quaderex.fastcall.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.ui.dialog.MyAlertDialog
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils
import mymkmp.lib.MKMP
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.text.NoUnderLineClickableSpan
import mymkmp.lib.utils.AppUtils
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.FullVideoAdOption

/**
 * 启动页：首次启动先征得隐私政策同意，再视情况展示开屏广告，然后进入主页或登录页
 */
class SplashActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private var splashAd: IAd? = null
    /**
     * Set by the first route call, so a timeout that fires alongside an ad callback cannot open
     * two screens.
     */
    private var routed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty frame is enough, because the dialog is drawn over it.
        setContentView(FrameLayout(this))
        if (MyApplication.instance.agreePolicy) {
            onPolicyReady()
        } else {
            showPolicyDialog()
        }
    }

    private fun showPolicyDialog() {
        val text = "欢迎使用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读《用户协议》和《隐私政策》，" +
                "了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述内容，点击“不同意”将退出应用。"
        val builder = SpannableStringBuilder(text)
        // Each span covers the first occurrence of its word in text, so the word must appear
        // exactly as written there.
        addLink(builder, text, "《用户协议》") {
            JumpUtils.goWebView(this, AppUtils.getAgreementUrl(), "用户协议")
        }
        addLink(builder, text, "《隐私政策》") {
            JumpUtils.goWebView(this, AppUtils.getPolicyUrl(), "隐私政策")
        }
        MyAlertDialog(this)
            .setTitle("用户协议与隐私政策")
            .setMessage(builder)
            .setNegativeButton("不同意") { finish() }
            .setPositiveButton("同意") {
                MyApplication.instance.onPolicyAgree()
                onPolicyReady()
            }
            .setCancelable(false)
            .show()
    }

    private fun addLink(builder: SpannableStringBuilder, text: String, word: String, onClick: () -> Unit) {
        val start = text.indexOf(word)
        builder.setSpan(object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun onPolicyReady() {
        // 已登录时先拉取剩余时长：有时长的用户不展示广告，缓存也供后续页面使用
        if (AppUtils.getLoginRespData() != null) {
            // The callback ignores its result; hasCallDuration then reads the cache that a
            // successful pull has updated.
            Utils.pullRemainingDuration { showSplashAdOrRoute() }
        } else {
            showSplashAdOrRoute()
        }
    }

    private fun showSplashAdOrRoute() {
        // The pull can return after the screen has started finishing.
        if (isFinishing) return
        if (!MKMP.getInstance().canShowAd() || Utils.hasCallDuration()) {
            route()
            return
        }
        // 广告迟迟没有结果时不再等待
        handler.postDelayed({ route() }, 5000)
        AdHelper.showFullVideo(this, FullVideoAdOption().apply {
            vertical = true
            listener = object : SimpleAdListener() {
                override fun onCreate(ad: IAd) {
                    splashAd = ad
                }

                override fun onShow(ad: IAd) {
                    // Once the ad is on screen, only its close ends the splash, so the timeout is
                    // removed.
                    handler.removeCallbacksAndMessages(null)
                    // 进入时已展示过开屏广告，主页不再展示插屏
                    MyApplication.instance.enterSplashAdShown = true
                    // The show time is stored under the same key that SplashAdActivity writes.
                    MyApplication.instance.mmkv.encode("main_splash_ad_showing_millis", System.currentTimeMillis())
                }

                override fun onLoadFail(ad: IAd?) {
                    route()
                }

                override fun onClose(ad: IAd) {
                    route()
                }
            }
        })
    }

    /**
     * 开启了自动登录且保存有登录信息时进入主页，否则进入登录页
     */
    private fun route() {
        if (routed || isFinishing) return
        routed = true
        handler.removeCallbacksAndMessages(null)
        val autoLogin = MKMP.getInstance().mmkv.decodeBool("auto_login")
        // Main needs all three: the auto_login flag, saved login data and a non-empty user id. If
        // any is missing, login opens instead.
        if (autoLogin && AppUtils.getLoginRespData() != null && !AppUtils.getUserId().isNullOrEmpty()) {
            JumpUtils.goMain(this)
        } else {
            JumpUtils.goLogin(this)
        }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        splashAd?.destroy()
        super.onDestroy()
    }
}
