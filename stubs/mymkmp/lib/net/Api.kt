// Stand-in for the platform SDK's server API (MKMP.api()): each call goes to the in-process server replacement with
// the stored session and answers through its callback on the main thread.
package mymkmp.lib.net

import android.os.Handler
import android.os.Looper
import android.util.Log
import mymkmp.lib.MKMP
import mymkmp.lib.entity.AppGoods
import mymkmp.lib.entity.CallRecord
import mymkmp.lib.entity.Contact
import mymkmp.lib.entity.DouYinLoginReq
import mymkmp.lib.entity.Feedback
import mymkmp.lib.entity.LoginResp
import mymkmp.lib.entity.LoginRespData
import mymkmp.lib.entity.MyPage
import mymkmp.lib.entity.PreLoginCheckResult
import mymkmp.lib.entity.RemainingDuration
import mymkmp.lib.entity.TencentLoginReq
import mymkmp.lib.net.callback.RespDataCallback
import mymkmp.lib.net.callback.SimpleRespCallback
import mymkmp.lib.utils.AppUtils
import org.greenrobot.eventbus.EventBus

class Api internal constructor() {
    private val tag = "MKMP-API"
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs [call] with the stored session and hands the answer to [onAnswer] on the main thread. A refused session
     * posts ACTION_ON_RELOGIN_REQUIRED.
     */
    private fun <T> request(name: String, call: (String?) -> Resp<T>, onAnswer: (Resp<T>) -> Unit) {
        val token = AppUtils.getLoginRespData()?.token
        val resp = try {
            call(token)
        } catch (e: Exception) {
            Log.e(tag, "$name failed", e)
            Resp(500, "服务器错误")
        }
        if (MKMP.getInstance().isLogEnabled()) {
            Log.d(tag, "$name: code = ${resp.code}, msg = ${resp.msg}")
        }
        handler.post {
            onAnswer(resp)
            if (resp.code == Server.CODE_LOGIN_REQUIRED && token != null) {
                EventBus.getDefault().post(MKMP.ACTION_ON_RELOGIN_REQUIRED)
            }
        }
    }

    private fun simple(name: String, callback: SimpleRespCallback?, call: (String?) -> Resp<*>) {
        request(name, call) { callback?.onResponse(it.success, it.code, it.msg) }
    }

    private fun <T> data(name: String, callback: RespDataCallback<T>, call: (String?) -> Resp<T>) {
        request(name, call) { callback.onResponse(it.success, it.code, it.msg, it.data) }
    }

    /**
     * A login answer becomes the stored session before the callback runs.
     */
    private fun login(name: String, callback: RespDataCallback<LoginResp>, call: () -> Resp<LoginRespData>) {
        request(name, { call() }) {
            if (it.success) AppUtils.saveLoginRespData(it.data!!)
            callback.onResponse(it.success, it.code, it.msg, it.data)
        }
    }

    /**
     * The in-process replacement stands for the test server and the live one alike.
     */
    fun setTestServer(test: Boolean) {
    }

    fun loginByPassword(phone: String, password: String, callback: RespDataCallback<LoginResp>) {
        login("loginByPassword", callback) { Server.loginByPassword(phone, password) }
    }

    fun loginByWeiXin(req: TencentLoginReq, callback: RespDataCallback<LoginResp>) {
        login("loginByWeiXin", callback) { Server.loginByOpenPlatform("weixin", req.openId, req.nickname, req.figureUrl) }
    }

    fun loginByQQ(req: TencentLoginReq, callback: RespDataCallback<LoginResp>) {
        login("loginByQQ", callback) { Server.loginByOpenPlatform("qq", req.openId, req.nickname, req.figureUrl) }
    }

    fun loginByDouYin(req: DouYinLoginReq, callback: RespDataCallback<LoginResp>) {
        login("loginByDouYin", callback) { Server.loginByOpenPlatform("douyin", req.openId, req.nickname, req.figureUrl) }
    }

    fun preLoginCheck(phone: String, callback: RespDataCallback<PreLoginCheckResult>) {
        data("preLoginCheck", callback) { Server.preLoginCheck(phone) }
    }

