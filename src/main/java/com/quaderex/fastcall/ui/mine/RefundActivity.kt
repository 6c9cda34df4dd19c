/*
 * Hosts the refund flow as a full screen, using the refund_activity layout on the base binding
 * activity.
 */
package com.quaderex.fastcall.ui.mine

import android.os.Bundle
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.RefundActivityBinding
import mymkmp.lib.ui.BaseSimpleBindingActivity
import mymkmp.lib.ui.order.RefundFragment

class RefundActivity : BaseSimpleBindingActivity<RefundActivityBinding>() {
    override fun getLayoutId() = R.layout.refund_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back icon closes the screen; the refund form itself lives in RefundFragment.
        binding.backIcon.setOnClickListener { finish() }
        // Replace, not add, so when onCreate runs again after recreation the restored fragment is
        // swapped out instead of stacked under a new one.
        supportFragmentManager.beginTransaction().replace(R.id.container, RefundFragment()).commit()
    }
}
