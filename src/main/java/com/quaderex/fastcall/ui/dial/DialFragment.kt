/*
 * Shows a dial screen bound to DialViewModel and starts calls through JumpUtils.goCall, as a
 * normal call from dialButton or an anonymous one from dialAnonymousButton. Both buttons run the
 * same checks in order: skip the signed-in user's own number, reject an empty number, offer
 * recharge when no call time is left, require a reward video when ads can show, and otherwise dial
 * at once. The last reward ad is kept in rewardAd so it can be released before the next request
 * and when the fragment is destroyed. Observers on canAnonymity and phoneNum adjust the button
 * layout and the input tip, and data reloads whenever the fragment becomes visible.
 */
package com.quaderex.fastcall.ui.dial

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.UiUtils
import com.quaderex.fastcall.AppConstants
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.DialFragmentBinding
import com.quaderex.fastcall.entity.EventBean
import com.quaderex.fastcall.ui.dialog.LoadingDialog
import com.quaderex.fastcall.util.JumpUtils
import com.quaderex.fastcall.util.Utils
import mymkmp.lib.MKMP
import mymkmp.lib.helper.AdHelper
import mymkmp.lib.ui.BaseBindingFragment
import mymkmp.lib.utils.AppUtils
import org.freesdk.easyads.RewardAdListener
import org.freesdk.easyads.base.IAd
import org.freesdk.easyads.option.RewardAdOption
import org.greenrobot.eventbus.EventBus

class DialFragment : BaseBindingFragment<DialViewModel, DialFragmentBinding>() {
    /**
     * Set from the ad's onCreate callback and null until the first reward ad is created.
     */
    private var rewardAd: IAd? = null

    override fun getLayoutId(): Int {
        return R.layout.dial_fragment
    }

    override fun getViewModelClass(): Class<DialViewModel> {
        return DialViewModel::class.java
    }

