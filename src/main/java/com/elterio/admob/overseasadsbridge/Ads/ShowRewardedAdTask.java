/*
 * Shows the loaded rewarded ad on the RewardedAd's activity, but only when an ad is stored and the
 * SDK reports it still valid; otherwise it logs and does nothing. Reward results go to a
 * RewardedAdCallback that holds this task.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.util.Log;

import com.opos.overseas.ad.api.IRewardedAd;

public final class ShowRewardedAdTask implements Runnable {
    public final RewardedAd rewardedAd;

    public ShowRewardedAdTask(RewardedAd rewardedad) {
        super();
        rewardedAd = rewardedad;
    }

    @Override
    public final void run() {
        IRewardedAd ad = rewardedAd.iRewardedAd;
        if (ad == null || !ad.isAdValid()) {
            Log.d("RewardedAdActivity", "mIRewardedAd is null || mIRewardedAd is not isAdValid!");
            return;
        }
        ad.show(rewardedAd.activity, new RewardedAdCallback(this));
    }
}
