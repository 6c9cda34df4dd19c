// Stand-in for the platform SDK's PermissionFragment: lists permissions with their purpose and whether they are granted.
package mymkmp.lib.ui.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import mymkmp.lib.entity.PermissionItem

class PermissionFragment : Fragment() {
    private var items: List<PermissionItem> = emptyList()
    private var listLayout: LinearLayout? = null

    fun setData(list: List<PermissionItem>) {
        items = list
        listLayout?.let { fillList(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        layout.orientation = LinearLayout.VERTICAL
        listLayout = layout
        val scrollView = ScrollView(inflater.context)
        scrollView.addView(layout)
        return scrollView
    }

    /**
     * Refilled on every return, since a permission may have been changed in the system settings
     * meanwhile.
     */
    override fun onResume() {
        super.onResume()
        listLayout?.let { fillList(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listLayout = null
    }

    private fun fillList(layout: LinearLayout) {
        layout.removeAllViews()
        val context = layout.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        for (item in items) {
            val granted = ContextCompat.checkSelfPermission(context, item.permission) == PackageManager.PERMISSION_GRANTED
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(padding, padding, padding, padding)
            val texts = LinearLayout(context)
            texts.orientation = LinearLayout.VERTICAL
            val tvName = TextView(context)
            tvName.text = item.name
            tvName.textSize = 16f
            tvName.setTextColor(Color.BLACK)
            val tvDesc = TextView(context)
            tvDesc.text = item.description
            tvDesc.textSize = 13f
            tvDesc.setTextColor(Color.GRAY)
            texts.addView(tvName)
            texts.addView(tvDesc)
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val tvState = TextView(context)
            tvState.text = if (granted) "已授权" else "未授权"
            tvState.textSize = 14f
            tvState.setTextColor(Color.GRAY)
            row.addView(tvState)
            // The permission itself is changed on the app's page of the system settings.
            row.setOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                startActivity(intent)
            }
            layout.addView(row)
        }
    }
}
