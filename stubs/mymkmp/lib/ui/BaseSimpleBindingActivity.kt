// Stand-in for the platform SDK's BaseSimpleBindingActivity: an activity whose content is a data-binding layout.
package mymkmp.lib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseSimpleBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
        protected set

    abstract fun getLayoutId(): Int

    /**
     * The binding is ready when the subclass's onCreate continues after super.onCreate; it observes
     * its LiveData with this activity as owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
    }
}
