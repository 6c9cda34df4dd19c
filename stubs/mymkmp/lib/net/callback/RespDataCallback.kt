// Stand-in for the platform SDK's RespDataCallback: the answer of a server call that carries data.
package mymkmp.lib.net.callback

interface RespDataCallback<T> {
    /**
     * Runs on the main thread; [data] is null when the call failed.
     */
    fun onResponse(success: Boolean, code: Int, msg: String, data: T?)
}
