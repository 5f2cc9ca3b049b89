/*
 * Receives the result of showing a rewarded ad. A failure is only logged. A granted reward starts
 * a new request for the same position id and then, if a callback is set, reports onAdClose to it.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.util.Log;

import com.elterio.admob.overseasadsbridge.Interface.AdsCallback;
import com.opos.overseas.ad.api.IRewardCallback;

public final class RewardedAdCallback implements IRewardCallback {
    public final ShowRewardedAdTask showTask;
    
    public RewardedAdCallback(ShowRewardedAdTask showtask) {
        super();
        showTask = showtask;
    }
    
    @Override
    public final void onFailed(String errorCode) {
        Log.d("RewardedAdActivity", "errorCode>>" + errorCode);
    }

    @Override
    public final void onReward() {
        Log.d("RewardedAdActivity", "onReward");
        RewardedAd rewardedAd = showTask.rewardedAd;
        // The next request starts before the callback hears about the reward, and it uses the id
        // stored by RewardedAdLoadListener on load.
        rewardedAd.reqRewardAd(rewardedAd.posId);
        AdsCallback cb = rewardedAd.callback;
        if (cb != null) {
            cb.onAdClose();
        }
    }
}
