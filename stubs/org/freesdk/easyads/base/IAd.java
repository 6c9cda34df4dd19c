// Stand-in for the EasyAds SDK's loaded ad.
package org.freesdk.easyads.base;

public interface IAd {
    boolean isReady();

    void show();

    void destroy();
}
