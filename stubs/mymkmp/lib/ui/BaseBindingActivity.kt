// Stand-in for the platform SDK's BaseBindingActivity: a binding activity with its view model as a lifecycle observer.
package mymkmp.lib.ui

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseSimpleBindingActivity<B>() {
    val viewModel: VM by lazy { ViewModelProvider(this)[getViewModelClass()] }

    abstract fun getViewModelClass(): Class<VM>

    /**
     * The view model is added as an observer here, so its onCreate(owner) runs once this activity's
     * whole onCreate, the subclass's body included, has returned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }
}
