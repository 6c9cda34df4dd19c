// Stand-in for the platform SDK's CallRecord entity: one call as the server lists it.
package mymkmp.lib.entity

class CallRecord {
    var channelId: String? = null
    var callerUsername: String? = null
    var calledId: String? = null
    var calledUsername: String? = null

    /**
     * Start of the call, ms since the epoch.
     */
    var time: Long? = null

    /**
     * Seconds talked; null while the call is still ringing, 0 when nobody answered.
     */
    var duration: Int? = null
}
