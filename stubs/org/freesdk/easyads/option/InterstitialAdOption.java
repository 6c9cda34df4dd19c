// Stand-in for the EasyAds SDK's interstitial options.
package org.freesdk.easyads.option;

import org.freesdk.easyads.SimpleAdListener;

public class InterstitialAdOption {
    private boolean vertical = true;
    private SimpleAdListener listener;

    public boolean getVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    public SimpleAdListener getListener() {
        return listener;
    }

    public void setListener(SimpleAdListener listener) {
        this.listener = listener;
    }
}
