package com.quaderex.fastcall

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.wandersnail.commons.base.AppHolder
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Does the host's part that Android does on a device: starts the manifest's launcher, launches each activity that
 * the app starts, hands results back, and resumes the activity below one that finished.
 */
class AppHost {
    /**
     * Activities in start order, each with the request code it was started for, or null when
     * started without one.
     */
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Int?>>()
    val app get() = RuntimeEnvironment.getApplication()

    init {
        // what the library's manifest provider does on a device; Robolectric starts no providers
        AppHolder.initialize(app)
    }

    fun launcherIntent(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Takes the first launcher activity the package manager returns; throws if there is none.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return main.setClassName(info.packageName, info.name)
    }

    fun start(seconds: Long = 3): Activity? {
        launch(launcherIntent(), null)
        return run(seconds)
    }

    /** First start: agrees to the policy, logs in by number and password on the login screens; returns the main screen. */
    fun loginAs(phone: String, password: String = "secret1"): Activity? {
        start()
        // Accepts the policy dialog shown on a first start.
        dialog()!!.findViewById<TextView>(R.id.tvPositive).performClick()
        val login = run()!!
        login.findViewById<android.widget.CheckBox>(R.id.cbAgree).isChecked = true
        login.findViewById<TextView>(R.id.btnPhoneLogin).performClick()
        val form = run()!!
        form.findViewById<android.widget.EditText>(R.id.etPhone).setText(phone)
        form.findViewById<android.widget.EditText>(R.id.etPassword).setText(password)
        // Lets the form react to the typed text before the login button is pressed.
        run()
        form.findViewById<TextView>(R.id.tvLogin).performClick()
        return run(2)
    }

    /** Runs the main looper, following the app's activity changes, and returns the activity in front. */
    fun run(seconds: Long = 1): Activity? {
        val looper = shadowOf(Looper.getMainLooper())
        var left = Duration.ofSeconds(seconds)
        val step = Duration.ofMillis(100)
        while (true) {
            looper.idle()
            // A change restarts the loop without using time, so a chain of launches settles within
            // one step.
            if (follow()) continue
            // Checked after idling, so run(0) still settles pending work once.
            if (left.isZero || left.isNegative) break
            looper.idleFor(step)
            left = left.minus(step)
        }
        return front()
    }

    fun front(): Activity? = stack.lastOrNull()?.first?.get()

    private fun follow(): Boolean {
        val top = stack.lastOrNull()
        // Read before the next started intent is taken, to learn whether that start asked for a
        // result.
        val forResult = top?.let { shadowOf(it.first.get()).peekNextStartedActivityForResult() }
        val next = shadowOf(app).nextStartedActivity
        if (next != null) {
            if (next.component == null) {
                // an activity of another app (browser, settings): nothing to run here
                return true
            }
            // as on a device, the new activity starts before the one below it stops
            top?.first?.pause()
            // The request code is kept only when the pending for-result start has the same intent.
            launch(next, forResult?.takeIf { it.intent.filterEquals(next) }?.requestCode)
            top?.first?.stop()
            return true
        }
        // Pops a finished front activity, hands back its result if one was asked for, and resumes
        // the one below.
        if (top != null && top.first.get().isFinishing) {
            val done = top.first.get()
            top.first.pause()
            stack.removeAt(stack.size - 1)
            val below = stack.lastOrNull()
            // Results go back only to an activity that started this one for a result.
            if (below != null && top.second != null) {
                shadowOf(below.first.get()).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
            }
            // A finishing activity below is not resumed; the next follow() pops it.
            if (below != null && !below.first.get().isFinishing) below.first.restart().start().resume()
            // Stopped and destroyed only after the one below has resumed, as on a device.
            top.first.stop().destroy()
            return true
        }
        return false
    }

    private fun launch(intent: Intent, requestCode: Int?) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(type, intent).setup() to requestCode)
    }

    /** Closes every activity still open, as the system does when the process ends. */
    fun close() {
        // Only the front activity is resumed, so only it needs pausing and stopping first.
        stack.lastOrNull()?.first?.takeUnless { it.get().isDestroyed }?.pause()?.stop()
        // Destroyed newest first, the reverse of start order.
        for ((controller, _) in stack.asReversed()) {
            if (!controller.get().isDestroyed) controller.destroy()
        }
        stack.clear()
        // Runs work that the destroy calls posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts that show on the front activity and the dialog over it. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        front()?.let { collect(it.window.decorView, out) }
        dialog()?.window?.decorView?.let { collect(it, out) }
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        // Hidden views and all their children are skipped.
        if (!view.isShown) return
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /** Draws the front activity, and a showing dialog over it, to a PNG. */
    fun savePng(file: File) {
        val root = front()!!.window.decorView
        // At least 1x1, since createBitmap rejects a zero size when the view has not been laid
        // out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let {
            canvas.save()
            // The dialog is drawn centred over the activity.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
