/*
 * Wraps one loadAd call on a RewardedAdLoader with fixed request parameters, so the call can be
 * run later as a Runnable.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import com.opos.overseas.ad.entry.api.RewardedAdLoader;
import com.opos.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

public final class LoadAdTask implements Runnable {
    public final RewardedAdLoader loader;
    public final ReqNativeAdParams params;

    public LoadAdTask(RewardedAdLoader loader, ReqNativeAdParams params) {
        super();
        this.loader = loader;
        this.params = params;
    }

    @Override
    public final void run() {
        // The loader and params are used exactly as given to the constructor, and nothing here
        // checks them for null.
        this.loader.loadAd(this.params);
    }
}
