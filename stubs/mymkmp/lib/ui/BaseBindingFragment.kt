// Stand-in for the platform SDK's BaseBindingFragment: a binding fragment with its view model as a lifecycle observer.
package mymkmp.lib.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingFragment<VM : BaseViewModel, B : ViewDataBinding> : BaseSimpleBindingFragment<B>() {
    val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass()] }

    abstract fun getViewModelClass(): Class<VM>

    /**
     * Observes the fragment's own lifecycle, so the view model's onCreate(owner) runs before the
     * view is created and its onDestroy(owner) when the fragment goes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }
}
