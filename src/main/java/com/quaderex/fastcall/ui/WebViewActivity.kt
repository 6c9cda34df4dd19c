/*
 * Shows one web page from the url extra under a title bar, and when can_open_in_browser is set,
 * adds a button that passes the page to an outside browser. Back steps through the WebView's
 * history first and leaves the screen only when there is none. The WebView is destroyed together
 * with the activity.
 */
package com.quaderex.fastcall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.wandersnail.commons.util.ToastUtils
import com.quaderex.fastcall.R

/**
 * 网页页面，extras：url、title、can_open_in_browser
 */
class WebViewActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        // A missing url becomes an empty string, which leaves the WebView blank.
        val url = intent.getStringExtra("url") ?: ""
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("title")
        if (intent.getBooleanExtra("can_open_in_browser", false)) {
            val tvBrowser = findViewById<View>(R.id.tvBrowser)
            tvBrowser.visibility = View.VISIBLE
            // The lambda reads webView only when tapped, after it is assigned below, and the page
            // now shown takes precedence over the starting url.
            tvBrowser.setOnClickListener { openInBrowser(webView.url ?: url) }
        }
        webView = findViewById(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than sending it
        // to another app.
        webView.webViewClient = WebViewClient()
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }

    private fun openInBrowser(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            ToastUtils.showToast("未找到可用的浏览器")
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
