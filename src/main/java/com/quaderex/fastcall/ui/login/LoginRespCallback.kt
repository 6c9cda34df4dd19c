/*
 * Handles the server's answer to a third-party login: an account whose username is a valid phone
 * number goes to the main screen with auto login on, any other successful login goes to binding a
 * phone, and a failure shows the server message.
 */
package com.quaderex.fastcall.ui.login

import android.content.Intent

import cn.wandersnail.commons.util.ToastUtils

import com.quaderex.fastcall.util.JumpUtils

import mymkmp.lib.MKMP
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.utils.AppUtils

import dialog.LoadingDialog2

internal class LoginRespCallback(private val loadingDialog: LoadingDialog2,
    private val activity: LoginActivity) : RespDataCallback<LoginResp> {
    override fun onResponse(success: Boolean, code: Int, msg: String, data: LoginResp?) {
        if (success) {
            val username = data?.userInfo?.username
            if (AppUtils.isPhoneNumRight(username, false)) {
                MKMP.getInstance().mmkv.encode("auto_login", true)
                loadingDialog.dismiss()
                JumpUtils.goMain(activity)
                activity.finish()
            } else {
                loadingDialog.dismiss()
                // LoginActivity stays open here, so backing out of binding returns to the login
                // choices.
                JumpUtils.startActivity(activity, Intent(activity,
                    BindPhoneActivity::class.java))
            }
        } else {
            loadingDialog.dismiss()
            ToastUtils.showToast(msg)
        }
    }

}
