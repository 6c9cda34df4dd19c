// Stand-in for the pay library's holder of the pay methods it offers (obfuscated name kept, as the app reads a_2.e).
package com.github.authpay

import mymkmp.lib.utils.AppUtils

object a_2 {
    @JvmField
    val e = intArrayOf(AppUtils.PAY_METHOD_WEIXIN, AppUtils.PAY_METHOD_ALIPAY)
}
