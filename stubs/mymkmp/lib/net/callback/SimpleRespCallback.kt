// Stand-in for the platform SDK's SimpleRespCallback: the answer of a server call that carries no data.
package mymkmp.lib.net.callback

interface SimpleRespCallback {
    /**
     * Runs on the main thread; [code] is 0 on success, [msg] the server's message.
     */
    fun onResponse(success: Boolean, code: Int, msg: String)
}
