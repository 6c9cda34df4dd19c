// Stand-in for the GeTui push SDK (its service cannot run here): keeps the settings and this install's client id.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushManager {
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager instance = new PushManager();
    private final Map<String, Boolean> switches = new HashMap<>();
    private Context appContext;
    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    private synchronized void setSwitch(String name, boolean enable) {
        switches.put(name, enable);
        log(name + " = " + enable);
    }

    public void setScenePush(Context context, boolean enable) {
        setSwitch("scenePush", enable);
    }

    public void setIndividuationPush(Context context, boolean enable) {
        setSwitch("individuationPush", enable);
    }

    public void setEmergencyPush(Context context, boolean enable) {
        setSwitch("emergencyPush", enable);
    }

    public void setLinkMerge(Context context, boolean enable) {
        setSwitch("linkMerge", enable);
    }

    public void setImeiEnable(Context context, boolean enable) {
        setSwitch("imei", enable);
    }

    public void setImsiEnable(Context context, boolean enable) {
        setSwitch("imsi", enable);
    }

    public void setIccIdEnable(Context context, boolean enable) {
        setSwitch("iccId", enable);
    }

    public synchronized void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    private void log(String msg) {
        IUserLoggerInterface currentLogger = logger;
        if (currentLogger != null) {
            currentLogger.log(msg);
        }
    }

    /**
     * Only keeps the context: nothing is collected before the user agrees to the policy.
     */
    public synchronized void preInit(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Makes the client id on the first start of the install.
     */
    public synchronized void initialize(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = prefs.getString(KEY_CLIENT_ID, null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, cid).apply();
        }
        log("initialized, clientid = " + cid + ", switches = " + switches);
    }

    /**
     * The client id of this install, or null while initialize has never run on it.
     */
    public String getClientid(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CLIENT_ID, null);
    }
}
