/*
 * Retries a rewarded-ad load: when run, it asks the listener's RewardedAd to request again for the
 * position id that listener was created with.
 */
package com.elterio.admob.overseasadsbridge.Ads;

public final class DelayedLoadRetryTask implements Runnable {
    public final RewardedAdLoadListener loadListener;

    public DelayedLoadRetryTask(RewardedAdLoadListener loadlistener) {
        super();
        loadListener = loadlistener;
    }

    @Override
    public final void run() {
        loadListener.rewardedAd.reqRewardAd(loadListener.posId);
    }
}
