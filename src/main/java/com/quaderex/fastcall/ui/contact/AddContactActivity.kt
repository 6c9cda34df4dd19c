/*
 * Hosts the add-contact form and reacts to two view model outputs: the loading flag shows or hides
 * a progress dialog, and the add-success event sets RESULT_OK and closes the screen, so a caller
 * that started it for a result can tell that a contact was added.
 */
package com.quaderex.fastcall.ui.contact

import android.os.Bundle
import android.text.InputFilter
import com.quaderex.fastcall.databinding.AddContactActivityBinding
import com.quaderex.fastcall.R
import mymkmp.lib.entity.EventObserver
import mymkmp.lib.ui.BaseBindingActivity
import dialog.LoadingDialog2

class AddContactActivity : BaseBindingActivity<AddContactViewModel, AddContactActivityBinding>() {
    /**
     * Built lazily, so the dialog is only created the first time loading changes.
     */
    private val loadDialog by lazy { LoadingDialog2(this) }

    override fun getViewModelClass() = AddContactViewModel::class.java

    override fun getLayoutId() = R.layout.add_contact_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11)) //设置最大输入11位

        binding.ivBack.setOnClickListener { finish() }

        // setResult must run before finish so the result reaches the caller.
        viewModel.addSuccess.observe(this, EventObserver {
            setResult(RESULT_OK)
            finish()
        })
        // Any value other than true, including null, dismisses the dialog.
        viewModel.loading.observe(this) {
            if (it == true) {
                loadDialog.setMessage("保存中...")
                loadDialog.show()
            } else {
                loadDialog.dismiss()
            }
        }
    }
}
