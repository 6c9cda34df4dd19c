package com.quaderex.fastcall.jobs

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.quaderex.fastcall.AppHost
import com.quaderex.fastcall.R
import com.quaderex.fastcall.ui.login.LoginActivity
import com.quaderex.fastcall.ui.login.PhoneLoginActivity
import com.quaderex.fastcall.ui.main.MainActivity
import com.quaderex.fastcall.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun firstStartAgreeThenPasswordLoginOpensMain() {
        val splash = host.start()
        assertTrue(splash is SplashActivity)
        assertTrue(host.texts().contains("同意"))
        host.dialog()!!.findViewById<TextView>(R.id.tvPositive).performClick()
        val login = host.run()
        assertTrue(login is LoginActivity)
        login!!.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        login.findViewById<TextView>(R.id.btnPhoneLogin).performClick()
        val phone = host.run()
        assertTrue(phone is PhoneLoginActivity)
        phone!!.findViewById<EditText>(R.id.etPhone).setText("13812345678")
        phone.findViewById<EditText>(R.id.etPassword).setText("secret1")
        host.run()
        assertTrue(phone.findViewById<TextView>(R.id.tvLogin).isEnabled)
        phone.findViewById<TextView>(R.id.tvLogin).performClick()
        val main = host.run(2)
        assertEquals(MainActivity::class.java, main!!.javaClass)
    }
}
