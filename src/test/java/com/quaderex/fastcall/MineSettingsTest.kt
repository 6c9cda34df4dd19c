/*
 * Robolectric tests for the Mine tab and the screens it leads to: the billing rows and goods,
 * settings, feedback, privacy settings, refunds, simulated calls and SMS, and web pages. Every
 * test calls mine, which sets the server's charge config, optionally gives the account a paid
 * 300-minute order, logs in through AppHost and opens the Mine tab. The charge value changes which
 * rows the tab has, so each test uses the row ids of that layout. The helpers act on host.front(),
 * the activity in front. click runs the host afterwards so its result can be checked; open and
 * dialogOf close what they opened, returning to the screen they came from.
 */
package com.quaderex.fastcall

import android.Manifest
import android.app.Activity
import android.media.MediaPlayer
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.quaderex.fastcall.ui.WebViewActivity
import com.quaderex.fastcall.ui.main.MainActivity
import com.quaderex.fastcall.ui.mine.RefundActivity
import com.quaderex.fastcall.ui.settings.FeedbackActivity
import com.quaderex.fastcall.ui.settings.PrivacySettingsActivity
import com.quaderex.fastcall.ui.settings.SettingsActivity
import com.quaderex.fastcall.ui.simulation.GenerateCallActivity
import com.quaderex.fastcall.ui.simulation.GenerateSmsActivity
import com.quaderex.fastcall.ui.simulation.ShowCallActivity
import com.quaderex.fastcall.ui.simulation.ShowSmsActivity
import mymkmp.lib.MKMP
import mymkmp.lib.net.Server
import mymkmp.lib.ui.OnlineCustomerServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {
    private val phone = "13812340011"
    /**
     * A var because the mock-call test replaces it with a fresh host to start the app a second
     * time.
     */
    private var host = AppHost()

    @After
    fun tearDown() = host.close()

    /** Logs in on the real screens (the account first buys 300 minutes when [minutes]) and opens the Mine tab. */
    private fun mine(charge: Boolean = false, minutes: Boolean = false) {
        Server.setConfig("charge", charge)
        // Places a minutes_300 order as this account and marks it paid, which is where the 300
        // minutes shown on the Mine tab come from.
        if (minutes) Server.asUser(phone, "secret1").run { Server.markOrderPaid(placeOrder("minutes_300")) }
        host.loginAs(phone)
        // Any dialog shown after logging in is closed if present; with none, nothing happens.
        host.dialog()?.dismiss()
        click(R.id.tvMine)
    }

    /**
     * Returns the activity in front after running the host, 1 by default; callers pass more where
     * the app needs longer.
     */
    private fun click(id: Int, seconds: Long = 1): Activity? {
        host.front()!!.findViewById<View>(id).performClick()
        return host.run(seconds)
    }

    private fun type(id: Int, text: String) = host.front()!!.findViewById<EditText>(id).setText(text)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Clicks [id]; returns the screen it opened and the texts it showed, after closing it again. */
    private fun open(id: Int): Pair<Activity, List<String>> {
        val screen = click(id)!!
        // Texts are read while the opened screen is still in front; after finish they would be
        // those of the screen below.
        val texts = host.texts()
        screen.finish()
        host.run()
        return screen to texts
    }

    private fun dialogOf(id: Int): List<String> {
        click(id)
        // The texts are taken while the dialog is up and then it is dismissed. A click that shows
        // no dialog fails here on the !! rather than later.
        return host.texts().also { host.dialog()!!.dismiss() }
    }

    @Test
    fun mineWithBillingShowsMinutesAndGoodsAndBuyingLeavesTheOrderUnpaid() {
        mine(charge = true, minutes = true)
        // The phone 13812340011 is shown masked as its first 3 and last 4 digits around four
        // stars.
        assertTrue(host.texts().containsAll(listOf("138****0011", "300分钟", "￥9.9", "￥39.9")))
        // The first goods item is bought; with the order left unpaid the app reports it and the
        // server keeps a minutes_60 order with paid false.
        click(R.id.ivPay0, 2)
        assertEquals("订单未支付", toast())
        val order = Server.ordersOf(phone).last()
        assertEquals("minutes_60" to false, order.goodsId to order.paid)
        assertEquals(GenerateCallActivity::class.java, open(R.id.tvAnalogCall).first.javaClass)
        assertEquals(GenerateSmsActivity::class.java, open(R.id.tvAnalogSms).first.javaClass)
        assertEquals(SettingsActivity::class.java, open(R.id.ivSettings).first.javaClass)
        // The first shown text of the opened page is its title.
        assertEquals("用户协议", open(R.id.tvAgreement).second[0])
        assertEquals("备案查询", open(R.id.tvIcp).second[0])
    }

    @Test
    fun mineWithoutBillingReachesItsRows() {
        mine()
        // Only the layout without billing shows the ICP line with this text.
        assertTrue(host.texts().containsAll(listOf("138****0011", "ICP备案号：粤ICP备00000000号-1 >")))
        assertEquals(GenerateCallActivity::class.java, open(R.id.itemMockCall).first.javaClass)
        // A longer run of 3 so the update check has answered before the toast is read.
        click(R.id.itemCheckUpdate, 3)
        assertEquals("已是最新", toast())
        assertEquals(FeedbackActivity::class.java, open(R.id.itemFeedback).first.javaClass)
        assertEquals(PrivacySettingsActivity::class.java, open(R.id.itemPrivacySettings).first.javaClass)
        assertTrue(dialogOf(R.id.itemCancelAccount).contains("确认注销账号及你删除在本应用中的所有数据吗？"))
        assertTrue(dialogOf(R.id.tvLogout).contains("确认退出当前账号吗？"))
    }

    @Test
    fun settingsRowsReachTheirScreens() {
        mine(charge = true, minutes = true)
        click(R.id.ivSettings)
        assertTrue(host.texts().contains("support@fastcall.example.com"))
        assertEquals(OnlineCustomerServiceActivity::class.java, open(R.id.itemContact).first.javaClass)
        click(R.id.itemCheckUpdate, 3)
        assertEquals("已是最新", toast())
        assertEquals(FeedbackActivity::class.java, open(R.id.itemFeedback).first.javaClass)
        assertEquals(PrivacySettingsActivity::class.java, open(R.id.itemPrivacySettings).first.javaClass)
        assertEquals(RefundActivity::class.java, open(R.id.itemRefund).first.javaClass)
        val titles = listOf(R.id.itemAgreement, R.id.itemPolicy, R.id.itemPersonalInfo, R.id.itemSdkList).map { open(it).second[0] }
        assertEquals(listOf("用户协议", "隐私政策", "个人信息收集清单", "第三方共享清单"), titles)
        assertTrue(dialogOf(R.id.btnLogout).contains("确认退出当前账号吗？"))
        // The account was given minutes by mine, so the cancel dialog warns about remaining call
        // time.
        assertTrue(dialogOf(R.id.itemCancelAccount).any { it.startsWith("您当前是还有可用通话时长") })
    }

    @Test
    fun feedbackIsSubmittedAndTheScreenCloses() {
        mine()
        click(R.id.itemFeedback)
        type(R.id.etContent, "拨号页希望能加上最近联系人")
        // A valid feedback closes the form and returns to MainActivity.
        assertEquals(MainActivity::class.java, click(R.id.tvOk)!!.javaClass)
        assertEquals("提交成功", toast())
        assertEquals(listOf("拨号页希望能加上最近联系人"), Server.feedbacks().map { it.content })
    }

    @Test
    fun feedbackTooShortOrRefusedByTheServerIsNotSubmitted() {
        mine()
        val feedback = click(R.id.itemFeedback)
        type(R.id.etContent, "太短了")
        click(R.id.tvOk)
        // Three characters are below the minimum length, so the first click is refused.
        assertEquals("输入的字数过少", toast())
        type(R.id.etContent, "长".repeat(501))
        // 501 characters exceed the 500 limit; the form stays in front and nothing reaches the
        // server.
        assertEquals(feedback, click(R.id.tvOk))
        assertEquals("反馈内容不能超过500字", toast())
        assertTrue(Server.feedbacks().isEmpty())
    }

    @Test
    fun privacySettingsListMicrophoneAndStorePersonalAds() {
        // Ads are switched on so the personal-ads row is used on the privacy screen.
        Server.setConfig("showAd", true)
        mine()
        click(R.id.itemPrivacySettings)
        assertTrue(host.texts().containsAll(listOf("麦克风", "未授权")))
        val switch = host.front()!!.findViewById<CompoundButton>(R.id.switchPersonalAds)
        // The switch starts on, and a click on its row turns it off and stores the choice in
        // MKMP's ad config.
        assertTrue(switch.isChecked)
        click(R.id.layoutPersonalAds)
        assertFalse(switch.isChecked)
        assertFalse(MKMP.getInstance().adConfig!!.isPersonalAdsEnabled())
        // a later start, more than two hours after the first run, keeps the choice
        MKMP.getInstance().mmkv.encode("mkmp_first_run_timestamp", System.currentTimeMillis() - 3 * 3600_000L)
        // Creating the application again reloads the ad config from storage, which must keep the
        // switch off.
        host.app.onCreate()
        assertFalse(MKMP.getInstance().adConfig!!.isPersonalAdsEnabled())
        host.front()!!.finish()
        host.run()
        // With the microphone permission granted, the reopened screen shows it as granted and
        // still shows personal ads off.
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        click(R.id.itemPrivacySettings)
        assertTrue(host.texts().contains("已授权"))
        assertFalse(host.front()!!.findViewById<CompoundButton>(R.id.switchPersonalAds).isChecked)
    }

    @Test
    fun refundFormReachesTheServer() {
        mine(charge = true, minutes = true)
        click(R.id.ivSettings)
        val refund = click(R.id.itemRefund)!!
        // The refund form's field and button are found by view tag rather than by id.
        refund.window.decorView.findViewWithTag<EditText>("refund_reason").setText("买错套餐了")
        refund.window.decorView.findViewWithTag<View>("refund_submit").performClick()
        assertEquals(SettingsActivity::class.java, host.run()!!.javaClass)
        assertEquals("退款申请已提交", toast())
        assertEquals(listOf("买错套餐了"), Server.refunds().map { it.reason })
    }

    @Test
    fun mockCallRingsAnswersAndKeepsTheCallerAfterARestart() {
        val ringtone = "content://media/internal/audio/media/7"
        // The system ringtone points to a media URI for which the shadow player is given a 30000
        // ms source below, so the mock call can play it.
        Settings.System.putString(host.app.contentResolver, Settings.System.RINGTONE, ringtone)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ringtone), ShadowMediaPlayer.MediaInfo(30_000, 0))
        val players = ArrayList<MediaPlayer>()
        // Records each MediaPlayer created, so single() below also checks that exactly one was
        // made.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        mine()
        click(R.id.itemMockCall)
        type(R.id.etName, "张三")
        type(R.id.etPhone, "13900001111")
        val show = click(R.id.btnGenerate)!!
        assertEquals(ShowCallActivity::class.java, show.javaClass)
        assertTrue(host.texts().containsAll(listOf("张三", "13900001111")))
        assertTrue(players.single().isPlaying)
        click(R.id.ivAnswer, 3)
        // Answering stops the ringtone.
        assertFalse(players.single().isPlaying)
        assertEquals("00:00:04", show.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals(MainActivity::class.java, click(R.id.ivHangUp)!!.javaClass)
        // A new host starts the app again; the caller typed earlier is still filled in on the
        // mock-call form.
        host.close()
        host = AppHost()
        host.start()
        host.dialog()?.dismiss()
        click(R.id.tvMine)
        click(R.id.itemMockCall)
        assertEquals("张三", host.front()!!.findViewById<EditText>(R.id.etName).text.toString())
    }

    @Test
    fun mockSmsShowsTheMessage() {
        // With charge on, the Mine tab has R.id.tvAnalogSms.
        mine(charge = true)
        click(R.id.tvAnalogSms)
        type(R.id.etName, "李四")
        type(R.id.etPhone, "13900002222")
        type(R.id.etContent, "您的快递已到")
        assertEquals(ShowSmsActivity::class.java, click(R.id.btnGenerate)!!.javaClass)
        assertTrue(host.texts().containsAll(listOf("李四", "13900002222", "您的快递已到")))
    }

    @Test
    fun mockCallChecksNameAndNumber() {
        mine()
        val form = click(R.id.itemMockCall)
        click(R.id.btnGenerate)
        // An empty name is checked first, before the number.
        assertEquals("请输入来电人名称", toast())
        type(R.id.etName, "张三")
        // Seven digits are too few for a phone number, so the form stays in front with an error
        // toast.
        type(R.id.etPhone, "1390000")
        assertEquals(form, click(R.id.btnGenerate))
        assertEquals("请输入正确的来电人手机号", toast())
        // Neither refused attempt stored a caller under the form's MMKV key.
        assertNull(MyApplication.instance.mmkv.decodeString(GenerateCallActivity.MMKV_KEY_CALL))
    }

    @Test
    fun webPagesOpenWithTheirTitles() {
        mine()
        val pages = listOf(R.id.itemAgreement, R.id.itemPolicy, R.id.itemPersonalInfo, R.id.itemSdkList, R.id.tvIcp).map { open(it) }
        assertTrue(pages.all { it.first is WebViewActivity })
        assertEquals(listOf("用户协议", "隐私政策", "个人信息收集清单", "第三方共享清单", "备案查询"), pages.map { it.second[0] })
        val docs = "https://www.fastcall.example.com/docs/"
        assertEquals(
            listOf("${docs}user-agreement.html", "${docs}privacy-policy.html", "${docs}personal-info-list.html", "${docs}sdk-list.html", "https://beian.miit.gov.cn/"),
            pages.map { it.first.intent.getStringExtra("url") })
        click(R.id.itemPolicy)
        // The back button of a web page returns to MainActivity.
        assertEquals(MainActivity::class.java, click(R.id.ivBack)!!.javaClass)
    }
}
