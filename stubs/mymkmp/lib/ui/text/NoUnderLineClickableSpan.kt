// Stand-in for the platform SDK's NoUnderLineClickableSpan: a clickable span drawn without an underline.
package mymkmp.lib.ui.text

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class NoUnderLineClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
