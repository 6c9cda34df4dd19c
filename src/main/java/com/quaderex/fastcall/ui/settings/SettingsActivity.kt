/*
 * Runs the settings screen: contact, logout, account deletion, update check and links to feedback,
 * privacy and refund screens. One loading dialog is shared by deletion and the update check.
 * Deletion flows from the confirm dialog to viewModel.delAccount, then back through
 * delAccountResult, whose observer closes the dialog and, on success, posts a relogin event and
 * finishes. The contact email is requested last, after every listener is set, and the contact item
 * reads it only when clicked.
 */
package com.quaderex.fastcall.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.wandersnail.commons.util.ClipBoardUtil
import cn.wandersnail.commons.util.ToastUtils
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.SettingsActivityBinding
import com.quaderex.fastcall.ui.dialog.MyAlertDialog
import com.quaderex.fastcall.ui.mine.RefundActivity
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils
import dialog.LoadingDialog2
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity
import mymkmp.lib.ui.OnlineCustomerServiceActivity
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class SettingsActivity : BaseBindingActivity<SettingsViewModel, SettingsActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.settings_activity
    }

    override fun getViewModelClass(): Class<SettingsViewModel> {
        return SettingsViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setViewModel(viewModel)
        binding.backIcon.setOnClickListener { finish() }
        val dialog = LoadingDialog2(this)
        // EventObserver wraps each result, so the observer reacts to a posted deletion result
        // through that wrapper.
        viewModel.delAccountResult.observe(this, EventObserver { success: Boolean ->
            if (success) {
                // After 1000 ms the dialog closes, the toast shows, the relogin event is posted
                // and the screen finishes.
                binding.cancelAccountItem.postDelayed(Runnable {
                    dialog.dismiss()
                    ToastUtils.showToast("账号已注销")
                    // The relogin request is sent as a plain string event on the default EventBus.
                    EventBus.getDefault()
                        .post("mymkmp.lib.ACTION_ON_RELOGIN_REQUIRED")
                    finish()
                }, 1000)
            } else {
                dialog.dismiss()
                ToastUtils.showToast("账号注销失败")
            }
        })
        // Online service needs VIP or debug mode plus a non-empty online URL; computed once here,
        // so a change in VIP status while the screen is open is not seen.
        val canCatOnlineCustomerService = (AppUtils.isVip()
                || MyApplication.instance.isDebugMode)
                && (!AppUtils.getAppInfo()?.contact?.onlineUrl.isNullOrEmpty())
        binding.contactItem.setOnClickListener {
            if (canCatOnlineCustomerService) {
                val intent = Intent(this, OnlineCustomerServiceActivity::class.java)
                intent.putExtra(
                    "url",
                    AppUtils.getAppInfo()?.contact?.onlineUrl
                )
                JumpUtils.startActivity(this, intent)
            } else {
                // Copies an empty string if the email has not been loaded yet.
                ClipBoardUtil.copyToClip(this, "客服邮箱", viewModel.email.value ?: "")
                ToastUtils.showToast("已复制到剪贴板")
            }
        }
        binding.logoutButton.setOnClickListener {
            MyAlertDialog(this)
                .setMessage("确认退出当前账号吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") {
                    // The push alias is removed before logout, as it is before account deletion.
                    MyApplication.instance.deleteJPushAlias()
                    viewModel.logout(this)
                }.show()
        }
        binding.cancelAccountItem
            .setOnClickListener {
                // The warning text depends on whether the user still has call time; both versions
                // append the same note about WeChat authorisation.
                var message: String?
                if (Utils.hasCallDuration()) {
                    message =
                        "您当前是还有可用通话时长，注销账号将删除所有数据，包括可用通话时长，确定要注销账号吗？" +
                                "\n\n提示：账号注销不会自动取消微信登录授权，需您到微信手动解除。\n微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。"
                } else {
                    message = "确认注销账号及你删除在本应用中的所有数据吗？" +
                            "\n\n提示：账号注销不会自动取消微信登录授权，需您到微信手动解除。\n微信-设置-隐私-个人信息与权限-授权管理，选择我们的应用，然后解除授权即可。"
                }
                MyAlertDialog(this)
                    .setMessage(message)
                    .setPositiveButton("取消", null)
                    .setNegativeButton("仍要注销") {
                        MyApplication.instance.deleteJPushAlias()
                        // The dialog is shared with the update check, so its message is set here
                        // before showing.
                        dialog.setMessage("注销中...")
                        dialog.show()
                        viewModel.delAccount()
                    }.show()
            }
        // Update check only shows the loading dialog and always reports the latest version
        binding.checkUpdateItem
            .setOnClickListener { v: View ->
                dialog.show()
                // After 2000 ms the toast appears and the dialog closes; v is the clicked item.
                v.postDelayed(Runnable {
                    ToastUtils.showToast("已是最新")
                    dialog.dismiss()
                }, 2000)
            }
        binding.feedbackItem
            .setOnClickListener {
                JumpUtils.startActivity(this, FeedbackActivity::class.java)
            }
        binding.privacySettingsItem.setOnClickListener {
            JumpUtils.goPrivacySettings(this)
        }
        binding.refundItem.setOnClickListener {
            JumpUtils.startActivity(this, RefundActivity::class.java)
        }
        // Called after every listener is set; the contact item reads viewModel.email only when
        // clicked.
        viewModel.getContactEmail()
    }
}
