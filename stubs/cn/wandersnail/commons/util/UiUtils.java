// Stand-in for the wandersnail commons UiUtils (library not available here): dp conversion, screen width, activity of a context.
package cn.wandersnail.commons.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import cn.wandersnail.commons.base.AppHolder;

public class UiUtils {
    public static int dp2px(float dp) {
        float density = AppHolder.getInstance().getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getDisplayScreenWidth() {
        return AppHolder.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The activity a context belongs to, found through its wrappers; null when there is none.
     */
    public static Activity getActivityByContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
