// Stand-in for the platform SDK's Event: LiveData content that is handed out only once.
package mymkmp.lib.entity

class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /**
     * Gives the content the first time and null after that.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
