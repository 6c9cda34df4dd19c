// Stand-in for the wandersnail widget BaseDialog (library not available here): an android Dialog showing a layout.
package cn.wandersnail.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class BaseDialog<T extends BaseDialog<T>> {
    private final Activity activity;
    private final Dialog dialog;
    /** The content view inflated from the layout given to the constructor. */
    protected final View view;

    public BaseDialog(Activity activity, int layoutId) {
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(layoutId, null);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setSize(int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        return self();
    }

    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return self();
    }

    /**
     * Shows the dialog on the main thread, unless its activity is already going away.
     */
    public T show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this::show);
        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
        return self();
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this::dismiss);
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
