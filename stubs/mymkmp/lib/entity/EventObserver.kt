// Stand-in for the platform SDK's EventObserver: passes each Event's content on once.
package mymkmp.lib.entity

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEvent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { onEvent(it) }
    }
}
