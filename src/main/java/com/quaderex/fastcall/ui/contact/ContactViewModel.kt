/*
 * Keeps the full contact list from the server in originContacts and publishes a keyword-filtered
 * view of it in contacts. Every change goes through handle. loadContacts passes it the fetched
 * data, deleteContact passes the list without the deleted entry, and the fragment calls it with
 * originContacts when the keyword changes. The loading flag is raised before each remote call and
 * cleared in its callback.
 */
package com.quaderex.fastcall.ui.contact

import androidx.lifecycle.MutableLiveData
import cn.wandersnail.commons.util.ToastUtils
import cn.wandersnail.commons.util.Logger
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Contact
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.ui.BaseViewModel

class ContactViewModel : BaseViewModel() {
    /**
     * Unfiltered source used for refiltering. It is replaced on each handle call, so after a
     * delete it holds the remaining contacts.
     */
    var originContacts: List<Contact>? = null
    val contacts = MutableLiveData<List<Contact>?>()
    val keyword = MutableLiveData("")
    val loading = MutableLiveData(false)

    fun deleteContact(contact: Contact) {
        loading.value = true
        MKMP.getInstance().api().deleteCallContact(contact.id!!, object : SimpleRespCallback {
            override fun onResponse(success: Boolean, code: Int, msg: String) {
                loading.value = false
                if (success) {
                    // Removes by id rather than by reference, so every entry sharing the deleted
                    // id is dropped. If nothing was loaded yet, the result is an empty list.
                    val remainingContacts: MutableList<Contact> = ArrayList()
                    originContacts?.forEach {
                        if (it.id != contact.id) {
                            remainingContacts.add(it)
                        }
                    }
                    handle(remainingContacts)
                } else {
                    ToastUtils.showToast("删除失败")
                    Logger.e("ContactViewModel", "联系人删除失败：$msg")
                }
            }
        })
    }

    fun handle(list: List<Contact>?) {
        originContacts = list
        val matchedContacts = ArrayList<Contact>()
        list?.forEach {
            val text = keyword.value
            // Matching is a case-sensitive substring test on name or phone. For example, keyword
            // 138 keeps a contact whose phone is 13812345678, and an empty keyword keeps every
            // contact.
            if (text.isNullOrEmpty() || it.name?.contains(text) == true || it.phone?.contains(text) == true) {
                matchedContacts.add(it)
            }
        }
        contacts.value = matchedContacts
    }

    fun loadContacts() {
        loading.value = true
        MKMP.getInstance().api().getCallContactList(object : RespDataCallback<List<Contact>?> {
            override fun onResponse(success: Boolean, code: Int, msg: String, data: List<Contact>?) {
                loading.value = false
                // handle runs even on failure, so a failed fetch that returns null data clears the
                // shown list instead of keeping the old one.
                handle(data)
                if (!success) {
                    Logger.e("ContactViewModel", "联系人列表获取失败：$msg")
                }
            }
        })
    }
}
