// Stand-in for the EasyAds SDK's reward video options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.LoadingMask;
import org.freesdk.easyads.RewardAdListener;

public class RewardAdOption {
    private LoadingMask loadingMask;
    private boolean vertical = true;
    private long loadTimeoutMillis;
    private RewardAdListener listener;

    public LoadingMask getLoadingMask() {
        return loadingMask;
    }

    public void setLoadingMask(LoadingMask loadingMask) {
        this.loadingMask = loadingMask;
    }

    public boolean getVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public long getLoadTimeoutMillis() {
        return loadTimeoutMillis;
    }

    public void setLoadTimeoutMillis(long loadTimeoutMillis) {
        this.loadTimeoutMillis = loadTimeoutMillis;
    }

    public RewardAdListener getListener() {
        return listener;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }
}
