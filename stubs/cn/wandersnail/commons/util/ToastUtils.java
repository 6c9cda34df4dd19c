// Stand-in for the wandersnail commons ToastUtils (library not available here): a short toast shown on the main thread.
package cn.wandersnail.commons.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.wandersnail.commons.base.AppHolder;

public class ToastUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shows a short toast with the application context; safe to call from any thread.
     */
    public static void showToast(CharSequence text) {
        if (text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppHolder.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> showToast(text));
        }
    }
}
