// Stand-in for the JiGuang core SDK's collection switches used with JPush (no wake-up happens here).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean autoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
