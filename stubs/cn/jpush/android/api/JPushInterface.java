// Stand-in for the JPush push SDK (its service cannot run here): keeps this install's registration id and hands
// the messages the server replacement pushes to it to the app's own JPushMessageReceiver as a broadcast.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

import cn.jpush.android.data.JPushCollectControl;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "contentType";
    public static final String EXTRA_MESSAGE = "message";
    private static final String TAG = "JPush";
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REG_ID = "registration_id";
    private static volatile Context appContext;
    private static volatile boolean debugMode;
    private static volatile boolean smartPushEnabled = true;
    private static volatile boolean linkMergeEnabled = true;
    private static volatile JPushCollectControl collectControl;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPushEnabled = enable;
    }

    public static void setLinkMergeEnable(Context context, boolean enable) {
        linkMergeEnabled = enable;
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    /**
     * Keeps the application context for delivery and makes the registration id on the first start of the install.
     */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        // The id is made here from 10 random bytes (20 hex digits, cut to 19). The JPush SDK gets
        // it from its server instead.
        if (regId == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            regId = sb.substring(0, 19);
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        if (debugMode) {
            Log.d(TAG, "init, registrationId = " + regId + ", smartPush = " + smartPushEnabled + ", linkMerge = " + linkMergeEnabled
                    + ", collectControl = " + collectControl);
        }
    }

    /**
     * The registration id of this install, or null while init has never run on it.
     */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REG_ID, null);
    }

    /**
     * A push sent to registrationId. Only a push to this install's id reaches the app; anything else is meant for
     * another device and is dropped, as is a push that arrives before init.
     */
    public static void deliver(String registrationId, String contentType, String message) {
        Context context = appContext;
        if (context == null) {
            Log.w(TAG, "push dropped, JPush not initialised");
            return;
        }
        if (registrationId == null || !registrationId.equals(getRegistrationID(context))) {
            return;
        }
        if (debugMode) {
            Log.d(TAG, "message received, contentType = " + contentType + ", message = " + message);
        }
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_CONTENT_TYPE, contentType);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
