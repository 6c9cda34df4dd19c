// Stand-in for the EasyAds SDK's app-side ad configuration (what the app lets the ad SDKs read and show).
// A null answer leaves the choice to the ad SDK.
package org.freesdk.easyads;

import android.content.pm.PackageInfo;

import org.freesdk.easyads.bean.EasyAdsData;
import org.freesdk.easyads.bean.GeoInfo;

import java.util.List;

public interface CustomAdConfig {
    Boolean canInit();

    String opensdkVer();

    boolean isWxInstalled();

    String getWxAppId();

    String getWxOpenId();

    boolean canReadAppList();

    Boolean canShowAd();

    default Boolean canUseStorage() {
        return null;
    }

    default List<PackageInfo> getInstallPackageInfoList() {
        return null;
    }

    boolean canReadMacAddress();

    default String getMacAddress() {
        return null;
    }

    default String getImei() {
        return null;
    }

    boolean canReadPhoneState();

    boolean canUseAndroidId();

    default String getOaid() {
        return null;
    }

    default String getAndroidId() {
        return null;
    }

    default Boolean isProgrammaticAdsEnabled() {
        return null;
    }

    boolean isPersonalAdsEnabled();

    String getGroMoreLocalConfig(String appId, String sdkVersion);

    default EasyAdsData getAdData() {
        return null;
    }

    default GeoInfo getLocation() {
        return null;
    }

    boolean canReadLocation();

    default Double getCurrencyExRate(String fromCurrency, String toCurrency) {
        return null;
    }

    default Boolean supportMultiProcess() {
        return null;
    }

    default Boolean shakable() {
        return null;
    }
}
