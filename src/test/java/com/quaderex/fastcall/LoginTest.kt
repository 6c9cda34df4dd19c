/*
 * Robolectric tests that drive the login flows through the real screens: the consent dialog on
 * first start, password login, Wx login with phone binding by SMS code, logout, account
 * cancellation, and a session the server no longer accepts. AppHost starts and runs the app,
 * reports the activity in front, its dialog and its shown texts, and is closed after each test.
 * Server is seeded and inspected directly through accounts and config, while MyApplication's MMKV
 * store and ShadowToast show what the app kept and told the user. passwordLogin expects a
 * LoginActivity whose agreement box is ticked, as loginScreen returns it.
 */
package com.quaderex.fastcall

import android.app.Activity
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import cn.smssdk.SMSSDK
import com.quaderex.fastcall.ui.WebViewActivity
import com.quaderex.fastcall.ui.login.BindPhoneActivity
import com.quaderex.fastcall.ui.login.LoginActivity
import com.quaderex.fastcall.ui.login.PhoneLoginActivity
import com.quaderex.fastcall.ui.main.MainActivity
import mymkmp.lib.net.Server
import mymkmp.lib.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * One host per test; restart closes it and starts the app again on the same stored data, so
     * state from the first start carries over.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    /**
     * The three helpers below act on the given activity by view id; text gives a TextView's shown
     * text as a String.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Text of the latest toast from Robolectric's shadow, or null when none was shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** First start: agrees to the policy and ticks the agreement box of the login screen. */
    private fun loginScreen(): Activity {
        host.start()
        // The consent dialog is accepted with its positive button; without this the login screen
        // is not reached.
        host.dialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        return host.run()!!.also { it.click(R.id.cbAgree) }
    }

    /**
     * Opens the phone-login screen, types the credentials and submits. It returns whatever is in
     * front afterwards: MainActivity on success, PhoneLoginActivity on a refused password.
     */
    private fun passwordLogin(login: Activity, phone: String, password: String): Activity {
        login.click(R.id.btnPhoneLogin)
        val screen = host.run()!!
        screen.type(R.id.etPhone, phone)
        screen.type(R.id.etPassword, password)
        // The run lets the screen react to the typed text;
        // loginButtonWaitsForValidNumberAndPasswordWrongPasswordRefused shows the login button
        // only becomes enabled after such a run.
        host.run()
        screen.click(R.id.tvLogin)
        // A longer run of 2 so the login result has been handled before the front activity is
        // read.
        return host.run(2)!!
    }

    /** A later start of the app: the application starts again on the stored data, then the launcher. */
    private fun restart(): Activity? {
        host.close()
        host.app.onCreate()
        return host.start()
    }

    private fun sentSecondsAgo(seconds: Double) {
        // Writes a send time that lies that far in the past, e.g. 30.5 gives now minus 30500 ms;
        // the run then lets the screen redraw its countdown label.
        MyApplication.instance.mmkv.encode("sms_last_send_time", System.currentTimeMillis() - (seconds * 1000).toLong())
        host.run()
    }

    private fun bindScreen(phone: String): Activity {
        // loginScreen leaves the agreement box ticked, which the Wx login button needs to open
        // BindPhoneActivity.
        loginScreen().click(R.id.btnWxLogin)
        val bind = host.run()!!
        assertTrue(bind is BindPhoneActivity)
        bind.type(R.id.etPhone, phone)
        host.run()
        return bind
    }

    @Test
    fun firstStartAsksConsentLaterStartsSkipIt() {
        host.start()
        val message = host.dialog()!!.findViewById<TextView>(R.id.tvContent)
        val text = message.text as Spanned
        assertTrue(message.movementMethod is LinkMovementMethod)
        // Spans are sorted by their start in the text so they zip with the titles in the order the
        // message shows them.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        for ((link, title) in links.zip(listOf("用户协议", "隐私政策"))) {
            link.onClick(message)
            val page = host.run()!!
            assertTrue(page is WebViewActivity && host.texts().contains(title))
            // Finishing the page and running returns to the consent dialog, which is still needed
            // at the positive click below.
            page.finish()
            host.run()
        }
        host.dialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        assertTrue(host.run() is LoginActivity)
        assertTrue(MyApplication.instance.mmkv.decodeBool("policy_shown"))
        // A push registration id exists once consent is given.
        assertNotNull(JPushInterface.getRegistrationID(host.app))

        val login = restart()
        // The stored policy_shown flag makes the later start skip the dialog.
        assertNull(host.dialog())
        assertTrue(login is LoginActivity)
        // The agreement box starts unticked on a later start and must be ticked before logging in.
        login!!.click(R.id.cbAgree)
        assertTrue(passwordLogin(login, "13812345678", "secret1") is MainActivity)
        // A third start goes straight to MainActivity because the login was kept.
        assertTrue(restart() is MainActivity)
    }

    @Test
    fun passwordLoginNeedsAgreementAndRegistersUnknownNumber() {
        val login = loginScreen()
        // loginScreen already ticked the box, so this click unticks it and the next click is
        // refused with a toast.
        login.click(R.id.cbAgree)
        login.click(R.id.btnPhoneLogin)
        assertTrue(host.run() is LoginActivity)
        assertEquals("请先勾选同意后再登录", toast())
        login.click(R.id.cbAgree)
        assertTrue(passwordLogin(login, "13812345678", "secret1") is MainActivity)
        // The number had no account, so logging in created one with the phone as its username.
        assertEquals("13812345678", Server.user("13812345678")!!.username)
        assertEquals("13812345678", AppUtils.getUsername())
    }

    @Test
    fun loginButtonWaitsForValidNumberAndPasswordWrongPasswordRefused() {
        // Creates an account whose password differs from the wrong1 typed below.
        Server.asUser("13900001111", "right1")
        loginScreen().click(R.id.btnPhoneLogin)
        val screen = host.run()!!
        val button = screen.findViewById<View>(R.id.tvLogin)
        assertFalse(button.isEnabled)
        // Rows are phone, password and the expected button state. 10 digits, 11 digits starting
        // with 2, or an empty password all keep the button disabled. Only an 11-digit number
        // starting with 1 plus a non-empty password enables it.
        for ((phone, password, enabled) in listOf(Triple("1390000111", "wrong1", false),
                Triple("23900001111", "wrong1", false), Triple("13900001111", "", false), Triple("13900001111", "wrong1", true))) {
            screen.type(R.id.etPhone, phone)
            screen.type(R.id.etPassword, password)
            host.run()
            assertEquals(enabled, button.isEnabled)
        }
        // The number exists but wrong1 is not its password, so the screen stays and shows the
        // error toast.
        button.performClick()
        assertTrue(host.run(2) is PhoneLoginActivity)
        assertEquals("账号或密码错误", toast())
    }

    @Test
    fun weChatLoginBindsPhoneWithCode() {
        val bind = bindScreen("13712345678")
        // a config the server can't read fails the next number's pre-login check: the code is still asked for
        Server.setConfig("verifyCodeRequired", listOf(true))
        bind.type(R.id.etPhone, "13712345679")
        host.run()
        bind.click(R.id.tvBind)
        // Without a typed code the bind is refused before reaching the server.
        assertTrue(host.run(2) is BindPhoneActivity)
        assertEquals("请输入验证码", toast())
        // Clearing the config restores normal pre-login checks for the number used from here on.
        Server.setConfig("verifyCodeRequired", null)
        bind.type(R.id.etPhone, "13712345678")
        host.run()
        bind.click(R.id.tvSendCode)
        host.run()
        assertEquals("验证码已发送", toast())
        // The code the SMS SDK last sent to this number, so the bind below succeeds.
        bind.type(R.id.etCode, SMSSDK.getLastCode("13712345678"))
        host.run()
        bind.click(R.id.tvBind)
        assertTrue(host.run(2) is MainActivity)
        // The bound account now carries the Wx open id.
        assertNotNull(Server.user("13712345678")!!.wxOpenId)
    }

    @Test
    fun smsCodeResendsAfterSixtySecondsWrongCodeDoesNotBind() {
        val bind = bindScreen("13712345678")
        bind.click(R.id.tvSendCode)
        host.run()
        // Right after sending, the button shows the full 60-second countdown instead of its label.
        assertEquals("60", bind.text(R.id.tvSendCode))
        val code = SMSSDK.getLastCode("13712345678")
        // the screen counts from the stored send time on the wall clock: move it back instead of waiting
        sentSecondsAgo(30.5)
        assertEquals("30", bind.text(R.id.tvSendCode))
        // A click during the countdown must not send again, so the toast count stays the same.
        val toasts = ShadowToast.shownToastCount()
        bind.click(R.id.tvSendCode)
        host.run()
        assertEquals(toasts, ShadowToast.shownToastCount())
        // Past 60 seconds the label returns and the next click sends a new code.
        sentSecondsAgo(60.5)
        assertEquals("获取验证码", bind.text(R.id.tvSendCode))
        bind.click(R.id.tvSendCode)
        host.run()
        assertEquals("验证码已发送", toast())
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // Types a code sure to differ from the one sent: 000000 unless that was sent, then 111111.
        bind.type(R.id.etCode, if (code == "000000") "111111" else "000000")
        host.run()
        bind.click(R.id.tvBind)
        assertTrue(host.run(2) is BindPhoneActivity)
        assertEquals("验证码错误", toast())
        // A refused bind leaves no account for the number.
        assertNull(Server.user("13712345678"))
    }

    @Test
    fun logoutAndCancelAccountReturnToLogin() {
        // With charge off the Mine tab has R.id.tvLogout and R.id.itemCancelAccount, as used
        // below.
        Server.setConfig("charge", false)
        val main = passwordLogin(loginScreen(), "13812345678", "secret1")
        main.click(R.id.tvMine)
        host.run()
        main.click(R.id.tvLogout)
        host.dialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        val login = host.run()!!
        assertTrue(login is LoginActivity)
        assertNull(AppUtils.getLoginRespData())

        login.click(R.id.cbAgree)
        val again = passwordLogin(login, "13812345678", "secret1")
        again.click(R.id.tvMine)
        host.run()
        again.click(R.id.itemCancelAccount)
        // In the cancel-account dialog the cancelling action sits on tvNegative, not tvPositive.
        host.dialog()!!.findViewById<View>(R.id.tvNegative).performClick()
        val after = host.run(2)!!
        assertTrue(after is LoginActivity)
        assertEquals("账号已注销", toast())
        assertNull(Server.user("13812345678"))
        assertNull(AppUtils.getLoginRespData())
        after.click(R.id.cbAgree)
        // The same number logs in with a new password, so it was registered anew after
        // cancellation.
        assertTrue(passwordLogin(after, "13812345678", "other22") is MainActivity)
    }

    @Test
    fun sessionRefusedByServerLeadsToLogin() {
        val main = passwordLogin(loginScreen(), "13812345678", "secret1")
        // Ends the session on the server side only; the app still holds its token until a request
        // is refused.
        Server.logout(AppUtils.getLoginRespData()!!.token)
        main.click(R.id.tvContact)
        assertTrue(host.run() is LoginActivity)
        assertNull(AppUtils.getLoginRespData())
    }
}
