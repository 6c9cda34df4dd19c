/*
 * Lists call records in a vertical RecyclerView whose rows are read straight from
 * CallRecordViewModel.records. The records binding adapter below redraws the list whenever that
 * bound value changes. Showing the fragment again reloads page one, and reaching the bottom asks
 * for the next page. Tapping a row posts its phone number on the default EventBus under
 * actionCheckDialPage.
 */
package com.quaderex.fastcall.ui.record

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.wandersnail.commons.util.DateUtils
import com.quaderex.fastcall.AppConstants
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.CallRecordFragmentBinding
import com.quaderex.fastcall.databinding.RecordItemBinding
import com.quaderex.fastcall.entity.EventBean
import com.quaderex.fastcall.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import mymkmp.lib.entity.CallRecord
import mymkmp.lib.ui.BaseBindingFragment
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class CallRecordFragment : BaseBindingFragment<CallRecordViewModel, CallRecordFragmentBinding>() {
    override fun getLayoutId() = R.layout.call_record_fragment
    override fun getViewModelClass() = CallRecordViewModel::class.java

    /**
     * This fires only when a fragment transaction shows or hides the fragment, not on first
     * creation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.loadCallRecords(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = RecordsAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, so each
                // scroll callback at the bottom requests another page.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadCallRecords(false)
                }
            }
        })
    }

    inner class RecordsAdapter : RecyclerView.Adapter<RecordsViewHolder>() {
        /**
         * The adapter keeps no copy of its own, so the count and the rows always reflect the view
         * model's current list.
         */
        override fun getItemCount() = viewModel.records.value?.size ?: 0

        override fun onBindViewHolder(holder: RecordsViewHolder, position: Int) {
            viewModel.records.value?.get(position)?.let {
                holder.itemBinding.record = it
                // When the current user is the called party, the row shows the caller. Otherwise
                // it shows the called username.
                if (it.calledId == AppUtils.getLoginRespData()?.userInfo?.id) {
                    holder.itemBinding.phone = it.callerUsername
                } else {
                    holder.itemBinding.phone = it.calledUsername
                }
                // The attribution lookup runs through a callback. A null result shows the
                // unknown-location placeholder, and the row rebinds at once so the subtitle
                // appears.
                Utils.getPhoneNumAttr(holder.itemBinding.phone!!) {
                    holder.itemBinding.subTitle = it ?: "未知归属地"
                    holder.itemBinding.executePendingBindings()
                }
                // A positive duration means the call was answered and gets an incoming or outgoing
                // icon by direction. For example, duration 0 or null shows the no-answer icon.
                if (it.duration != null) {
                    if (it.duration!! > 0) {
                        if (it.calledId == AppUtils.getLoginRespData()?.userInfo?.id) {
                            holder.itemBinding.ivState.setImageResource(R.drawable.ic_call_in)
                        } else {
                            holder.itemBinding.ivState.setImageResource(R.drawable.ic_call_out)
                        }
                    } else {
                        holder.itemBinding.ivState.setImageResource(R.drawable.ic_call_no_answer)
                    }
                } else {
                    holder.itemBinding.ivState.setImageResource(R.drawable.ic_call_no_answer)
                }
                // Same calendar day as now shows today, same day as the value from DateUtils.getPreviousDay shows
                // yesterday, anything older shows month/day, for example 3/7.
                holder.itemBinding.date = if (DateUtils.isSame(Calendar.DATE, System.currentTimeMillis(), it.time!!)) {
                    "今天"
                } else if (DateUtils.isSame(Calendar.DATE, DateUtils.getPreviousDay(System.currentTimeMillis()), it.time!!)) {
                    "昨天"
                } else {
                    // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
                    SimpleDateFormat("M/d", Locale.ENGLISH).format(it.time)
                }
                holder.itemBinding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordsViewHolder {
            val itemBinding = RecordItemBinding.inflate(layoutInflater, parent, false)
            // The listener is attached once per created holder and reads phone at click time, so
            // it follows whichever record the holder was last bound to.
            itemBinding.root.setOnClickListener {
                EventBus.getDefault().post(EventBean(AppConstants.actionCheckDialPage, itemBinding.phone!!))
            }
            return RecordsViewHolder(itemBinding)
        }
    }

    inner class RecordsViewHolder(val itemBinding: RecordItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["records"], requireAll = false)
        fun updateAdapter(recyclerView: RecyclerView, list: List<CallRecord>?) {
            // The passed list is not read here. Each change redraws every row from the view
            // model's list.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
