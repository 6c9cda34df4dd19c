/*
 * Checks the contacts and call-records tabs of the main screen against data placed directly on the
 * in-process `Server`. Tests build server state first: `me()` and `other()` bring accounts online,
 * `call` creates a finished or refused call, and `dateBack` moves its time into the past. Only
 * after that does `host.loginAs` open the app. The lists are then read row by row from each
 * fragment's RecyclerView, found by fragment tag. Clicking a contact or record hands its number to
 * the dial pad, which `dialNumber` reads back.
 */
package com.quaderex.fastcall

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quaderex.fastcall.ui.contact.AddContactActivity
import mymkmp.lib.net.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ContactRecordTest {
    private val host = AppHost()
    private val myPhone = "13800000001"

    @Before
    fun freeCalls() = Server.setConfig("charge", false)

    @After
    fun tearDown() = host.close()

    /**
     * The user the app logs in as, brought online on the server so calls can reach it.
     */
    private fun me() = Server.asUser(myPhone, "secret1").reportStatus()

    private fun other(phone: String) = Server.asUser(phone).reportStatus()

    /** [from] calls [to] on the server; [to] answers and [from] hangs up after [talk] seconds, or [to] refuses. */
    private fun call(from: Server.Party, to: Server.Party, talk: Int): String {
        val channelId = from.dial(to.phone)
        // With `talk` at 0 the callee refuses, which the records list shows as a missed-call icon;
        // otherwise the caller ends after `talk` seconds.
        if (talk > 0) to.accept(channelId).also { from.end(channelId, talk) } else to.refuse(channelId)
        return channelId
    }

    /** Dates a call back to noon [days] days ago, as a call of that day is kept on the server. */
    private fun dateBack(channelId: String, days: Int): Long {
        // Noon on the day `days` back, so the date label depends only on the calendar day: 1 gives
        // yesterday, 3 gives an M/d date.
        val time = Calendar.getInstance().apply { add(Calendar.DATE, -days); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        Server.call(channelId)!!.time = time
        return time
    }

    /**
     * Every click is followed by a full host run so the resulting screen or fragment change has
     * happened before the next read.
     */
    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick().also { host.run() }

    private fun list(main: Activity, tag: String): RecyclerView =
        (main as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.recyclerView)

    /**
     * Reads laid-out child views, not adapter items, so index `i` counts rows currently attached
     * to the list.
     */
    private fun row(list: RecyclerView, i: Int, vararg ids: Int) = ids.map { list.getChildAt(i).findViewById<TextView>(it).text.toString() }

    /**
     * When the number view is hidden, the null text turns into the string "null" through Kotlin's
     * nullable toString, so a match proves the dial pad is showing.
     */
    private fun dialNumber(main: Activity) = main.findViewById<TextView>(R.id.tvPhoneNum).takeIf { it.isShown }?.text.toString()

    @Test
    fun contactAddedShowsThenDialsAndDeletes() {
        val main = host.loginAs(myPhone)!!
        click(main, R.id.tvContact)
        // The contacts tab starts with its empty-list text.
        assertTrue(host.texts().contains("暂无联系人"))
        main.findViewById<View>(R.id.ivAdd).performClick()
        val add = host.run()!!
        assertTrue(add is AddContactActivity)
        add.findViewById<EditText>(R.id.etName).setText("张三")
        add.findViewById<EditText>(R.id.etPhone).setText("13900000002")
        click(add, R.id.ivOk)
        // Saving closes the add screen and brings the same main screen instance back to the front.
        assertSame(main, host.front())
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        val contacts = list(main, "CONTACT")
        assertEquals(listOf("张三", "13900000002"), row(contacts, 0, R.id.tvName, R.id.tvPhone))

        // The row's dial icon switches to the dial pad with that contact's number filled in.
        contacts.getChildAt(0).findViewById<View>(R.id.ivDial).performClick()
        host.run()
        assertEquals("13900000002", dialNumber(main))

        click(main, R.id.tvContact)
        // A long press asks for confirmation; confirming deletes on the server too, as the empty
        // server list checks.
        contacts.getChildAt(0).performLongClick()
        host.run()
        assertTrue(host.texts().contains("确定删除该联系人吗？"))
        host.dialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        host.run()
        assertTrue(host.texts().contains("暂无联系人"))
        assertTrue(Server.contacts(Server.asUser(myPhone, "secret1").token).data!!.isEmpty())
    }

    @Test
    fun contactSearchByNameOrNumberAndAddChecks() {
        val me = me()
        Server.addContact(me.token, "张三", "13900000002")
        Server.addContact(me.token, "李四", "13300000003")
        val main = host.loginAs(myPhone)!!
        click(main, R.id.tvContact)
        val contacts = list(main, "CONTACT")
        val names = { (0 until contacts.childCount).map { row(contacts, it, R.id.tvName)[0] } }
        val keyword = main.findViewById<EditText>(R.id.etKeyword)
        keyword.setText("李")
        host.run()
        assertEquals(listOf("李四"), names())
        // A keyword also matches inside a number: "0002" finds only 13900000002.
        keyword.setText("0002")
        host.run()
        assertEquals(listOf("张三"), names())
        keyword.setText("")
        host.run()
        // Clearing the keyword restores both contacts in the order they were added.
        assertEquals(listOf("张三", "李四"), names())

        main.findViewById<View>(R.id.ivAdd).performClick()
        val add = host.run()!!
        click(add, R.id.ivOk)
        // Validation runs in order: the empty name is reported before the also-empty phone.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.etName).setText("王五")
        // Seven digits are rejected as not a valid phone number.
        add.findViewById<EditText>(R.id.etPhone).setText("1390000")
        click(add, R.id.ivOk)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // a number already in the list: the server refuses it and the screen stays
        add.findViewById<EditText>(R.id.etPhone).setText("13300000003")
        click(add, R.id.ivOk)
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast())
        // On this failure the add screen stays in front so the input can be changed.
        assertSame(add, host.front())
    }

    @Test
    fun recordsNewestFirstWithStateDateAndCarrier() {
        val me = me()
        // A refused incoming call three days back; the oldest entry, shown with the missed icon
        // and an M/d date.
        val old = dateBack(call(other("13300000004"), me, 0), 3)
        // An answered incoming call from yesterday; its number's location is unknown, so it shows
        // the unknown-location text.
        dateBack(call(other("12000000003"), me, 20), 1)
        // An outgoing call placed now, so it sorts first with the today label.
        call(me, other("13812345678"), 30)
        val main = host.loginAs(myPhone)!!
        click(main, R.id.tvCallRecord)
        val records = list(main, "CALL_RECORD")
        val ids = intArrayOf(R.id.tvPhone, R.id.tvSubTitle, R.id.tvDate)
        // Rows run newest first, each showing number, location-and-carrier subtitle, and relative
        // date.
        assertEquals(listOf("13812345678", "江苏省连云港市 中国移动", "今天"), row(records, 0, *ids))
        assertEquals(listOf("12000000003", "未知归属地", "昨天"), row(records, 1, *ids))
        assertEquals(listOf("13300000004", "广西南宁市 中国电信", SimpleDateFormat("M/d").format(old)), row(records, 2, *ids))
        val icons = (0..2).map { records.getChildAt(it).findViewById<ImageView>(R.id.ivState).drawable.constantState }
        val expected = listOf(R.drawable.ic_call_out, R.drawable.ic_call_in, R.drawable.ic_call_no_answer)
        // Icons are compared by drawable constant state, one each for outgoing, incoming and
        // missed.
        assertEquals(expected.map { main.getDrawable(it)!!.constantState }, icons)

        // Clicking a record row, not just a contact's icon, also fills the dial pad.
        records.getChildAt(1).performClick()
        host.run()
        assertEquals("12000000003", dialNumber(main))
    }

    @Test
    fun recordsPageBy50AndReloadWithoutDuplicates() {
        val me = me()
        val callee = other("13900000002")
        // 55 refused calls between the same two accounts, five more than one page.
        repeat(55) { call(me, callee, 0) }
        val main = host.loginAs(myPhone)!!
        click(main, R.id.tvCallRecord)
        val records = list(main, "CALL_RECORD")
        // The first load holds one page of 50.
        assertEquals(50, records.adapter!!.itemCount)
        // Scrolling far past the end loads the next page: 50 + 5 = 55.
        records.scrollBy(0, 100_000)
        host.run()
        assertEquals(55, records.adapter!!.itemCount)

        // a new call; the tab shown again reloads page 1 into the list without repeating a channel
        call(me, other("13300000003"), 10)
        click(main, R.id.tvDial)
        click(main, R.id.tvCallRecord)
        records.scrollToPosition(0)
        host.run()
        // Leaving and reopening the tab reloads page 1. The new call adds exactly one item, 55 + 1
        // = 56, and the 50 reloaded items are not duplicated.
        assertEquals(56, records.adapter!!.itemCount)
        assertEquals(listOf("13300000003"), row(records, 0, R.id.tvPhone))
    }

    @Test
    fun tabsShowDialContactsRecordsAndMine() {
        val main = host.loginAs(myPhone)!!
        assertTrue(host.texts().contains("在线拨号"))
        val tabs = listOf(R.id.tvContact to "暂无联系人", R.id.tvCallRecord to "暂无通话记录", R.id.tvMine to "模拟来电", R.id.tvDial to "在线拨号")
        for ((tab, text) in tabs) {
            click(main, tab)
            val shown = host.texts()
            assertTrue(text, shown.contains(text))
            // Each tab shows its own marker text and none of the other three.
            assertEquals(1, tabs.count { shown.contains(it.second) })
        }
    }
}
