/*
 * Adapts LoadingDialog2 to the LoadingMask interface by forwarding show and dismiss to one
 * instance made per activity.
 */
package com.quaderex.fastcall.ui.dialog

import android.app.Activity
import dialog.LoadingDialog2
import org.freesdk.easyads.LoadingMask

class LoadingDialog(activity: Activity) : LoadingMask {

    private val loadDialog = LoadingDialog2(activity)

    override fun dismiss() {
        loadDialog.dismiss()
    }

    override fun show() {
        loadDialog.show()
    }
}
