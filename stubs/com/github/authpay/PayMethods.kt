// Stand-in for the pay library's holder of the pay methods it offers.
package com.github.authpay

import mymkmp.lib.utils.AppUtils

object PayMethods {
    @JvmField
    val supported = intArrayOf(AppUtils.PAY_METHOD_WEIXIN, AppUtils.PAY_METHOD_ALIPAY)
}
