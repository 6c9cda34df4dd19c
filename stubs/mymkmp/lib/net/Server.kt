// Stand-in for the app's server, which the platform SDK reaches over the network: the same work done in the process
// on data kept in the app's files dir. asUser() lets a run act as another account (another device is not rebuilt).
package mymkmp.lib.net

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import mymkmp.lib.entity.AppConfig
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.entity.AppInfo
import mymkmp.lib.entity.CallRecord
import mymkmp.lib.entity.Contact
import mymkmp.lib.entity.LoginRespData
import mymkmp.lib.entity.MyPage
import mymkmp.lib.entity.PreLoginCheckResult
import mymkmp.lib.entity.RemainingDuration
import mymkmp.lib.entity.UserInfo
import java.io.File
import java.security.MessageDigest
import java.util.UUID

/**
 * A server answer: [code] 0 is success.
 */
class Resp<out T>(val code: Int, val msg: String, val data: T? = null) {
    val success: Boolean
        get() = code == Server.CODE_OK
}

object Server {
    private const val TAG = "MKMP-Server"
    const val CODE_OK = 0
    const val CODE_NOT_REGISTERED = 307
    const val CODE_CALLEE_OFFLINE = 308
    const val CODE_NO_BALANCE = 324
    const val CODE_CALLEE_BUSY = 325
    const val CODE_BAD_REQUEST = 400
    const val CODE_LOGIN_REQUIRED = 401
    const val CODE_WRONG_PASSWORD = 402
    const val CODE_NOT_FOUND = 404
    const val CODE_CONFLICT = 409
    const val CALL_DIALING = "dialing"
    const val CALL_TALKING = "talking"
    const val CALL_ENDED = "ended"
    const val PATH_UPDATE_USER_STATUS = "/api/audio/call/updateuserstatus"
    const val DEFAULT_PASSWORD = "123456"
    private const val SETTINGS = "mymkmp/lib/net/server-settings.json"

    // A call nobody answers is over after 2 minutes on the caller's side; a little more is allowed here.
    private const val RING_TIMEOUT_MILLIS = 150_000L
    private const val TALK_TIMEOUT_MILLIS = 6 * 3600_000L
    private const val PUSHES_KEPT_PER_USER = 100
    private val phoneRegex = Regex("^1\\d{10}$")
    private val gson = Gson()
    private var storeFile: File? = null
    private var store = ServerStore()
    private val settings: JsonObject by lazy {
        val stream = Server::class.java.classLoader!!.getResourceAsStream(SETTINGS)
            ?: throw IllegalStateException("$SETTINGS missing")
        stream.reader(Charsets.UTF_8).use { gson.fromJson(it, JsonObject::class.java) }
    }

    /**
     * Opens the data of the app that [context] belongs to (its files dir), as saved; called at each app start by
     * MKMP.initialize.
     */
    @Synchronized
    fun attach(context: Context) {
        val file = File(File(context.filesDir, "mkmp_server"), "store.json")
        storeFile = file
        store = try {
            if (file.exists()) gson.fromJson(file.readText(), ServerStore::class.java) ?: ServerStore() else ServerStore()
        } catch (e: Exception) {
            Log.e(TAG, "store unreadable, starting empty", e)
            ServerStore()
        }
    }

    private fun save() {
        val file = storeFile ?: throw IllegalStateException("server not attached")
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(gson.toJson(store))
        if (!tmp.renameTo(file)) {
            file.writeText(gson.toJson(store))
            tmp.delete()
        }
    }

    private fun now() = System.currentTimeMillis()

    private fun newId(): String {
        return (store.nextId++).toString()
    }

    private fun userOf(token: String?): StoredUser? {
        if (token == null || storeFile == null) return null
        val session = store.sessions.firstOrNull { it.token == token } ?: return null
        return store.users.firstOrNull { it.id == session.userId }
    }

    private fun userById(id: String?) = store.users.firstOrNull { it.id == id }

    private fun userByPhone(phone: String) = store.users.firstOrNull { it.username == phone }

