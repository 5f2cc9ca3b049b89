/* Stand-in for the overseas ad SDK, which cannot be had here: only what the bridge calls. */
package com.opos.overseas.ad.entry.nv.api.params;

import java.util.List;

public final class ReqNativeAdParams {
    public final List<String> testDeviceList;
    public final int adContainerWidth;

    private ReqNativeAdParams(Builder builder) {
        testDeviceList = builder.testDeviceList;
        adContainerWidth = builder.adContainerWidth;
    }

    public static final class Builder {
        private List<String> testDeviceList;
        private int adContainerWidth;

        public Builder setTestDeviceList(List<String> testDeviceList) {
            this.testDeviceList = testDeviceList;
            return this;
        }

        public Builder setAdContainerWidth(int adContainerWidth) {
            this.adContainerWidth = adContainerWidth;
            return this;
        }

        public ReqNativeAdParams build() {
            return new ReqNativeAdParams(this);
        }
    }
}
