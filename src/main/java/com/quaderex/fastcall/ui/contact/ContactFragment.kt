/*
 * Shows the saved call contacts in a list driven by ContactViewModel and filtered by a keyword.
 * The list reloads when the add screen returns RESULT_OK for request 100, and when the fragment is
 * shown again after being hidden. A keyword change refilters the last loaded list without a
 * network call. The adapter reads rows straight from the view model's contacts LiveData, and the
 * binding adapter for the contacts attribute only triggers a full refresh. Tapping a dial icon
 * posts the phone number on EventBus, and a long press asks for confirmation before deleting.
 */
package com.quaderex.fastcall.ui.contact

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderex.fastcall.AppConstants
import com.quaderex.fastcall.R
import com.quaderex.fastcall.databinding.ContactFragmentBinding
import com.quaderex.fastcall.databinding.ContactItemBinding
import com.quaderex.fastcall.entity.EventBean
import com.quaderex.fastcall.ui.dialog.MyAlertDialog
import com.quaderex.fastcall.util.JumpUtils
import mymkmp.lib.MKMP
import mymkmp.lib.entity.Contact
import mymkmp.lib.ui.BaseBindingFragment
import mymkmp.lib.ui.recommendapp.RecommendAppFragment
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class ContactFragment : BaseBindingFragment<ContactViewModel, ContactFragmentBinding>() {
    /**
     * Holds the item binding so that binding can set the contact and the click handlers can read
     * it back.
     */
    private class ContactsViewHolder(val itemBinding: ContactItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getViewModelClass() = ContactViewModel::class.java

    override fun getLayoutId() = R.layout.contact_fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code passed to goAddContact below. Other request codes and
        // cancelled results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            viewModel.loadContacts()
        }
    }

    /**
     * Runs when a transaction hides or shows this fragment, not on first creation, so it covers
     * being shown again after a hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            viewModel.loadContacts()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ContactsAdapter()
        // One listener is shared by the add icon and the add text, so both start the same request
        // 100.
        val listener = View.OnClickListener {
            JumpUtils.goAddContact(this@ContactFragment, 100)
        }
        binding.ivAdd.setOnClickListener(listener)
        binding.tvAdd.setOnClickListener(listener)

        // The observer also fires once right away with the initial empty keyword. That first call
        // runs handle on a still-null originContacts and publishes an empty list.
        viewModel.keyword.observe(viewLifecycleOwner, Observer {
            viewModel.handle(viewModel.originContacts)
        })

        // The recommendation banner is added only for non-VIP users when ads may be shown. Using
        // replace keeps at most one banner in the container.
        if (!AppUtils.isVip() && MKMP.getInstance().canShowAd()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.customBannerContainer, RecommendAppFragment())
                .commit()
        }
    }

    private inner class ContactsAdapter :
        RecyclerView.Adapter<ContactsViewHolder>() {

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return if (viewModel.contacts.value == null) 0 else viewModel.contacts.value!!.size
        }

        override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
            // Positions index the current filtered list, not originContacts.
            viewModel.contacts.value?.get(position)?.let {
                holder.itemBinding.contact = it
                holder.itemBinding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
            val itemBinding = ContactItemBinding.inflate(
                layoutInflater, parent, false
            )
            // Listeners are attached once per created holder and read the bound contact at click
            // time, so they stay correct after the holder is rebound to another row.
            itemBinding.dialIcon.setOnClickListener {
                val phone = itemBinding.contact!!.phone
                EventBus.getDefault().post(EventBean(AppConstants.actionCheckDialPage, phone))
            }
            itemBinding.root.setOnLongClickListener {
                MyAlertDialog(requireActivity())
                    .setMessage("确定删除该联系人吗？")
                    .setPositiveButton("确定") { viewModel.deleteContact(itemBinding.contact!!) }
                    .setNegativeButton("取消", null)
                    .show()
                // Returning true consumes the long press, so no regular click follows it.
                true
            }
            return ContactsViewHolder(itemBinding)
        }
    }

    companion object {
        @BindingAdapter(value = ["contacts"], requireAll = false)
        @JvmStatic
        fun updateAdapter(recyclerView: RecyclerView, list: List<Contact?>?) {
            // The list argument is unused because the adapter reads viewModel.contacts itself, so
            // only a full refresh is needed.
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
