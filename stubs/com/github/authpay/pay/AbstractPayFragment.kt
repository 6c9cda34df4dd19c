// Stand-in for the pay library's AbstractPayFragment: a binding fragment that loads goods and reports orders.
package com.github.authpay.pay

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import mymkmp.lib.ui.BaseBindingFragment

abstract class AbstractPayFragment<VM : AbstractPayViewModel, B : ViewDataBinding> : BaseBindingFragment<VM, B>() {
    abstract fun initViewModel()

    abstract fun goodsListLoadRequired(): Boolean

    /**
     * The view an H5 payment would be shown in.
     */
    abstract fun getH5WebView(): WebView?

    abstract fun showLoading(text: String)

    abstract fun dismissLoading()

    abstract fun onPaySuccess()

    abstract fun onPayResultQueryFail()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it != null) showLoading(it) else dismissLoading()
        }
        viewModel.payResult.observe(viewLifecycleOwner) {
            if (it.handled) return@observe
            it.handled = true
            when (it.state) {
                AbstractPayViewModel.PayResult.PAID -> {
                    Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show()
                    onPaySuccess()
                }
                AbstractPayViewModel.PayResult.QUERY_FAILED -> onPayResultQueryFail()
                else -> Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
            }
        }
        if (goodsListLoadRequired()) {
            viewModel.loadGoods()
        }
    }

    /**
     * Back from paying: an order paid meanwhile is reported.
     */
    override fun onResume() {
        super.onResume()
        viewModel.queryPayResult(true)
    }
}