    private inline fun <T> withUser(token: String?, block: (StoredUser) -> Resp<T>): Resp<T> {
        val user = userOf(token) ?: return Resp(CODE_LOGIN_REQUIRED, "登录已失效，请重新登录")
        return block(user)
    }

    private fun <T> fail(code: Int, msg: String) = Resp<T>(code, msg)

    private fun <T> ok(data: T? = null) = Resp(CODE_OK, "成功", data)

    // ------------------------------------------------------------------ app info and config

    /**
     * The app info of the settings, keeping of the optional sections only those in [sections].
     */
    @Synchronized
    fun appInfo(sections: Set<String>? = null): AppInfo {
        val info = gson.fromJson(settings.getAsJsonObject("appInfo"), AppInfo::class.java)
        if (sections != null) {
            if (!sections.contains("openPlatformApps")) info.openPlatformApps = null
            if (!sections.contains("shengWangProject")) info.shengWangProject = null
        }
        return info
    }

    /**
     * The config of the settings with the values set by [setConfig] over it.
     */
    @Synchronized
    fun appConfig(): AppConfig {
        val config = settings.getAsJsonObject("config").deepCopy()
        store.config.forEach { (key, value) -> config.add(key, gson.toJsonTree(value)) }
        return gson.fromJson(config, AppConfig::class.java)
    }

    /**
     * Sets a config value at run time, e.g. setConfig("charge", true) (billing) or setConfig("showAd", true);
     * null goes back to the settings value.
     */
    @Synchronized
    fun setConfig(key: String, value: Any?) {
        if (value == null) store.config.remove(key) else store.config[key] = value
        save()
    }

    @Synchronized
    fun goods(): Resp<List<AppGoods>> {
        val type = object : TypeToken<List<AppGoods>>() {}.type
        return ok(gson.fromJson<List<AppGoods>>(settings.getAsJsonArray("goods"), type))
    }

    // ------------------------------------------------------------------ accounts

    private fun hash(salt: String, password: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }

    private fun newSession(user: StoredUser): LoginRespData {
        val session = StoredSession()
        session.token = UUID.randomUUID().toString().replace("-", "")
        session.userId = user.id
        session.createTime = now()
        store.sessions.add(session)
        save()
        return LoginRespData().also {
            it.token = session.token
            it.userInfo = userInfo(user)
        }
    }

    private fun userInfo(user: StoredUser) = UserInfo().also {
        it.id = user.id
        it.username = user.username
        it.nickname = user.nickname
        it.figureUrl = user.figureUrl
    }

    private fun newUser(): StoredUser {
        val user = StoredUser()
        user.id = newId()
        user.createTime = now()
        store.users.add(user)
        return user
    }

    /**
     * Logs in with a phone number and password; an unknown number is registered with that password.
     */
    @Synchronized
    fun loginByPassword(phone: String, password: String): Resp<LoginRespData> {
        if (!phoneRegex.matches(phone)) return fail(CODE_BAD_REQUEST, "手机号格式错误")
        if (password.isEmpty()) return fail(CODE_BAD_REQUEST, "请输入密码")
        val user = userByPhone(phone)
        if (user == null) {
            if (password.length < 6) return fail(CODE_BAD_REQUEST, "密码长度不能少于6位")
            val created = newUser()
            created.username = phone
            created.nickname = phone
            created.passwordSalt = UUID.randomUUID().toString()
            created.passwordHash = hash(created.passwordSalt!!, password)
            return ok(newSession(created))
        }
        val salt = user.passwordSalt
        if (salt == null || user.passwordHash == null) {
            return fail(CODE_WRONG_PASSWORD, "该账号未设置密码，请使用微信登录")
        }
        if (hash(salt, password) != user.passwordHash) return fail(CODE_WRONG_PASSWORD, "账号或密码错误")
        return ok(newSession(user))
    }

