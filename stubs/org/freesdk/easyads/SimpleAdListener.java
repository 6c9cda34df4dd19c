// Stand-in for the EasyAds SDK's ad listener; every callback is a no-op unless overridden.
package org.freesdk.easyads;

import org.freesdk.easyads.base.IAd;

public class SimpleAdListener {
    public void onCreate(IAd ad) {
    }

    /**
     * ad is null when the ad could not be created at all.
     */
    public void onLoadFail(IAd ad) {
    }

    public void onRenderSuccess(IAd ad) {
    }

    public void onRenderFail(IAd ad) {
    }

    public void onShow(IAd ad) {
    }

    public void onClose(IAd ad) {
    }

    public void onDislike(IAd ad, String reason) {
    }
}
