/*
 * Checks the name and phone fields and sends them to the remote add-contact call. The loading flag
 * is raised before the request and cleared in its callback. On success, an Event is posted that
 * the activity turns into a result and a finish. The View parameter of save is not used by the
 * method.
 */
package com.quaderex.fastcall.ui.contact

import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.Logger
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Event
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

class AddContactViewModel : BaseViewModel() {
    val name = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean?>()
    val addSuccess = MutableLiveData<Event<Unit?>>()

    /**
     * Validation stops at the first failing check with a toast and sends no request. The name is
     * checked before the phone.
     */
    fun save(v: View) {
        if (name.value.isNullOrEmpty()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        if (!AppUtils.isPhoneNumRight(phone.value, false)) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        loading.value = true
        // The !! on name is covered by the empty check above. The !! on phone holds only if
        // isPhoneNumRight rejects a null value.
        MKMP.getInstance().api()
            .addCallContact(name.value!!, phone.value!!, object : SimpleRespCallback {
                override fun onResponse(success: Boolean, code: Int, msg: String) {
                    // Loading is cleared before branching, so the dialog closes on both success
                    // and failure.
                    loading.value = false
                    if (success) {
                        ToastUtils.showToast("添加成功")
                        addSuccess.value = Event(Unit)
                    } else {
                        ToastUtils.showToast("添加失败")
                        Logger.e("AddContactViewModel", "联系人添加失败：$msg")
                    }
                }
            })
    }
}