    /**
     * Logs in with an open-platform id ("weixin", "qq", "douyin"); an unknown id gets a new account with no phone.
     */
    @Synchronized
    fun loginByOpenPlatform(platform: String, openId: String?, nickname: String?, figureUrl: String?): Resp<LoginRespData> {
        if (openId.isNullOrEmpty()) return fail(CODE_BAD_REQUEST, "授权信息无效")
        val idOf: (StoredUser) -> String? = when (platform) {
            "weixin" -> { u -> u.wxOpenId }
            "qq" -> { u -> u.qqOpenId }
            "douyin" -> { u -> u.douYinOpenId }
            else -> return fail(CODE_BAD_REQUEST, "不支持的登录方式")
        }
        var user = store.users.firstOrNull { idOf(it) == openId }
        if (user == null) {
            user = newUser()
            when (platform) {
                "weixin" -> user.wxOpenId = openId
                "qq" -> user.qqOpenId = openId
                else -> user.douYinOpenId = openId
            }
            user.nickname = if (nickname.isNullOrEmpty()) "用户${user.id}" else nickname
            user.figureUrl = figureUrl
        }
        return ok(newSession(user))
    }

    @Synchronized
    fun preLoginCheck(phone: String): Resp<PreLoginCheckResult> {
        if (!phoneRegex.matches(phone)) return fail(CODE_BAD_REQUEST, "手机号格式错误")
        return ok(PreLoginCheckResult().also {
            it.verifyCodeRequired = appConfig().verifyCodeRequired == true
        })
    }

    /**
     * Binds [phone] to the logged-in account; a number that belongs to another account is refused.
     */
    @Synchronized
    fun bindPhone(token: String?, phone: String): Resp<UserInfo> = withUser(token) { user ->
        if (!phoneRegex.matches(phone)) return@withUser fail(CODE_BAD_REQUEST, "手机号格式错误")
        val owner = userByPhone(phone)
        if (owner != null && owner.id != user.id) return@withUser fail(CODE_CONFLICT, "该手机号已绑定其他账号")
        user.username = phone
        save()
        ok(userInfo(user))
    }

    /**
     * Ends the session of [token] (none is fine); an account with no session left is offline.
     */
    @Synchronized
    fun logout(token: String?): Resp<Unit> {
        val user = userOf(token) ?: return ok()
        store.sessions.removeAll { it.token == token }
        if (store.sessions.none { it.userId == user.id }) {
            user.jgRegId = null
            user.gtCid = null
        }
        save()
        return ok()
    }

    /**
     * Deletes the account with its sessions, contacts and pushes; its number can register anew.
     */
    @Synchronized
    fun deleteAccount(token: String?): Resp<Unit> = withUser(token) { user ->
        store.users.remove(user)
        store.sessions.removeAll { it.userId == user.id }
        store.contacts.removeAll { it.userId == user.id }
        store.pushes.removeAll { it.userId == user.id }
        save()
        ok()
    }

    /**
     * Stores the push ids of the device the account is on; the device leaves any other account.
     */
    @Synchronized
    fun updateUserStatus(token: String?, jgRegId: String?, gtCid: String?): Resp<Unit> = withUser(token) { user ->
        if (!jgRegId.isNullOrEmpty()) {
            store.users.filter { it.id != user.id && it.jgRegId == jgRegId }.forEach { it.jgRegId = null }
            user.jgRegId = jgRegId
        }
        if (!gtCid.isNullOrEmpty()) user.gtCid = gtCid
        user.statusTime = now()
        save()
        ok()
    }

    @Synchronized
    fun deleteJPushAlias(token: String?, userId: String, regId: String): Resp<Unit> = withUser(token) { user ->
        if (user.id != userId) return@withUser fail(CODE_BAD_REQUEST, "用户不匹配")
        if (user.jgRegId == regId) {
            user.jgRegId = null
            save()
        }
        ok()
    }

    /**
     * The form endpoints the client posts to by path.
     */
    @Synchronized
    fun postForm(token: String?, path: String, form: Map<String, String>, errorMsg: String): Resp<Unit> {
        return when (path) {
            PATH_UPDATE_USER_STATUS -> updateUserStatus(token, form["jgRegId"], form["gtCid"])
            else -> fail(CODE_NOT_FOUND, errorMsg)
        }
    }

