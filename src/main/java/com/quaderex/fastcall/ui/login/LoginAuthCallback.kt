/*
 * Receives the third-party authorization result and turns a success into the matching server login
 * call. Cancel and error close the loading dialog with a message; on success the dialog stays open
 * and LoginRespCallback closes it when the server answers.
 */
package com.quaderex.fastcall.ui.login

import cn.wandersnail.commons.util.ToastUtils

import com.github.authpay.auth.LoginCallback
import com.quaderex.fastcall.MyApplication

import mymkmp.lib.MKMP
import mymkmp.lib.entity.DouYinLoginReq
import mymkmp.lib.entity.OpenPlatformUserInfo
import mymkmp.lib.entity.TencentLoginReq

import dialog.LoadingDialog2

internal class LoginAuthCallback(private val loadingDialog: LoadingDialog2,
    private val loginCallback: LoginRespCallback) : LoginCallback {
    override fun onCancel(platform: String) {
        loadingDialog.dismiss()
        ToastUtils.showToast("登录取消")
    }

    override fun onError(platform: String, errCode: Int, errMsg: String?) {
        loadingDialog.dismiss()
        ToastUtils.showToast("登录失败")
    }

    override fun onSuccess(platform: String, req: OpenPlatformUserInfo) {
        // The req type depends on the platform name: weixin and qq carry TencentLoginReq, douyin
        // DouYinLoginReq; other names are ignored.
        when (platform) {
            "weixin" -> {
                val wxReq = req as TencentLoginReq
                // Only the WeChat path stores its openId on the application.
                MyApplication.instance.wxOpenId = wxReq.openId
                MKMP.getInstance().api().loginByWeiXin(wxReq, loginCallback)
            }
            "qq" -> {
                val qqReq = req as TencentLoginReq
                MKMP.getInstance().api().loginByQQ(qqReq, loginCallback)
            }
            "douyin" -> {
                val dyLoginReq = req as DouYinLoginReq
                MKMP.getInstance().api().loginByDouYin(dyLoginReq, loginCallback)
            }
        }
    }

}
