/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the ad position's parameters and their builder a_3. */
package com.vivo.mobilead.unified.d;

import android.text.TextUtils;

public class a_2 {
    public final String positionId;
    public final String appId;
    public final int floorPrice;
    public final int width;

    private a_2(a_3 builder) {
        positionId = builder.positionId;
        appId = builder.appId;
        floorPrice = builder.floorPrice;
        width = builder.width;
    }

    /** The error a load with these parameters ends in, or null when it can be served. */
    public b_2 error() {
        return TextUtils.isEmpty(positionId) || TextUtils.isEmpty(appId)
                ? new b_2(402, "empty position id or app id") : null;
    }

    public static class a_3 {
        private final String positionId;
        private String appId;
        private int floorPrice;
        private int width;

        public a_3(String positionId) {
            this.positionId = positionId;
        }

        public void s(String appId) {
            this.appId = appId;
        }

        /** Fetch timeout: no network here, so nothing to time out. */
        public void m(int timeout) {}

        /** Orientation: the placeholder fills the screen either way. */
        public void q(int orientation) {}

        public void n(int floorPrice) {
            this.floorPrice = floorPrice;
        }

        /** Ad type: the placeholder is the same for every type. */
        public void r(int adType) {}

        /** Expected width in dp. */
        public void p(int width) {
            this.width = width;
        }

        public a_2 l() {
            return new a_2(this);
        }
    }
}