    // ------------------------------------------------------------------ minutes, goods, orders, refunds

    @Synchronized
    fun remainingDuration(token: String?): Resp<RemainingDuration> = withUser(token) { user ->
        ok(RemainingDuration().also {
            it.minutes = user.minutes
            it.canAnonymity = user.minutes > 0
        })
    }

    /**
     * Creates an unpaid order; only [markOrderPaid] makes it paid.
     */
    @Synchronized
    fun placeOrder(token: String?, goodsId: String, payMethod: Int, useOriginPrice: Boolean): Resp<String> = withUser(token) { user ->
        val goods = goods().data!!.firstOrNull { it.id == goodsId } ?: return@withUser fail(CODE_NOT_FOUND, "商品不存在")
        val order = StoredOrder()
        order.id = "O" + now() + newId()
        order.userId = user.id
        order.goodsId = goodsId
        order.minutes = goods.minutes ?: 0
        order.amount = (if (useOriginPrice) goods.originalPrice else goods.nowPrice) ?: 0.0
        order.payMethod = payMethod
        order.createTime = now()
        store.orders.add(order)
        save()
        ok(order.id)
    }

    @Synchronized
    fun isOrderPaid(token: String?, orderId: String): Resp<Boolean> = withUser(token) { user ->
        val order = store.orders.firstOrNull { it.id == orderId && it.userId == user.id }
            ?: return@withUser fail(CODE_NOT_FOUND, "订单不存在")
        ok(order.paid)
    }

    private fun refundableOrder(user: StoredUser): StoredOrder? {
        return store.orders.lastOrNull { o -> o.userId == user.id && o.paid && store.refunds.none { it.orderId == o.id } }
    }

    @Synchronized
    fun hasPaidOrder(token: String?): Boolean {
        val user = userOf(token) ?: return false
        return store.orders.any { it.userId == user.id && it.paid }
    }

    @Synchronized
    fun canRefund(token: String?): Boolean {
        val user = userOf(token) ?: return false
        return refundableOrder(user) != null
    }

    /**
     * A refund request for the latest paid order that has none yet.
     */
    @Synchronized
    fun submitRefund(token: String?, reason: String): Resp<Unit> = withUser(token) { user ->
        if (reason.isBlank()) return@withUser fail(CODE_BAD_REQUEST, "请填写退款原因")
        val order = refundableOrder(user) ?: return@withUser fail(CODE_NOT_FOUND, "没有可退款的订单")
        store.refunds.add(StoredRefund().also {
            it.userId = user.id
            it.orderId = order.id
            it.reason = reason.trim()
            it.time = now()
        })
        save()
        ok()
    }

    // ------------------------------------------------------------------ feedback, contacts, records

    @Synchronized
    fun submitFeedback(token: String?, content: String, contact: String?): Resp<Unit> = withUser(token) { user ->
        if (content.isBlank()) return@withUser fail(CODE_BAD_REQUEST, "反馈内容不能为空")
        if (content.length > 500) return@withUser fail(CODE_BAD_REQUEST, "反馈内容不能超过500字")
        store.feedbacks.add(StoredFeedback().also {
            it.userId = user.id
            it.content = content
            it.contact = contact
            it.time = now()
        })
        save()
        ok()
    }

    @Synchronized
    fun addContact(token: String?, name: String, phone: String): Resp<Unit> = withUser(token) { user ->
        if (name.isBlank()) return@withUser fail(CODE_BAD_REQUEST, "请输入姓名")
        if (!phoneRegex.matches(phone)) return@withUser fail(CODE_BAD_REQUEST, "手机号格式错误")
        if (store.contacts.any { it.userId == user.id && it.phone == phone }) return@withUser fail(CODE_CONFLICT, "联系人已存在")
        store.contacts.add(StoredContact().also {
            it.id = newId()
            it.userId = user.id
            it.name = name
            it.phone = phone
            it.createTime = now()
        })
        save()
        ok()
    }

