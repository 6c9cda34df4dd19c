/*
 * Holds the settings screen's state as LiveData and carries out its actions: opening the agreement
 * and policy web pages, deleting the account and logging out. `vip` is read once when the view
 * model is built, while `canRefund` is refreshed on every resume. `email` is filled only when
 * `getContactEmail` is called. Account deletion reports its outcome as a one-shot `Event`, so an
 * observer handles each result only once.
 */
package com.quaderex.fastcall.ui.settings

import android.app.Activity
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import cn.wandersnail.commons.util.UiUtils

import com.github.user.login.LoginUtil
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils

import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

import org.greenrobot.eventbus.EventBus

/**
 * 设置相关ViewModel
 */
class SettingsViewModel : BaseViewModel() {
    val email = MutableLiveData<String>()
    /**
     * Evaluated only at construction; unlike `canRefund`, it is not refreshed when the screen
     * resumes.
     */
    val vip = MutableLiveData(Utils.hasCallDuration())
    val canRefund = MutableLiveData<Boolean>()
    val delAccountResult = MutableLiveData<Event<Boolean>>()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Re-read on each resume, so the flag follows any change made while another screen was in
        // front.
        canRefund.value = AppUtils.canRefund(null)
    }

    fun getContactEmail() {
        // If either check fails, `email` keeps its previous value instead of being cleared.
        if (Utils.hasCallDuration()) {
            if (AppUtils.getAppInfo()?.contact?.email?.isNotEmpty() == true) {
                email.value = AppUtils.getAppInfo()?.contact?.email
            }
        }
    }

    /**
     * 协议与清单页面点击事件
     */
    fun goUserAgree(v: View) {
        JumpUtils.goWebView(UiUtils.getActivityByContext(v.context), AppUtils.getAgreementUrl(), "用户协议")
    }

    fun goPolicy(v: View) {
        JumpUtils.goWebView(UiUtils.getActivityByContext(v.context), AppUtils.getPolicyUrl(), "隐私政策")
    }

    fun goPersonalInfo(v: View) {
        JumpUtils.goWebView(UiUtils.getActivityByContext(v.context), AppUtils.getPersonalInfoCollectionListUrl(), "个人信息收集清单")
    }

    fun goSdkList(v: View) {
        JumpUtils.goWebView(UiUtils.getActivityByContext(v.context), AppUtils.getSdkListUrl(), "第三方共享清单")
    }

    /**
     * 注销账号
     */
    fun delAccount() {
        MKMP.getInstance().api().deleteAccount(object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                if (success) {
                    // Local login state is cleared before the success `Event` is published, so
                    // observers react to an already logged-out state.
                    LoginUtil.logout()
                    delAccountResult.value = Event(true)
                } else {
                    delAccountResult.value = Event(false)
                }
            }
        })
    }

    /**
     * 退出登录
     */
    fun logout(activity: Activity) {
        LoginUtil.logout()
        // Posts a plain String on the default EventBus, so only subscribers that take a String
        // receive it.
        EventBus.getDefault().post("mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED")
        activity.finish()
    }
}
