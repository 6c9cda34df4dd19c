/*
 * Shows the user's account page with two purchasable goods and decides which ad to queue when a
 * pay button is tapped. A tap on either pay button runs loadAd, which picks a splash ad, a
 * full-screen video or a custom splash. The choice depends on a random draw and on last-shown
 * timestamps kept in MMKV, and is recorded in the waiting flags. onResume later calls showAd,
 * which reads and clears those flags, but only once the remaining call duration is confirmed
 * empty. The feed ad is requested once in onViewCreated and shown when the fragment becomes
 * visible again.
 */
package com.quaderex.fastcall.ui.mine

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.core.view.isVisible

import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils

import com.bumptech.glide.Glide
import com.github.authpay.pay.AbstractPayFragment
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.MineFragmentBinding
import com.quaderex.fastcall.ui.dialog.LoadingDialog
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils

import java.util.Random

import mymkmp.lib.helper.AdHelper
import mymkmp.lib.utils.AppUtils

import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.FeedAdOption
import org.freesdk.easyads.option.FullVideoAdOption

import dialog.LoadingDialog2

class MineFragment : AbstractPayFragment<MineViewModel, MineFragmentBinding>() {
    /**
     * Set by the feed listener's onCreate and destroyed in onDestroy.
     */
    private var feedAd: IAd? = null
    private var fullVideoAd: IAd? = null
    /**
     * Limits loadFeedAd to one request; only a load failure resets it, so a later call can retry.
     */
    private var hasLoadFeedAd = false
    /**
     * True from the full video request until it renders, fails to render or fails to load; while
     * true, loadAd will not start another request.
     */
    private var loadingFullVideoAd = false
    /**
     * The waiting flags record which ad loadAd chose; showAd and showFeedAd consume and clear
     * them.
     */
    private var waitingShowCustomSplashAd = false
    private var waitingShowFeedAd = false
    private var waitingShowFullVideoAd = false
    private var waitingShowSplashAd = false

    /**
     * Returned by canDestroy; showAd holds it false for a short time after launching an ad.
     */
    private var canFinish = true

    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val loadDialog by lazy { LoadingDialog2(requireActivity()) }

    private fun loadAd() {
        // A ready video is kept, and the earlier waiting flags stay as they were.
        if (fullVideoAd?.isReady == true) {
            return
        }
        // 是否加载开屏广告
        val random = Random().nextBoolean()
        val mmkv = MyApplication.instance.mmkv
        val splashShownMillis = mmkv.decodeLong("main_splash_ad_showing_millis")
        // MMKV decodes a missing key as 0, so before any splash is recorded the elapsed time is
        // huge. If the splash was shown 300000 ms ago, this branch is skipped whatever the random
        // draw.
        if (System.currentTimeMillis() - splashShownMillis > 600000L && random) {
            // 加载开屏广告
            waitingShowSplashAd = true
            waitingShowCustomSplashAd = false
            waitingShowFullVideoAd = false
            return
        }
        // 是否加载插屏广告
        val interstitialShownMillis = mmkv.decodeLong("main_inst_ad_showing_millis")
        // Requires more than 600000 ms since the last interstitial and no video request already in
        // flight.
        if (((System.currentTimeMillis() - interstitialShownMillis) > 600000L) && !loadingFullVideoAd) {
            // 加载插屏广告
            waitingShowSplashAd = false
            waitingShowCustomSplashAd = false
            loadingFullVideoAd = true
            waitingShowFullVideoAd = true
            // Frees any previous ad object before a new one replaces it.
            fullVideoAd?.destroy()
            AdHelper.showFullVideo(
                requireActivity(), FullVideoAdOption().apply {
                    this.vertical = true
                    this.loadingMask = LoadingDialog(requireActivity())
                    // The ad is only loaded here; showAd calls show() on it later.
                    this.isLoadOnly = true
                    this.listener = object : SimpleAdListener() {
                        override fun onClose(ad: IAd) {
                            ad.destroy()
                            loadDialog.dismiss()
                            canFinish = true //开启返回退出
                            fullVideoAd = null
                        }

                        // Stores the ad so showAd can find it once it is ready.
                        override fun onCreate(ad: IAd) {
                            this@MineFragment.fullVideoAd = ad
                        }

                        // Clears every video flag so the next loadAd call may request again.
                        override fun onLoadFail(ad: IAd?) {
                            ad?.destroy()
                            canFinish = true //开启返回退出
                            fullVideoAd = null
                            loadingFullVideoAd = false//广告加载失败
                            waitingShowFullVideoAd = false
                        }

                        override fun onRenderFail(ad: IAd) {
                            loadDialog.dismiss()
                            loadingFullVideoAd = false
                        }

                        override fun onRenderSuccess(ad: IAd) {
                            loadingFullVideoAd = false//广告加载完毕
                        }

                        // This timestamp is what the 600000 ms check above reads.
                        override fun onShow(ad: IAd) {
                            canFinish = true //开启返回退出
                            loadDialog.dismiss()
                            //记录展示插屏的毫秒数到本地
                            mmkv.encode(
                                "main_inst_ad_showing_millis",
                                System.currentTimeMillis()
                            )
                        }
                    }
                })
        } else {
            // Reached when an interstitial was shown too recently or a video is still loading.
            waitingShowCustomSplashAd = true
        }
    }