    @Synchronized
    fun deleteContact(token: String?, id: String): Resp<Unit> = withUser(token) { user ->
        if (!store.contacts.removeAll { it.id == id && it.userId == user.id }) return@withUser fail(CODE_NOT_FOUND, "联系人不存在")
        save()
        ok()
    }

    @Synchronized
    fun contacts(token: String?): Resp<List<Contact>> = withUser(token) { user ->
        ok(store.contacts.filter { it.userId == user.id }.map { c ->
            Contact().also {
                it.id = c.id
                it.name = c.name
                it.phone = c.phone
            }
        })
    }

    /**
     * The account's calls, newest first, [page] counted from 1.
     */
    @Synchronized
    fun callRecords(token: String?, page: Int, pageSize: Int): Resp<MyPage<CallRecord>> = withUser(token) { user ->
        if (page < 1 || pageSize < 1) return@withUser fail(CODE_BAD_REQUEST, "分页参数错误")
        val all = store.calls.filter { it.callerId == user.id || it.calledId == user.id }.sortedByDescending { it.time }
        ok(MyPage<CallRecord>().also { p ->
            p.records = all.drop((page - 1) * pageSize).take(pageSize).map { c ->
                CallRecord().also {
                    it.channelId = c.channelId
                    it.callerUsername = if (c.anonymous && c.calledId == user.id) "未知号码" else c.callerUsername
                    it.calledId = c.calledId
                    it.calledUsername = c.calledUsername
                    it.time = c.time
                    it.duration = c.duration
                }
            }
            p.current = page.toLong()
        })
    }

    // ------------------------------------------------------------------ call signalling

    /**
     * Sends a push to the user's device (when the server knows its registration id) and keeps it in the user's log.
     */
    private fun push(user: StoredUser, contentType: String, payload: Map<String, Any?>) {
        val message = gson.toJson(payload)
        store.pushes.add(StoredPush().also {
            it.userId = user.id
            it.contentType = contentType
            it.message = message
            it.time = now()
        })
        val own = store.pushes.filter { it.userId == user.id }
        if (own.size > PUSHES_KEPT_PER_USER) store.pushes.removeAll(own.take(own.size - PUSHES_KEPT_PER_USER).toSet())
        save()
        val regId = user.jgRegId
        if (regId != null) {
            JPushInterface.deliver(regId, contentType, message)
        } else {
            Log.w(TAG, "no registration id for user ${user.id}, $contentType not delivered")
        }
    }

    private fun isOnline(user: StoredUser): Boolean {
        return user.jgRegId != null && store.sessions.any { it.userId == user.id }
    }

    private fun isInCall(user: StoredUser): Boolean {
        val time = now()
        return store.calls.any {
            (it.callerId == user.id || it.calledId == user.id) &&
                    ((it.state == CALL_DIALING && time - it.time < RING_TIMEOUT_MILLIS) ||
                            (it.state == CALL_TALKING && time - it.acceptTime < TALK_TIMEOUT_MILLIS))
        }
    }

    private fun isCharge() = appConfig().charge == true

    /**
     * 307 for a number with no account; otherwise the answer goes to the caller as a "call_available" push
     * (with billing on, a callee with no minutes left cannot take the call).
     */
    @Synchronized
    fun askIfCanCall(token: String?, channelId: String, phone: String): Resp<Unit> = withUser(token) { user ->
        val callee = userByPhone(phone) ?: return@withUser fail(CODE_NOT_REGISTERED, "该号码未注册")
        if (callee.id == user.id) return@withUser fail(CODE_BAD_REQUEST, "不能呼叫自己")
        val reason = when {
            !isOnline(callee) -> "未登录"
            isInCall(callee) -> "正在通话中"
            isCharge() && callee.minutes <= 0 -> "余额不足"
            else -> null
        }
        push(user, "call_available", linkedMapOf(
            "channelId" to channelId,
            "canCall" to (reason == null),
            "reason" to reason,
            "fromUserId" to callee.id
        ))
        ok()
    }

