// Stand-in for the Agora RTC SDK's engine configuration.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
    public int mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
    /**
     * This stub's RtcEngine never reads the area code, whereas the SDK limits the servers it uses
     * to that area.
     */
    public int mAreaCode = AreaCode.AREA_CODE_GLOB;

    public static class AreaCode {
        public static final int AREA_CODE_CN = 1;
        public static final int AREA_CODE_GLOB = 0xFFFFFFFF;
    }
}
