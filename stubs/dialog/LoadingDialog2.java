// Stand-in for the LoadingDialog2 library (not available here): a small dialog with a spinner and a message.
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog2 {
    private final Activity activity;
    private final Dialog dialog;
    private final TextView tvMessage;

    public LoadingDialog2(Activity activity) {
        this.activity = activity;
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(activity));
        tvMessage = new TextView(activity);
        tvMessage.setPadding(padding, 0, 0, 0);
        tvMessage.setVisibility(TextView.GONE);
        layout.addView(tvMessage);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
    }

    public void setMessage(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> setMessage(message));
            return;
        }
        tvMessage.setText(message);
        tvMessage.setVisibility(message == null || message.isEmpty() ? TextView.GONE : TextView.VISIBLE);
    }

    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this::show);
        } else if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this::dismiss);
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
