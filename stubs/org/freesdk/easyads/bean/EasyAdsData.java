// Stand-in for the EasyAds SDK's ad data bean (only a return type of CustomAdConfig here; the app supplies none).
package org.freesdk.easyads.bean;

public class EasyAdsData {
}
