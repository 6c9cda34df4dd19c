/*
 * Holds the login form state as LiveData and checks it in two ways. checkCanLogin derives canLogin
 * from the current phone and password. login checks that both are non-empty, calls the MKMP
 * password-login API, and reports back through loginInProgress and a one-time success event.
 */
package com.quaderex.fastcall.ui.login

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

class PhoneLoginViewModel : BaseViewModel() {
    val phone = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    /**
     * The activity observes this flag to show the loading dialog while it is true.
     */
    val loginInProgress = MutableLiveData<Boolean>()
    val onLoginSuccess = MutableLiveData<Event<Unit>>()
    /**
     * Starts false and stays false until checkCanLogin first runs after a field changes.
     */
    val canLogin = MutableLiveData(false)

    fun checkCanLogin() {
        // Both conditions must hold. For example, a valid phone with an empty password gives
        // false.
        canLogin.value = AppUtils.isPhoneNumRight(phone.value, false) && !TextUtils.isEmpty(password.value)
    }

    fun login() {
        // This local shadows the phone property and is then reused to hold the password for the
        // second emptiness check.
        var phone = phone.value
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入账号")
            return
        }
        phone = password.value
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入密码")
            return
        }
        // Set before the request starts, so the dialog is visible for the whole network round
        // trip.
        loginInProgress.value = true
        // Reads this.phone here because the local phone now holds the password. The !! cannot
        // throw, because both values passed the isEmpty checks above.
        MKMP.getInstance().api().loginByPassword(this.phone.value!!, password.value!!, object : RespDataCallback<LoginResp> {
            override fun onResponse(success: Boolean, code: Int, msg: String, resp: LoginResp?) {
                if (success) {
                    // 缓存标记，是否自动登录
                    MKMP.getInstance().mmkv.encode("auto_login", true)
                    // loginInProgress is cleared on both branches so the loading dialog always closes.
                    loginInProgress.value = false
                    // Emitted after the progress flag is cleared, so the dialog is dismissed
                    // before the activity navigates away.
                    onLoginSuccess.value = Event(Unit)
                } else {
                    loginInProgress.value = false
                    ToastUtils.showToast(msg)
                }
            }
        })
    }
}
