// Stand-in for the wandersnail commons ExitHelper (library not available here): press back twice within 2 s to leave.
package cn.wandersnail.commons.util;

import android.app.Activity;
import android.os.SystemClock;

public class ExitHelper {
    private static final long INTERVAL = 2000;
    private static long lastPressTime = -INTERVAL;

    /**
     * The first press shows a tip; a second press within 2 seconds finishes the activity.
     */
    public static void showExitTip(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastPressTime < INTERVAL) {
            lastPressTime = now - INTERVAL;
            activity.finish();
        } else {
            lastPressTime = now;
            ToastUtils.showToast("再按一次退出");
        }
    }
}
