// Stand-in for the EasyAds SDK's feed (native) ad options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.SimpleAdListener;

public class FeedAdOption {
    private int width;
    private boolean forceShow;
    private boolean ignoreLimit;
    private boolean loadOnly;
    private long loadTimeoutMillis;
    private SimpleAdListener listener;

    /**
     * Width of the ad view in pixels.
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public boolean isIgnoreLimit() {
        return ignoreLimit;
    }

    public void setIgnoreLimit(boolean ignoreLimit) {
        this.ignoreLimit = ignoreLimit;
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

    public long getLoadTimeoutMillis() {
        return loadTimeoutMillis;
    }

    public void setLoadTimeoutMillis(long loadTimeoutMillis) {
        this.loadTimeoutMillis = loadTimeoutMillis;
    }

    public SimpleAdListener getListener() {
        return listener;
    }

    public void setListener(SimpleAdListener listener) {
        this.listener = listener;
    }
}
