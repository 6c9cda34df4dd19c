/*
 * Shows a full-screen video ad over an empty frame. It finishes on load failure, on close, or
 * after five seconds without the ad showing. It opens no screen of its own, so the screen below is
 * shown again after it finishes. When the ad shows, onShow cancels the timeout and stores the show
 * time under the key the launch splash also uses.
 */
package com.quaderex.fastcall.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quaderex.fastcall.MyApplication
import mymkmp.lib.helper.AdHelper
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.FullVideoAdOption

/**
 * 开屏广告页（回到前台等时机展示），广告加载失败或关闭后结束
 */
class SplashAdActivity : AppCompatActivity() {
    private val handler = Handler(Looper.getMainLooper())
    private var splashAd: IAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        // 只展示自定义开屏时：服务端的应用信息未提供自定义开屏内容，没有可展示的，直接结束
        if (intent.getBooleanExtra("show_custom_splash_only", false)) {
            // Finishing before the ad request means no timeout or ad is ever created for this
            // case.
            finish()
            return
        }
        // 广告迟迟没有结果时不再等待
        handler.postDelayed({ finish() }, 5000)
        AdHelper.showFullVideo(this, FullVideoAdOption().apply {
            vertical = true
            listener = object : SimpleAdListener() {
                override fun onCreate(ad: IAd) {
                    splashAd = ad
                }

                override fun onShow(ad: IAd) {
                    // The timeout is dropped because only the ad's close should end the screen
                    // from here on.
                    handler.removeCallbacksAndMessages(null)
                    //记录展示开屏的毫秒数到本地
                    MyApplication.instance.mmkv.encode("main_splash_ad_showing_millis", System.currentTimeMillis())
                }

                override fun onLoadFail(ad: IAd?) {
                    finish()
                }

                override fun onClose(ad: IAd) {
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        // splashAd is set only when the ad reported onCreate, so it can still be null here.
        splashAd?.destroy()
        super.onDestroy()
    }
}
