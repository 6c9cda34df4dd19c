// Stand-in for the androidx data-binding runtime (not served here): the value converter the
// bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
