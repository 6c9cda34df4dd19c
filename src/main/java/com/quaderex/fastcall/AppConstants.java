/*
 * Holds shared string constants as compile-time literals that any class can read through the
 * interface; it has no methods and no state.
 */
package com.quaderex.fastcall;

public interface AppConstants {
    String denyPermissionTime = "deny_permission_time";

    String policyShown = "policy_shown";

    String personalAdsEnabled = "personal_ads_enabled";

    String mainInstAdShowingMillis = "main_inst_ad_showing_millis";

    String mainSplashAdShowingMillis = "main_splash_ad_showing_millis";

    String url = "url";

    String title = "title";

    String value = "value";

    String fromUser = "from_user";

    String canOpenInBrowser = "can_open_in_browser";

    String showCustomSplashOnly = "show_custom_splash_only";

    /**
     * The last three values are fully qualified action names under the app package, while the
     * others are short snake_case keys.
     */
    String actionCheckDialPage = "com.quaderex.fastcall.ACTION_CHECK_DIAL_PAGE";

    String actionCheckMinePage = "com.quaderex.fastcall.ACTION_CHECK_MINE_PAGE";

    String actionOnHangUp = "com.quaderex.fastcall.ACTION_ON_HANG_UP";
}
