// Stand-in for the pay library's AbstractPayViewModel: goods and orders through the server replacement. No pay app
// is part of this build, so an order stays unpaid unless the server marks it paid (Server.markOrderPaid).
package com.github.authpay.pay

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import mymkmp.lib.MKMP
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseViewModel
import mymkmp.lib.utils.AppUtils

abstract class AbstractPayViewModel : BaseViewModel() {
    private val goodsList = MutableLiveData<List<AppGoods>>()
    val goods: LiveData<List<AppGoods>> = goodsList

    /**
     * The text to show while an order is created or queried, null when done.
     */
    internal val loading = MutableLiveData<String?>()
    internal val payResult = MutableLiveData<PayResult>()
    private var pendingOrderId: String? = null

    abstract fun testOnly(): Boolean

    abstract fun useOriginPrice(): Boolean

    abstract fun supportH5Pay(): Boolean

    abstract fun forceH5(): Boolean

    fun loadGoods() {
        MKMP.getInstance().api().getGoodsList(object : RespDataCallback<List<AppGoods>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<AppGoods>?) {
                if (success) {
                    goodsList.value = data ?: emptyList()
                }
            }
        })
    }

    /**
     * Creates the order on the server, then asks for its pay state.
     */
    fun placeOrderByAppGoods(activity: Activity, goodsId: String) {
        val payMethod = MKMP.getInstance().supportPayMethods()
            .firstOrNull { it != AppUtils.PAY_METHOD_WEIXIN || AppUtils.isWXInstalled(activity) }
        if (payMethod == null) {
            payResult.value = PayResult(PayResult.FAILED, "没有可用的支付方式")
            return
        }
        loading.value = "正在创建订单..."
        MKMP.getInstance().api().placeOrder(goodsId, payMethod, useOriginPrice(), object : RespDataCallback<String> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: String?) {
                if (success && data != null) {
                    pendingOrderId = data
                    queryPayResult(false)
                } else {
                    loading.value = null
                    payResult.value = PayResult(PayResult.FAILED, msg)
                }
            }
        })
    }

    /**
     * Asks the server whether the pending order is paid; [quiet] leaves an unpaid answer unreported.
     */
    fun queryPayResult(quiet: Boolean) {
        val orderId = pendingOrderId ?: return
        if (!quiet) {
            loading.value = "正在查询支付结果..."
        }
        MKMP.getInstance().api().queryOrderPaid(orderId, object : RespDataCallback<Boolean> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: Boolean?) {
                if (!quiet) {
                    loading.value = null
                }
                if (!success) {
                    payResult.value = PayResult(PayResult.QUERY_FAILED, msg)
                } else if (data == true) {
                    pendingOrderId = null
                    payResult.value = PayResult(PayResult.PAID, msg)
                } else if (!quiet) {
                    payResult.value = PayResult(PayResult.UNPAID, "订单未支付")
                }
            }
        })
    }

    /**
     * One outcome of an order, handled once.
     */
    internal class PayResult(val state: Int, val msg: String) {
        var handled = false

        companion object {
            const val FAILED = 0
            const val UNPAID = 1
            const val PAID = 2
            const val QUERY_FAILED = 3
        }
    }
}