    /**
     * Releases the last reward ad, if any, together with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardAd?.destroy()
    }

    /**
     * Only a visible state (hidden == false) triggers updateData; onResume routes through here so
     * returning to the fragment reloads data too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden){
            viewModel.updateData()
        }
    }

    override fun onPause() {
        super.onPause()
        onHiddenChanged(true)
    }

    override fun onResume() {
        super.onResume()
        onHiddenChanged(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // With anonymity allowed, the dial button ends at the guideline with a 1dp end margin and
        // its start unset; otherwise it is pinned to both parent edges with no margin.
        viewModel.canAnonymity.observe(viewLifecycleOwner) {
            val layoutParams = binding.dialButton.layoutParams as ConstraintLayout.LayoutParams
            if (it) {
                layoutParams.endToStart = R.id.guideline
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                layoutParams.marginEnd = UiUtils.dp2px(1f)
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            } else {
                layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.marginEnd = 0
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Reassigning layoutParams makes the view request a new layout so the changed
            // constraints take effect.
            binding.dialButton.layoutParams = layoutParams
        }
        binding.dialButton.setOnClickListener {
            val phone = viewModel.phoneNum.value
            // A number equal to AppUtils.getUsername() returns without any message.
            if (AppUtils.getUsername() == phone) {
                return@setOnClickListener
            }
            // Null or empty input shows a toast saying the phone number cannot be empty.
            if(phone.isNullOrEmpty()){
                ToastUtils.showToast("手机号不能为空")
                return@setOnClickListener
            }
            // Recharge is offered only when all three hold: no call duration, charge mode on, and
            // a pay method available; the positive button posts an EventBean with
            // actionCheckMinePage on the default EventBus.
            if (!Utils.hasCallDuration() && Utils.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())) {
                AlertDialog.Builder(requireActivity()).setMessage("没有可用通话时长，请充值")
                    .setPositiveButton("去充值") { _,_ -> EventBus.getDefault().post(EventBean(AppConstants.actionCheckMinePage)) }
                    .setNegativeButton("取消", null).show()
                return@setOnClickListener
            }

            // Reached when recharge was not offered; if ads can show, the call is gated behind a
            // reward video. If neither gate applies, for example no duration, charge mode on, no
            // pay method and canShowAd false, control falls through and dials directly.
            if (!Utils.hasCallDuration() && MKMP.getInstance().canShowAd()) {
                AlertDialog.Builder(requireActivity()).setMessage("没有可用通话时长，需要观看视频广告才能完成拨号")
                    .setPositiveButton("看广告") { _, _ ->
                        rewardAd?.destroy()
                        // A LoadingDialog covers the wait, and loading gives up after 5 * 1000 =
                        // 5000 ms.
                        AdHelper.showReward(requireActivity(), RewardAdOption().apply {
                            setLoadingMask(LoadingDialog(requireActivity()))
                            setVertical(true)
                            setLoadTimeoutMillis(5 * 1000L)
                            setListener(object : RewardAdListener {
                                override fun onCreate(ad: IAd) {
                                    // Stored so the next request or onDestroy can destroy this ad.
                                    rewardAd = ad
                                }

                                override fun onLoadFail(ad: IAd?) {
                                    // The ad could not be loaded; the call still goes through
                                    JumpUtils.goCall(requireActivity(), viewModel.phoneNum.value!!, false)
                                }

                                override fun onRewardArrived(ad: IAd) {
                                    // The number is read from phoneNum when the reward arrives,
                                    // not from the phone captured at click time; false dials
                                    // without anonymity.
                                    JumpUtils.goCall(requireActivity(), viewModel.phoneNum.value!!, false)
                                }

                                // Skipping the video only shows a dialog saying the feature cannot
                                // be used without finishing the ad; no call is made.
                                override fun onSkip(ad: IAd) {
                                    AlertDialog.Builder(requireActivity()).setMessage("未看完广告，无法使用此功能")
                                        .setPositiveButton("确定", null).show()
                                }

                                override fun onVideoError(ad: IAd) {
                                    // The video failed; the call still goes through
                                    JumpUtils.goCall(requireActivity(), viewModel.phoneNum.value!!, false)
                                }
                            })
                        })
                    }
                    .setNegativeButton("取消", null).show()
                return@setOnClickListener
            }
            // Reached when call duration exists or no gate applied.
            JumpUtils.goCall(requireActivity(), phone, false)
        }
        // Same sequence of checks as dialButton, but every goCall passes true for an anonymous
        // call.
        binding.dialAnonymousButton.setOnClickListener {
            val phone = viewModel.phoneNum.value
            if (AppUtils.getUsername() == phone) {
                return@setOnClickListener
            }
            if(phone.isNullOrEmpty()){
                ToastUtils.showToast("手机号不能为空")
                return@setOnClickListener
            }
            if (!Utils.hasCallDuration() && Utils.isCharge() && AppUtils.hasAvailablePayMethod(requireContext())) {
                AlertDialog.Builder(requireActivity()).setMessage("没有可用通话时长，请充值")
                    .setPositiveButton("去充值") { _, _ -> EventBus.getDefault().post(EventBean(AppConstants.actionCheckMinePage)) }
                    .setNegativeButton("取消", null).show()
                return@setOnClickListener
            }

            if (!Utils.hasCallDuration() && MKMP.getInstance().canShowAd()) {
                AlertDialog.Builder(requireActivity()).setMessage("没有可用通话时长，需要观看视频广告才能完成拨号")
                    .setPositiveButton("看广告") { _,_ ->
                        rewardAd?.destroy()
                        AdHelper.showReward(requireActivity(), RewardAdOption().apply {
                            setLoadingMask(LoadingDialog(requireActivity()))
                            setVertical(true)
                            setLoadTimeoutMillis(5 * 1000L)
                            setListener(object : RewardAdListener {
                                override fun onCreate(ad: IAd) {
                                    rewardAd = ad
                                }

                                override fun onLoadFail(ad: IAd?) {
                                    // The ad could not be loaded; the call still goes through
                                    JumpUtils.goCall(requireActivity(), viewModel.phoneNum.value!!, true)
                                }

                                override fun onRewardArrived(ad: IAd) {
                                    // Reads phoneNum at callback time, like the normal dial path,
                                    // and requests an anonymous call.
                                    JumpUtils.goCall(requireActivity(), viewModel.phoneNum.value!!, true)
                                }

                                override fun onSkip(ad: IAd) {
                                    // No call follows a skipped video.
                                    AlertDialog.Builder(requireActivity()).setMessage("未看完广告，无法使用此功能")
                                        .setPositiveButton("确定", null).show()
                                }

                                override fun onVideoError(ad: IAd) {
                                    // The video failed; the call still goes through
                                    JumpUtils.goCall(requireActivity(), viewModel.phoneNum.value!!, true)
                                }
                            })
                        })
                    }
                    .setNegativeButton("取消", null).show()
                return@setOnClickListener
            }
            // Direct anonymous call when no gate applied.
            JumpUtils.goCall(requireActivity(), phone, true)
        }
        viewModel.phoneNum.observe(viewLifecycleOwner) {
            // The tip shows only outside charge mode for a non-null empty number: isCharge false
            // with "" gives true, while null gives false.
            viewModel.showInputTip.value = !Utils.isCharge() && it != null && it.isEmpty()
        }
    }
}
