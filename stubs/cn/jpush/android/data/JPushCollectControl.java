// Stand-in for the JPush SDK's data collection switches (nothing is collected here).
package cn.jpush.android.data;

public class JPushCollectControl {
    private final boolean imei;
    private final boolean imsi;

    private JPushCollectControl(Builder builder) {
        imei = builder.imei;
        imsi = builder.imsi;
    }

    @Override
    public String toString() {
        return "JPushCollectControl{imei=" + imei + ", imsi=" + imsi + "}";
    }

    public static class Builder {
        private boolean imei = true;
        private boolean imsi = true;

        public Builder imei(boolean enable) {
            imei = enable;
            return this;
        }

        public Builder imsi(boolean enable) {
            imsi = enable;
            return this;
        }

        public JPushCollectControl build() {
            return new JPushCollectControl(this);
        }
    }
}
