// Stand-in for the platform SDK's WithExplanationPermissionRequester: explains why permissions are needed, then asks the system for them.
package mymkmp.lib.ui.permission

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Must be created before the activity is started (for example in its onCreate), since the system
 * request is registered with the activity here.
 */
class WithExplanationPermissionRequester(private val activity: ComponentActivity) {
    private val explanationDialog = ExplanationDialog(activity)
    private var callback: ((List<String>) -> Unit)? = null
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        callback?.invoke(result.keys.filter { !isGranted(it) })
    }

    /**
     * The callback receives the permissions still denied after a request, empty when all are granted.
     */
    fun setCallback(callback: (List<String>) -> Unit) {
        this.callback = callback
    }

    fun hasPermissions(permissions: List<String>): Boolean {
        return permissions.all { isGranted(it) }
    }

    fun getExplanationDialog(): ExplanationDialog {
        return explanationDialog
    }

    /**
     * Only the permissions not yet granted are asked for; refusing the explanation counts them all
     * as denied.
     */
    fun checkAndRequest(permissions: List<String>) {
        val missing = permissions.filter { !isGranted(it) }
        if (missing.isEmpty()) {
            callback?.invoke(missing)
            return
        }
        explanationDialog.show({ launcher.launch(missing.toTypedArray()) }, { callback?.invoke(missing) })
    }

    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    class ExplanationDialog(private val activity: Activity) {
        private var explanation: String? = null

        fun setExplanation(explanation: String): ExplanationDialog {
            this.explanation = explanation
            return this
        }

        /**
         * Without an explanation the request goes on at once.
         */
        internal fun show(onAgree: () -> Unit, onRefuse: () -> Unit) {
            val text = explanation
            if (text.isNullOrEmpty()) {
                onAgree()
                return
            }
            AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(text)
                .setPositiveButton("确定") { _, _ -> onAgree() }
                .setNegativeButton("取消") { _, _ -> onRefuse() }
                .setCancelable(false)
                .show()
        }
    }
}
