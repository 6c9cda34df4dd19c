// Stand-in for the EasyAds SDK's reward video listener.
package org.freesdk.easyads;

import org.freesdk.easyads.base.IAd;

public interface RewardAdListener {
    void onCreate(IAd ad);

    /**
     * ad is null when the ad could not be created at all.
     */
    void onLoadFail(IAd ad);

    void onRewardArrived(IAd ad);

    void onSkip(IAd ad);

    void onVideoError(IAd ad);
}
