// Stand-in for the wandersnail commons AbstractTimer (library not available here): a repeating tick on the main or a background thread.
package cn.wandersnail.commons.base.entity;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

public abstract class AbstractTimer {
    private final boolean callbackOnMainThread;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread thread;
    private Handler handler;
    private Runnable tick;

    /**
     * @param callbackOnMainThread true: onTick runs on the main thread; false: on a background thread of the timer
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
            handler = mainHandler;
        } else {
            thread = new HandlerThread("AbstractTimer");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        final Handler tickHandler = handler;
        // At a fixed rate: a tick that comes late does not push the later ones back
        tick = new Runnable() {
            private long next = SystemClock.uptimeMillis() + delay;

            @Override
            public void run() {
                synchronized (AbstractTimer.this) {
                    if (tick != this) {
                        return;
                    }
                    next += period;
                    tickHandler.postAtTime(this, next);
                }
                onTick();
            }
        };
        tickHandler.postDelayed(tick, delay);
    }

    public final synchronized void stop() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
        if (thread != null) {
            thread.quit();
            thread = null;
        }
        handler = null;
    }
}