    /**
     * 加载信息流
     */
    private fun loadFeedAd() {
        if (hasLoadFeedAd) {
            return
        }
        // Both flags are set before the request, so a second call made while this one is loading
        // returns early.
        hasLoadFeedAd = true
        waitingShowFeedAd = true
        AdHelper.showFeed(requireActivity(),
            binding.adContainer,
            FeedAdOption().apply {
                // The ad width is the screen width minus an 8f margin, as returned by UiUtils.
                this.width = UiUtils.getDisplayScreenWidth() - UiUtils.dp2px(8f)
                this.isForceShow = false
                this.isIgnoreLimit = false
                this.isLoadOnly = true
                // The load gives up after 5000 ms, which reaches onLoadFail.
                loadTimeoutMillis = 5000L
                listener = object : SimpleAdListener() {
                    override fun onClose(ad: IAd) {
                        binding.adContainer.removeAllViews()
                        binding.adContainer.isVisible = false
                        ad.destroy()
                    }

                    // The container becomes visible as soon as the ad object exists, before it is
                    // shown.
                    override fun onCreate(ad: IAd) {
                        feedAd = ad
                        binding.adContainer.isVisible = true
                    }

                    override fun onDislike(ad: IAd, reason: String?) {
                        binding.adContainer.removeAllViews()
                        binding.adContainer.isVisible = false
                        ad.destroy()
                    }

                    override fun onLoadFail(ad: IAd?) {
                        binding.adContainer.removeAllViews()
                        binding.adContainer.isVisible = false
                        ad?.destroy()
                        // Resetting these lets the next loadFeedAd call try again.
                        hasLoadFeedAd = false
                        waitingShowFeedAd = false
                    }

                    override fun onShow(ad: IAd) {
                    }
                }
            })
    }

    private fun showAd() {
        // A splash choice wins over a queued video; the flag passed tells the splash screen
        // whether to use the custom variant.
        if (waitingShowSplashAd || waitingShowCustomSplashAd) {
            JumpUtils.goSplashAd(requireContext(), waitingShowCustomSplashAd)
            canFinish = false
            // canFinish stays false for 1000 ms after the splash screen is launched.
            binding.adContainer.postDelayed({
                canFinish = true
            }, 1000)
            waitingShowSplashAd = false
            waitingShowCustomSplashAd = false
        } else {
            // Acts only when a video object exists and loadAd queued it.
            fullVideoAd?.let {
                if (waitingShowFullVideoAd) {
                    waitingShowFullVideoAd = false
                    canFinish = false
                    loadDialog.show()
                    if (it.isReady) {
                        it.show()
                    } else {
                        // Polls readiness every 50 ms for up to 3000 ms off the main thread, then
                        // shows the ad on the UI thread if it became ready. Otherwise nothing is
                        // shown.
                        MyApplication.instance.executor.execute {
                            val start = System.currentTimeMillis()
                            while (System.currentTimeMillis() - start < 3000) {
                                if (it.isReady) {
                                    break
                                }
                                Thread.sleep(50)
                            }
                            activity?.runOnUiThread {
                                if (it.isReady) {
                                    it.show()
                                }
                            }
                        }
                    }
                    // After 3000 ms, canFinish is restored and the loading dialog is closed
                    // whether or not the ad appeared.
                    binding.adContainer.postDelayed({
                        canFinish = true
                        loadDialog.dismiss()
                    }, 3000)
                }
            }
        }
    }