    /**
     * Binds [phone] to the logged-in account; [code] is not checked here (the SMS SDK verifies it first).
     */
    fun bindPhone(phone: String, code: String?, callback: SimpleRespCallback) {
        request("bindPhone", { Server.bindPhone(it, phone) }) {
            if (it.success) {
                AppUtils.getLoginRespData()?.let { stored ->
                    stored.userInfo = it.data
                    AppUtils.saveLoginRespData(stored)
                }
            }
            callback.onResponse(it.success, it.code, it.msg)
        }
    }

    /**
     * Ends the stored session on the server (the caller clears the stored login).
     */
    fun logout(callback: SimpleRespCallback?) {
        simple("logout", callback) { Server.logout(it) }
    }

    fun deleteAccount(callback: SimpleRespCallback) {
        simple("deleteAccount", callback) { Server.deleteAccount(it) }
    }

    fun deleteJPushAlias(userId: String, regId: String, callback: SimpleRespCallback) {
        simple("deleteJPushAlias", callback) { Server.deleteJPushAlias(it, userId, regId) }
    }

    fun postFormWithEncryptedData(path: String, form: Map<String, String>, errorMsg: String, callback: SimpleRespCallback) {
        simple("postForm $path", callback) { Server.postForm(it, path, form, errorMsg) }
    }

    fun submitFeedback(feedback: Feedback, callback: SimpleRespCallback) {
        simple("submitFeedback", callback) { Server.submitFeedback(it, feedback.content, feedback.contact) }
    }

    fun submitRefund(reason: String, callback: SimpleRespCallback) {
        simple("submitRefund", callback) { Server.submitRefund(it, reason) }
    }

    fun getRemainingDuration(callback: RespDataCallback<RemainingDuration>) {
        data("getRemainingDuration", callback) { Server.remainingDuration(it) }
    }

    fun getGoodsList(callback: RespDataCallback<List<AppGoods>>) {
        data("getGoodsList", callback) { Server.goods() }
    }

    /**
     * Creates an order; the answer is its id.
     */
    fun placeOrder(goodsId: String, payMethod: Int, useOriginPrice: Boolean, callback: RespDataCallback<String>) {
        data("placeOrder", callback) { Server.placeOrder(it, goodsId, payMethod, useOriginPrice) }
    }

    fun queryOrderPaid(orderId: String, callback: RespDataCallback<Boolean>) {
        data("queryOrderPaid", callback) { Server.isOrderPaid(it, orderId) }
    }

    fun addCallContact(name: String, phone: String, callback: SimpleRespCallback) {
        simple("addCallContact", callback) { Server.addContact(it, name, phone) }
    }

    fun deleteCallContact(id: String, callback: SimpleRespCallback) {
        simple("deleteCallContact", callback) { Server.deleteContact(it, id) }
    }

    fun getCallContactList(callback: RespDataCallback<List<Contact>?>) {
        data<List<Contact>?>("getCallContactList", callback) { Server.contacts(it) }
    }

    fun getCallRecords(page: Int, pageSize: Int, callback: RespDataCallback<MyPage<CallRecord>>) {
        data("getCallRecords", callback) { Server.callRecords(it, page, pageSize) }
    }

    /**
     * 307 for a number with no account; otherwise the answer arrives as a CallAvailableEvent push.
     */
    fun askIfCanCall(channelId: String, phone: String, callback: SimpleRespCallback) {
        simple("askIfCanCall", callback) { Server.askIfCanCall(it, channelId, phone) }
    }

    fun dial(phone: String, anonymity: Boolean, channelId: String?, callback: SimpleRespCallback) {
        simple("dial", callback) { Server.dial(it, phone, anonymity, channelId) }
    }

    // The other side is the one of the call on the server; toUserId only names it.
    fun notifyAcceptAnswerCall(toUserId: String, channelId: String) {
        simple("notifyAcceptAnswerCall", null) { Server.acceptCall(it, channelId) }
    }

    fun notifyRefuseAnswerCall(toUserId: String, channelId: String) {
        simple("notifyRefuseAnswerCall", null) { Server.refuseCall(it, channelId) }
    }

    fun notifyCallConnectFail(toUserId: String, channelId: String) {
        simple("notifyCallConnectFail", null) { Server.callConnectFailed(it, channelId) }
    }

    fun notifyCallEnd(toUserId: String, channelId: String, duration: Int) {
        simple("notifyCallEnd", null) { Server.endCall(it, channelId, duration) }
    }
}
