// Stand-in for the wandersnail commons AbstractTimer (library not available here): a repeating tick on the main or a background thread.
package cn.wandersnail.commons.base.entity;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractTimer {
    private final boolean callbackOnMainThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Timer timer;
    private Runnable mainTick;

    /**
     * @param callbackOnMainThread true: onTick runs on the main thread; false: on a background timer thread
     */
    public AbstractTimer(boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
    }

    public abstract void onTick();

    /**
     * Starts (or restarts) ticking after delay ms, then every period ms.
     */
    public final synchronized void start(long delay, long period) {
        stop();
        if (callbackOnMainThread) {
            mainTick = new Runnable() {
                @Override
                public void run() {
                    synchronized (AbstractTimer.this) {
                        if (mainTick != this) {
                            return;
                        }
                        mainHandler.postDelayed(this, period);
                    }
                    onTick();
                }
            };
            mainHandler.postDelayed(mainTick, delay);
        } else {
            timer = new Timer("AbstractTimer", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    onTick();
                }
            }, delay, period);
        }
    }

    public final synchronized void stop() {
        if (mainTick != null) {
            mainHandler.removeCallbacks(mainTick);
            mainTick = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