    private fun showFeedAd() {
        // Uses the same 3000 ms polling as showAd, but without the loading dialog or canFinish
        // changes.
        feedAd?.let {
            if (waitingShowFeedAd) {
                waitingShowFeedAd = false
                if (it.isReady) {
                    it.show()
                } else {
                    MyApplication.instance.executor.execute {
                        val start = System.currentTimeMillis()
                        while (System.currentTimeMillis() - start < 3000) {
                            if (it.isReady) {
                                break
                            }
                            Thread.sleep(50)
                        }
                        activity?.runOnUiThread {
                            if (it.isReady) {
                                it.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports canFinish, which is false for a short time after an ad has been launched.
     */
    override fun canDestroy(): Boolean {
        return canFinish
    }

    override fun dismissLoading() {
        loadDialog.dismiss()
    }

    /**
     * This page has no web view.
     */
    override fun getH5WebView(): WebView? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun goodsListLoadRequired(): Boolean {
        return true
    }

    override fun initViewModel() {
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both ad objects with the fragment.
        fullVideoAd?.destroy()
        feedAd?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When the fragment is shown again, the data is refreshed and any queued feed ad is shown.
        if (!hidden) {
            viewModel.updateData(requireContext())
            showFeedAd()
        }
    }

    override fun onPayResultQueryFail() {
        ToastUtils.showToast("支付结果查询失败，请稍后重新打开APP确认结果")
    }

    override fun onPaySuccess() {
        viewModel.getRemainingDuration()
    }

    override fun onResume() {
        super.onResume()
        //没有剩余通话时长时展示广告
        if (!Utils.hasCallDuration()) {
            Utils.pullRemainingDuration { _ ->
                if (!Utils.hasCallDuration()) {
                    showAd()
                }
            }
        }
        // Runs on every resume, independent of the ad path above.
        viewModel.updateData(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.tvAnalogCall.setOnClickListener {
            JumpUtils.goGenerateCall(requireActivity())
        }
        binding.tvAnalogSms.setOnClickListener {
            JumpUtils.goGenerateSms(requireActivity())
        }
        // Each new goods value is handed to onGoodsGot.
        viewModel.goods.observe(viewLifecycleOwner) {
            viewModel.onGoodsGot()
        }
        binding.ivPay0.setOnClickListener {
            // The ad is prepared before the order is placed, so it can be shown on resume after
            // payment. Both goods0 and its id must be non-null here.
            loadAd()
            viewModel.placeOrderByAppGoods(
                requireActivity(),
                viewModel.goods0.value!!.id!!
            )
        }
        binding.ivPay1.setOnClickListener {
            // Same flow as the first pay button, using goods1.
            loadAd()
            viewModel.placeOrderByAppGoods(
                requireActivity(),
                viewModel.goods1.value!!.id!!
            )
        }
        binding.tvAgreement.setOnClickListener {
            JumpUtils.goWebView(
                requireContext(),
                AppUtils.getAgreementUrl(),
                "用户协议"
            )
        }
        binding.tvIcp.setOnClickListener {
            JumpUtils.goWebView(
                requireContext(),
                "https://beian.miit.gov.cn/",
                "备案查询",
                true
            )
        }
        val user = AppUtils.getLoginRespData()?.userInfo
        val userName = user?.username
        // A username that passes the phone check is shown masked; otherwise the nickname is shown.
        binding.tvUsername.text = if (AppUtils.isPhoneNumRight(
                userName,
                false
            )
        ) {
            Utils.hidePhone(userName!!)
        } else {
            user?.nickname
        }
        // Requires stored login data with a user id, or this line throws. The avatar loads only
        // when a non-empty URL comes back.
        val url = AppUtils.getFigureUrl(user!!.id!!)
        if (url != null && url.isNotEmpty()) Glide.with(this).load(url)
            .into(binding.ivHead)
        // The feed ad is requested once the views exist, since it renders into adContainer.
        loadFeedAd()
    }

    /**
     * Shares the same dialog that the ad code dismisses.
     */
    override fun showLoading(text: String) {
        loadDialog.setMessage(text)
        loadDialog.show()
    }
}
