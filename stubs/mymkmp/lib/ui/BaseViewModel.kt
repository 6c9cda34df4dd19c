// Stand-in for the platform SDK's BaseViewModel: a ViewModel that the base screens register as an observer of their lifecycle.
package mymkmp.lib.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), LifecycleEventObserver {
    /**
     * Hands the owner's lifecycle events to the callbacks below.
     */
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
    }

    open fun onCreate(owner: LifecycleOwner) {
    }

    open fun onResume(owner: LifecycleOwner) {
    }

    open fun onDestroy(owner: LifecycleOwner) {
    }
}
