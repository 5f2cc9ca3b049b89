/*
 * Re-requests a rewarded ad after an ad event error, reaching the load listener through the event
 * listener and reusing that load listener's position id.
 */
package com.elterio.admob.overseasadsbridge.Ads;

public final class DelayedReloadListenerTask implements Runnable {
    public final RewardedAdEventListener listener;

    public DelayedReloadListenerTask(RewardedAdEventListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void run() {
      RewardedAdLoadListener loadListener = listener.loadListener;
      loadListener.rewardedAd.reqRewardAd(loadListener.posId);
    }
}