    /**
     * Opens the call [channelId] and rings the callee's device with a "dial" push.
     */
    @Synchronized
    fun dial(token: String?, phone: String, anonymous: Boolean, channelId: String?): Resp<Unit> = withUser(token) { user ->
        if (channelId.isNullOrEmpty()) return@withUser fail(CODE_BAD_REQUEST, "频道无效")
        val callee = userByPhone(phone) ?: return@withUser fail(CODE_NOT_REGISTERED, "该号码未注册")
        if (callee.id == user.id) return@withUser fail(CODE_BAD_REQUEST, "不能呼叫自己")
        if (store.calls.any { it.channelId == channelId }) return@withUser fail(CODE_CONFLICT, "频道已存在")
        if (isCharge() && user.minutes <= 0) return@withUser fail(CODE_NO_BALANCE, "余额不足")
        if (!isOnline(callee)) return@withUser fail(CODE_CALLEE_OFFLINE, "对方未登录")
        if (isInCall(callee)) return@withUser fail(CODE_CALLEE_BUSY, "对方正在通话中")
        store.calls.add(StoredCall().also {
            it.channelId = channelId
            it.callerId = user.id
            it.callerUsername = user.username
            it.calledId = callee.id
            it.calledUsername = callee.username
            it.anonymous = anonymous
            it.time = now()
        })
        push(callee, "dial", linkedMapOf(
            "channelId" to channelId,
            "fromUserId" to user.id,
            "fromUsername" to if (anonymous) null else user.username,
            "anonymous" to anonymous
        ))
        ok()
    }

    private fun otherParty(call: StoredCall, user: StoredUser): StoredUser? {
        return userById(if (call.callerId == user.id) call.calledId else call.callerId)
    }

    private fun callOf(user: StoredUser, channelId: String): StoredCall? {
        return store.calls.firstOrNull { it.channelId == channelId && (it.callerId == user.id || it.calledId == user.id) }
    }

    private fun charge(call: StoredCall) {
        val duration = call.duration ?: 0
        if (!isCharge() || duration <= 0) return
        val due = (duration + 59) / 60 - call.chargedMinutes
        if (due > 0) {
            userById(call.callerId)?.let { it.minutes = maxOf(0, it.minutes - due) }
            call.chargedMinutes += due
        }
    }

    /**
     * The callee answers: the caller gets PushEvent 18.
     */
    @Synchronized
    fun acceptCall(token: String?, channelId: String): Resp<Unit> = withUser(token) { user ->
        val call = callOf(user, channelId) ?: return@withUser fail(CODE_NOT_FOUND, "通话不存在")
        if (call.calledId != user.id || call.state != CALL_DIALING) return@withUser fail(CODE_BAD_REQUEST, "通话状态错误")
        call.state = CALL_TALKING
        call.acceptTime = now()
        save()
        otherParty(call, user)?.let { push(it, "push_event", linkedMapOf("channelId" to channelId, "msgType" to 18)) }
        ok()
    }

    /**
     * Ends a call that is not over yet and tells the other side with PushEvent [msgType].
     */
    private fun finishCall(user: StoredUser, channelId: String, msgType: Int, duration: Int): Resp<Unit> {
        val call = callOf(user, channelId) ?: return fail(CODE_NOT_FOUND, "通话不存在")
        if (call.state == CALL_ENDED) {
            // Both sides report the end; the longer duration of an accepted call stands
            if (call.acceptTime > 0 && duration > (call.duration ?: 0)) {
                call.duration = duration
                charge(call)
                save()
            }
            return ok()
        }
        call.duration = if (call.state == CALL_TALKING) maxOf(0, duration) else 0
        call.state = CALL_ENDED
        charge(call)
        save()
        otherParty(call, user)?.let { push(it, "push_event", linkedMapOf("channelId" to channelId, "msgType" to msgType)) }
        return ok()
    }

    @Synchronized
    fun refuseCall(token: String?, channelId: String): Resp<Unit> = withUser(token) { finishCall(it, channelId, 15, 0) }

    @Synchronized
    fun endCall(token: String?, channelId: String, duration: Int): Resp<Unit> = withUser(token) { finishCall(it, channelId, 16, duration) }

