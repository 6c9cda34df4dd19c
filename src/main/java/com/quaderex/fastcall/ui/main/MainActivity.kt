/*
 * Hosts the four main tabs as fragments that are added once and then switched by show and hide.
 * The ViewModel's checkedIndex drives which tab is visible, and EventBus messages can change the
 * tab or send the user to login or a splash ad. On creation it also asks for microphone permission
 * at most once per hour after a denial. It also shows an interstitial ad that blocks the back key
 * until the ad reports a result or three seconds pass.
 */
package com.quaderex.fastcall.ui.main

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cn.wandersnail.commons.util.ExitHelper
import cn.wandersnail.commons.util.ToastUtils
import com.quaderex.fastcall.AppConstants
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.MainActivityBinding
import com.quaderex.fastcall.entity.EventBean
import com.quaderex.fastcall.ui.contact.ContactFragment
import com.quaderex.fastcall.ui.dial.DialFragment
import com.quaderex.fastcall.ui.dialog.MyAlertDialog
import com.quaderex.fastcall.ui.mine.FreeMineFragment
import com.quaderex.fastcall.ui.mine.MineFragment
import com.quaderex.fastcall.ui.record.CallRecordFragment
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.TextSpeech
import com.quaderex.fastcall.util.Utils
import dialog.LoadingDialog2
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.ui.BaseSimpleBindingFragment
import mymkmp.lib.ui.permission.WithExplanationPermissionRequester
import org.freesdk.easyads.SimpleAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.InterstitialAdOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseBindingActivity<MainViewModel, MainActivityBinding>() {
    /**
     * Holds the four tab fragments by index: 0 dial, 1 contacts, 2 call records, 3 mine. showFrag
     * and onBackPressed expect every slot to be filled.
     */
    private val frags = arrayOfNulls<BaseSimpleBindingFragment<*>>(4)
    private val permissionRequester by lazy { WithExplanationPermissionRequester(this) }
    private val loadingDialog by lazy { LoadingDialog2(this) }
    /**
     * Cleared while the interstitial ad is pending. onBackPressed ignores the back key until this
     * is true again.
     */
    private var canBack = true
    /**
     * Kept so the ad can be destroyed when a new one is requested or when the activity is
     * destroyed.
     */
    private var interstitialAd: IAd? = null

    override fun getLayoutId(): Int {
        return R.layout.main_activity
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        MyApplication.instance.deleteJPushAlias()
        // LiveData delivers to this observer only once the activity is started. By then
        // initFragment has filled frags, so the !! in showFrag holds.
        viewModel.checkedIndex.observe(this) { index: Int -> showFrag(index) }
        initFragment(savedInstanceState)
        checkPermission()
        TextSpeech.getInstance().initSpeech(this)
        showHalfInstlAd() // 半屏插屏广告
    }

    private fun checkPermission() {
        val perms: MutableList<String> = ArrayList()
        perms.add(Manifest.permission.RECORD_AUDIO)
        // Each denial records the current time, and that time gates the next prompt in the check
        // below.
        permissionRequester.setCallback { deniedPerms ->
            if (deniedPerms.isNotEmpty()) {
                MyApplication.instance.mmkv.encode("deny_permission_time", System.currentTimeMillis())
                ToastUtils.showToast("权限被拒绝，将无法进行语音通话")
            }
        }
        val mmkv = MyApplication.instance.mmkv
        val denyPermissionTime = mmkv.decodeLong("deny_permission_time")
        // The prompt appears only without permission and more than one hour (3,600,000 ms) after
        // the last denial. For example, a denial 30 minutes ago skips the prompt, and one 61
        // minutes ago shows it.
        if (!permissionRequester.hasPermissions(perms) && System.currentTimeMillis() - denyPermissionTime > 3600_000L) {
            permissionRequester.getExplanationDialog().setExplanation("麦克风权限用于录制音频进行传输，实现语音通话")
            MyAlertDialog(this).setMessage("语音通话需要获取麦克风权限，立即申请权限？").setPositiveButton("确定") { permissionRequester.checkAndRequest(perms) }
                .setNegativeButton("拒绝") { MyApplication.instance.mmkv.encode("deny_permission_time", System.currentTimeMillis()) }
                .setCancelable(false).show()
        }
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        val manager = supportFragmentManager
        @Suppress("UNCHECKED_CAST")
        if (savedInstanceState == null) {
            frags[0] = DialFragment()
            frags[1] = ContactFragment()
            frags[2] = CallRecordFragment()
            // The fourth tab's class depends on Utils.isCharge(), so the restore branch casts it
            // only to the common base type.
            frags[3] = if (Utils.isCharge()) MineFragment() else FreeMineFragment()
            val ft = manager.beginTransaction()
            attachFragment(ft, frags[0], "DIAL")
            attachFragment(ft, frags[1], "CONTACT")
            attachFragment(ft, frags[2], "CALL_RECORD")
            attachFragment(ft, frags[3], "MINE")
            ft.commit()
        } else {
            frags[0] = manager.findFragmentByTag("DIAL") as DialFragment
            frags[1] = manager.findFragmentByTag("CONTACT") as ContactFragment
            frags[2] = manager.findFragmentByTag("CALL_RECORD") as CallRecordFragment
            frags[3] = manager.findFragmentByTag("MINE") as BaseSimpleBindingFragment<*>
        }
        viewModel.checkedIndex.value = 0
        // Called directly as well as through the observer, so the first tab is shown even before
        // the observer first fires.
        showFrag(0)
    }

    private fun showFrag(index: Int) {
        // Shows the selected index, hides all the others, and commits everything in one
        // transaction. For example, index 3 shows the mine tab and hides tabs 0 to 2.
        val ft = supportFragmentManager.beginTransaction()
        for ((i, frag) in frags.withIndex()) {
            if (i == index) {
                ft.show(frag!!)
            } else {
                ft.hide(frag!!)
            }
        }
        // Allows state loss, so a tab switch that arrives after the state is saved does not throw.
        ft.commitAllowingStateLoss()
    }

    private fun attachFragment(ft: FragmentTransaction, fragment: Fragment?, tag: String) {
        if (fragment != null) {
            ft.add(R.id.container, fragment, tag)
        }
    }

    override fun onBackPressed() {
        if (!canBack) return
        // If any tab reports that it cannot be destroyed, the exit tip is shown instead of
        // leaving.
        for (frag in frags) {
            if (frag != null && !frag.canDestroy()) {
                ExitHelper.showExitTip(this)
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        interstitialAd?.destroy()
        // Unregisters the subscriber that was registered in onCreate.
        EventBus.getDefault().unregister(this)
        TextSpeech.getInstance().release()
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(bean: EventBean) {
        val action = bean.action
        if (action == AppConstants.actionCheckDialPage) {
            viewModel.checkTab(0)
        } else if (action == AppConstants.actionCheckMinePage) {
            viewModel.checkTab(3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(action: String) {
        if (action == "mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED") {
            JumpUtils.goLogin(this)
            finish()
        } else if (action == "mymkmp.lib.ACTION_ON_SHOW_SPLASH_AD") {
            JumpUtils.goSplashAd(this)
        }
    }

    /**
     * 显示半屏插屏广告
     */
    private fun showHalfInstlAd() {
        // Skips the interstitial when the splash ad has already been shown on this entry.
        if (MyApplication.instance.enterSplashAdShown) {
            return
        }
        canBack = false
        if (interstitialAd != null) {
            interstitialAd?.destroy()
        }
        // 3秒后恢复返回键
        binding.container.postDelayed({ canBack = true }, 3000)
        AdHelper.showInterstitial(this, InterstitialAdOption().apply {
            setVertical(true)
            setListener(object : SimpleAdListener() {
                // Each terminal or visible ad state restores the back key, so a failed load does
                // not leave it blocked.
                override fun onLoadFail(ad: IAd?) {
                    canBack = true
                }

                override fun onCreate(ad: IAd) {
                    // Stores the created ad so onDestroy or a later call can destroy it.
                    interstitialAd = ad
                }

                override fun onShow(ad: IAd) {
                    canBack = true
                }

                override fun onClose(ad: IAd) {
                    canBack = true
                }
            })
        })
    }
}
