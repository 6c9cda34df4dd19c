// Stand-in for the MobTech base SDK (no MobTech server here): keeps the app key and the user's privacy grant for SMSSDK.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static volatile Context context;
    private static volatile String appKey;
    private static volatile String appSecret;
    private static volatile boolean policyGranted;
    private static volatile MobCustomController controller;

    public static void init(Context context, String appKey, String appSecret) {
        MobSDK.context = context.getApplicationContext();
        MobSDK.appKey = appKey;
        MobSDK.appSecret = appSecret;
    }

    public static void submitPolicyGrantResult(MobCustomController controller, boolean granted) {
        MobSDK.controller = controller;
        policyGranted = granted;
    }

    public static String getAppkey() {
        return appKey;
    }

    /**
     * The SDK works only after init with a key and secret, and after the user's grant was submitted.
     */
    public static boolean isUsable() {
        return context != null && appKey != null && !appKey.isEmpty() && appSecret != null && !appSecret.isEmpty() && policyGranted;
    }
}
