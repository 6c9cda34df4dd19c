// Stand-in for the EasyAds SDK's full-screen video options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.LoadingMask;
import org.freesdk.easyads.SimpleAdListener;

public class FullVideoAdOption {
    private boolean vertical = true;
    private LoadingMask loadingMask;
    private boolean loadOnly;
    private SimpleAdListener listener;

    public boolean getVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public LoadingMask getLoadingMask() {
        return loadingMask;
    }

    public void setLoadingMask(LoadingMask loadingMask) {
        this.loadingMask = loadingMask;
    }

    /**
     * Only load; the app shows the ad later through IAd.show().
     */
    public boolean isLoadOnly() {
        return loadOnly;
    }

    public void setLoadOnly(boolean loadOnly) {
        this.loadOnly = loadOnly;
    }

    public SimpleAdListener getListener() {
        return listener;
    }

    public void setListener(SimpleAdListener listener) {
        this.listener = listener;
    }
}
