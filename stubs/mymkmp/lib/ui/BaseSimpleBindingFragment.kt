// Stand-in for the platform SDK's BaseSimpleBindingFragment: a fragment whose view is a data-binding layout.
package mymkmp.lib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseSimpleBindingFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
        protected set

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    /**
     * False while the fragment is busy with something that leaving would cut short.
     */
    open fun canDestroy(): Boolean = true
}
