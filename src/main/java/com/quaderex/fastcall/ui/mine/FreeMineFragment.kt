/*
 * Builds the account page: the user name, avatar and ICP label, and entries for logout, account
 * deletion, a simulated update check and jumps to other screens. User data is read from AppUtils
 * once, when the view is created. Logout and deletion go to the SettingsViewModel. Its
 * delAccountResult event closes the loading dialog that the deletion click opened.
 */
package com.quaderex.fastcall.ui.mine

import android.os.Bundle
import android.view.View

import cn.wandersnail.commons.util.ToastUtils

import com.bumptech.glide.Glide
import com.quaderex.fastcall.MyApplication
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.FreeMineFragmentBinding
import com.quaderex.fastcall.ui.dialog.MyAlertDialog
import com.quaderex.fastcall.ui.settings.FeedbackActivity
import com.quaderex.fastcall.ui.settings.PrivacySettingsActivity
import com.quaderex.fastcall.ui.settings.SettingsViewModel
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils

import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingFragment
import mymkmp.lib.utils.AppUtils

import dialog.LoadingDialog2

class FreeMineFragment : BaseBindingFragment<SettingsViewModel, FreeMineFragmentBinding>() {

    override fun getLayoutId() = R.layout.free_mine_fragment

    override fun getViewModelClass() = SettingsViewModel::class.java

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The layout gets the ViewModel through data binding.
        binding.viewModel = viewModel
        // This one dialog is shared by account deletion and the update check, and each path
        // dismisses it itself.
        val loadDialog = LoadingDialog2(requireActivity())
        // EventObserver handles each deletion result once.
        viewModel.delAccountResult.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                // On success the dialog stays up one more second before the toast and the jump to
                // login. The activity is taken now, as the fragment may be detached by then.
                val activity = requireActivity()
                binding.itemCancelAccount.postDelayed({
                    loadDialog.dismiss()
                    ToastUtils.showToast("账号已注销")
                    JumpUtils.goLogin(activity)
                    activity.finish()
                }, 1000)
            } else {
                // On failure the dialog closes at once and the user stays on this screen.
                loadDialog.dismiss()
                ToastUtils.showToast("账号注销失败")
            }
        })

        binding.tvLogout.setOnClickListener {
            MyAlertDialog(requireActivity()).setMessage("确认退出当前账号吗？").setNegativeButton("取消", null).setPositiveButton("确定") {
                // The push alias is deleted before logout runs. The hosting activity is then
                // finished.
                MyApplication.instance.deleteJPushAlias()
                viewModel.logout(requireActivity())
                requireActivity().finish()
            }.show()
        }

        binding.itemCancelAccount.setOnClickListener {
            // The warning mentions remaining call time only when Utils.hasCallDuration() is true.
            val msg = if (Utils.hasCallDuration()) {
                "您当前是还有可用通话时长，注销账户将删除所有数据，包括可用通话时长，确定要注销账户吗？"
            } else {
                "确认注销账号及你删除在本应用中的所有数据吗？"
            }
            // Here the positive button cancels and the negative button confirms deletion, the
            // reverse of the logout dialog.
            MyAlertDialog(requireActivity()).setMessage(msg).setPositiveButton("取消", null).setNegativeButton("仍要注销") {
                MyApplication.instance.deleteJPushAlias()
                loadDialog.setMessage("注销中...")
                loadDialog.show()
                viewModel.delAccount()
            }.show()
        }
        // Update check only shows a loading dialog and reports the app as up to date
        binding.itemCheckUpdate.setOnClickListener {
            loadDialog.show()
            it.postDelayed({
                ToastUtils.showToast("已是最新")
                loadDialog.dismiss()
            }, 2000)
        }
        // These three entries only open other screens.
        binding.itemMockCall.setOnClickListener { JumpUtils.goGenerateCall(requireActivity()) }
        binding.itemPrivacySettings.setOnClickListener { JumpUtils.startActivity(requireContext(), PrivacySettingsActivity::class.java) }
        binding.itemFeedback.setOnClickListener { JumpUtils.startActivity(requireContext(), FeedbackActivity::class.java) }
        val user = AppUtils.getLoginRespData()?.userInfo
        val name = user?.username
        // A name that passes AppUtils.isPhoneNumRight is shown masked by Utils.hidePhone.
        // Otherwise the nickname is shown, and it may be null.
        binding.tvUsername.text = if (AppUtils.isPhoneNumRight(name, false)) Utils.hidePhone(name!!) else user?.nickname
        // This line needs stored login data with a user id. If either is null, the !! throws.
        val figureUrl = AppUtils.getFigureUrl(user!!.id!!)
        // The avatar is loaded only when a URL exists. Otherwise ivHead keeps whatever the layout
        // gives it.
        if (!figureUrl.isNullOrEmpty()) {
            Glide.with(this).load(figureUrl).into(binding.ivHead)
        }
        // If the app info or its ICP number is missing, the prefix and the arrow still show with
        // an empty value between them.
        binding.tvIcp.text = "ICP备案号：${AppUtils.getAppInfo()?.icpApp ?: ""} >"
        // Tapping the label opens the public ICP lookup page through JumpUtils.goWebView.
        binding.tvIcp.setOnClickListener { JumpUtils.goWebView(requireContext(), "https://beian.miit.gov.cn/", "备案查询", true) }
    }

}
