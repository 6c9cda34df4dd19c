/*
 * Fetches call records from the MKMP API page by page and merges them into a single growing list
 * exposed as records. loading is true until the reply arrives. A first load requests page 1, and
 * later loads request the page after the last page recorded.
 */
package com.quaderex.fastcall.ui.record

import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.CallRecord
import mymkmp.lib.entity.MyPage
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.ui.BaseViewModel

class CallRecordViewModel : BaseViewModel() {
    val loading = MutableLiveData(false)
    val records = MutableLiveData<ArrayList<CallRecord>>(arrayListOf())
    private var page = 0
    private var pageSize = 50

    fun loadCallRecords(first: Boolean) {
        loading.value = true
        MKMP.getInstance().api().getCallRecords(if (first) 1 else page + 1, pageSize, object : RespDataCallback<MyPage<CallRecord>> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: MyPage<CallRecord>?) {
                loading.value = false
                if (success) {
                    // An empty or missing page leaves both page and the list untouched, so a later
                    // scroll asks for the same next page again.
                    if (data?.records.isNullOrEmpty()) {
                        return
                    }
                    // A refresh keeps the page already reached, unless nothing has been loaded yet
                    if (!first || page == 0) {
                        // For example, after page 3 has loaded, a refresh fetches page 1 but page
                        // stays 3, so the next scroll requests page 4.
                        page = data?.current?.toInt() ?: 0
                    }
                    val list = records.value!!
                    data?.records?.forEach {
                        // Records whose channelId is already in the list are skipped, so reloading
                        // page 1 merges into the list instead of duplicating it.
                        if (!list.any { record -> record.channelId == it.channelId }) {
                            list.add(it)
                        }
                    }
                    // Newest first
                    list.sortBy { record -> record.time }
                    list.reverse()
                    // Setting the value notifies observers even though the list instance is
                    // unchanged.
                    records.value = list
                } else if (msg.isNotEmpty()) {
                    ToastUtils.showToast(msg)
                }
            }
        })
    }
}
