/*
 * Holds the state of the account screen: remaining call minutes, whether charging is on, the first
 * two goods on offer and whether any pay method is available. updateData refreshes all of these,
 * and it loads goods only when charging is on. onGoodsGot then copies the first two entries of the
 * goods list into goods0 and goods1.
 */
package com.quaderex.fastcall.ui.mine

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.UiUtils
import com.github.authpay.pay.AbstractPayViewModel
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.utils.AppUtils

class MineViewModel : AbstractPayViewModel() {
    override fun testOnly() = false
    override fun useOriginPrice() = false
    override fun supportH5Pay() = false
    override fun forceH5() = false

    val remainingMinutes = MutableLiveData(0)
    val charge = MutableLiveData(Utils.isCharge())
    val goods0 = MutableLiveData<AppGoods>()
    val goods1 = MutableLiveData<AppGoods>()
    val icpApp = MutableLiveData(AppUtils.getAppInfo()?.icpApp ?: "")
    val canPay = MutableLiveData(false)

    fun getRemainingDuration() {
        Utils.pullRemainingDuration {
            // A null reply counts as zero minutes.
            remainingMinutes.value = it?.minutes ?: 0
        }
    }

    fun goSettings(v: View) {
        JumpUtils.goSettings(UiUtils.getActivityByContext(v.context))
    }

    fun onGoodsGot() {
        goods.value?.let { list ->
            if (list.isNotEmpty()) {
                val first = list[0]
                // The first item starts out selected. An empty or null list leaves goods0 and
                // goods1 unchanged.
                first.checked = true
                goods0.value = first
                if (list.size > 1) {
                    goods1.value = list[1]
                }
            }
        }
    }

    fun updateData(context: Context) {
        charge.value = Utils.isCharge()
        canPay.value = AppUtils.hasAvailablePayMethod(context)
        getRemainingDuration()
        if (Utils.isCharge()) {
            loadGoods()
        }
    }
}
