// Stand-in for the EasyAds SDK's loading mask (shown by the app while an ad loads).
package org.freesdk.easyads;

public interface LoadingMask {
    void show();

    void dismiss();
}
