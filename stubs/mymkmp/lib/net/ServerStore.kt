// Stand-in for the app server's database: the rows the in-process server replacement (Server) keeps, saved as one
// JSON file in the app's files dir.
package mymkmp.lib.net

class StoredUser {
    var id: String = ""

    /**
     * The phone number; null for an open-platform account that has not bound one yet.
     */
    var username: String? = null
    var nickname: String? = null
    var figureUrl: String? = null
    var passwordSalt: String? = null
    var passwordHash: String? = null
    var wxOpenId: String? = null
    var qqOpenId: String? = null
    var douYinOpenId: String? = null
    var minutes: Int = 0
    var jgRegId: String? = null
    var gtCid: String? = null
    var statusTime: Long = 0
    var createTime: Long = 0
}

class StoredSession {
    var token: String = ""
    var userId: String = ""
    var createTime: Long = 0
}

class StoredContact {
    var id: String = ""
    var userId: String = ""
    var name: String = ""
    var phone: String = ""
    var createTime: Long = 0
}

class StoredCall {
    var channelId: String = ""
    var callerId: String = ""
    var callerUsername: String? = null
    var calledId: String = ""
    var calledUsername: String? = null
    var anonymous: Boolean = false
    var state: String = Server.CALL_DIALING
    var time: Long = 0
    var acceptTime: Long = 0
    var duration: Int? = null
    var chargedMinutes: Int = 0
}

class StoredFeedback {
    var userId: String? = null
    var content: String = ""
    var contact: String? = null
    var time: Long = 0
}

class StoredOrder {
    var id: String = ""
    var userId: String = ""
    var goodsId: String = ""
    var minutes: Int = 0
    var amount: Double = 0.0
    var payMethod: Int = 0
    var paid: Boolean = false
    var createTime: Long = 0
    var payTime: Long = 0
}

class StoredRefund {
    var userId: String = ""
    var orderId: String = ""
    var reason: String = ""
    var time: Long = 0
}

class StoredPush {
    var userId: String = ""
    var contentType: String = ""

    /**
     * The JSON text sent to the device.
     */
    var message: String = ""
    var time: Long = 0
}

internal class ServerStore {
    var nextId: Long = 10001
    var users: MutableList<StoredUser> = ArrayList()
    var sessions: MutableList<StoredSession> = ArrayList()
    var contacts: MutableList<StoredContact> = ArrayList()
    var calls: MutableList<StoredCall> = ArrayList()
    var feedbacks: MutableList<StoredFeedback> = ArrayList()
    var orders: MutableList<StoredOrder> = ArrayList()
    var refunds: MutableList<StoredRefund> = ArrayList()
    var pushes: MutableList<StoredPush> = ArrayList()

    /**
     * Config values set at run time over those of the settings file.
     */
    var config: MutableMap<String, Any> = HashMap()
}