    @Synchronized
    fun callConnectFailed(token: String?, channelId: String): Resp<Unit> = withUser(token) { finishCall(it, channelId, 17, 0) }

    // ------------------------------------------------------------------ for tests: acting as others, paying

    /**
     * Another account, logged in (registered first when the number is new) as from its own device.
     */
    @JvmStatic
    @JvmOverloads
    fun asUser(phone: String, password: String = DEFAULT_PASSWORD): Party {
        val resp = loginByPassword(phone, password)
        check(resp.success) { resp.msg }
        return Party(phone, resp.data!!.token!!)
    }

    /**
     * Marks an order paid and adds its minutes to the account: what the payment callback does on the real server.
     */
    @JvmStatic
    @Synchronized
    fun markOrderPaid(orderId: String): Boolean {
        val order = store.orders.firstOrNull { it.id == orderId } ?: return false
        if (order.paid) return true
        order.paid = true
        order.payTime = now()
        userById(order.userId)?.let { it.minutes += order.minutes }
        save()
        return true
    }

    /**
     * The orders of the account with [phone], oldest first.
     */
    @JvmStatic
    @Synchronized
    fun ordersOf(phone: String): List<StoredOrder> {
        val user = userByPhone(phone) ?: return emptyList()
        return store.orders.filter { it.userId == user.id }
    }

    @JvmStatic
    @Synchronized
    fun feedbacks(): List<StoredFeedback> = ArrayList(store.feedbacks)

    @JvmStatic
    @Synchronized
    fun refunds(): List<StoredRefund> = ArrayList(store.refunds)

    @JvmStatic
    @Synchronized
    fun user(phone: String): StoredUser? = userByPhone(phone)

    @JvmStatic
    @Synchronized
    fun pushesTo(userId: String): List<StoredPush> = store.pushes.filter { it.userId == userId }

    @JvmStatic
    @Synchronized
    fun call(channelId: String): StoredCall? = store.calls.firstOrNull { it.channelId == channelId }

    /**
     * Another account acting from its own device through the same server.
     */
    class Party internal constructor(val phone: String, val token: String) {
        val userId: String
            get() = Server.user(phone)?.id ?: throw IllegalStateException("account $phone deleted")

        /**
         * Reports the device's push id, as the app does at start: from then on the account is reachable.
         */
        fun reportStatus(regId: String = "device-$phone"): Party {
            val resp = Server.updateUserStatus(token, regId, null)
            check(resp.success) { resp.msg }
            return this
        }

        /**
         * Calls [phone] as the app does (ask, then dial); returns the channel id, or throws with the server's answer.
         */
        @JvmOverloads
        fun dial(phone: String, anonymous: Boolean = false): String {
            val channelId = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis()
            val ask = Server.askIfCanCall(token, channelId, phone)
            check(ask.success) { ask.msg }
            val available = gson.fromJson(lastPush("call_available"), JsonObject::class.java)
            check(available.get("canCall").asBoolean) { available.get("reason").asString }
            val resp = Server.dial(token, phone, anonymous, channelId)
            check(resp.success) { resp.msg }
            return channelId
        }

        fun accept(channelId: String): Resp<Unit> = Server.acceptCall(token, channelId)

        fun refuse(channelId: String): Resp<Unit> = Server.refuseCall(token, channelId)

        fun end(channelId: String, duration: Int): Resp<Unit> = Server.endCall(token, channelId, duration)

        fun connectFail(channelId: String): Resp<Unit> = Server.callConnectFailed(token, channelId)

        fun placeOrder(goodsId: String): String {
            val resp = Server.placeOrder(token, goodsId, 0, false)
            check(resp.success) { resp.msg }
            return resp.data!!
        }

        /**
         * What the server pushed to this account's device, oldest first.
         */
        fun pushes(): List<StoredPush> = Server.pushesTo(userId)

        /**
         * The JSON of the latest push of [contentType] ("dial", "call_available", "push_event"), or null.
         */
        fun lastPush(contentType: String): String? = pushes().lastOrNull { it.contentType == contentType }?.message
    }
}
