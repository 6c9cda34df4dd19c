// Stand-in for the wandersnail commons AppHolder (library not available here): the application and its open activities.
package cn.wandersnail.commons.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppHolder implements Application.ActivityLifecycleCallbacks {
    private static volatile AppHolder instance;
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private AppHolder() {
    }

    /**
     * Called by AppHolderInitProvider before the application's onCreate, so every activity is seen; a new
     * application (a new process) replaces the one held.
     */
    public static void initialize(Application application) {
        getInstance().attach(application);
    }

    public static AppHolder getInstance() {
        if (instance == null) {
            synchronized (AppHolder.class) {
                if (instance == null) {
                    AppHolder holder = new AppHolder();
                    holder.attach(currentApplication());
                    instance = holder;
                }
            }
        }
        return instance;
    }

    // Fallback when the provider has not run: the application the main thread knows.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized void attach(Application app) {
        if (app != null && app != application) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            synchronized (activities) {
                activities.clear();
            }
            application = app;
            app.registerActivityLifecycleCallbacks(this);
            addOpenActivities();
        }
    }

    // Activities created before the callbacks were registered, as the main thread records them.
    private void addOpenActivities() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field recordsField = threadClass.getDeclaredField("mActivities");
            recordsField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) recordsField.get(thread);
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                synchronized (activities) {
                    if (activity != null && !activity.isDestroyed() && !activities.contains(activity)) {
                        activities.add(activity);
                    }
                }
            }
        } catch (Exception ignored) {
            // Not readable on this system: only activities created from now on are known.
        }
    }

    public Context getContext() {
        if (application == null) {
            attach(currentApplication());
        }
        return application;
    }

    /**
     * The newest open (not finishing) activity of the given class name, or null.
     */
    public Activity getActivity(String className) {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * The most recently created activity that is still open, or null.
     */
    public Activity getTopActivity() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                if (!activities.get(i).isFinishing()) {
                    return activities.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Finishes every open activity of the given class name.
     */
    public void finish(String className) {
        List<Activity> found = new ArrayList<>();
        synchronized (activities) {
            for (Activity activity : activities) {
                if (activity.getClass().getName().equals(className)) {
                    found.add(activity);
                }
            }
        }
        for (Activity activity : found) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            if (!activities.contains(activity)) {
                activities.add(activity);
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
