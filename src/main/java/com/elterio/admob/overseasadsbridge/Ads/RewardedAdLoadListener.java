/*
 * Handles the outcome of a rewarded-ad load for one position id. On error it logs and posts a
 * retry to the main thread after three seconds without telling the callback. On success it stores
 * the ad and its id in the RewardedAd, attaches an event listener and reports onAdLoaded.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elterio.admob.overseasadsbridge.Interface.AdsCallback;
import com.opos.overseas.ad.api.IErrorResult;
import com.opos.overseas.ad.api.IRewardedAd;
import com.opos.overseas.ad.api.IRewardedAdListener;

public final class RewardedAdLoadListener implements IRewardedAdListener {
    public final RewardedAd rewardedAd;
    public final String posId;

    public RewardedAdLoadListener(RewardedAd rewardedad, String posid) {
        super();
        rewardedAd = rewardedad;
        posId = posid;
    }

    @Override
    public final void onError(IErrorResult errorResult) {
        Log.e("RewardedAdActivity", "onError:  " + "Code:" + errorResult.getErrCode() + "   Msg:" + errorResult.getErrMsg());
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedLoadRetryTask(this), 3000L);
    }

    @Override
    public final void onRewardedAdLoaded(IRewardedAd ad) {
        // The id is stored so that RewardedAdCallback.onReward reloads for the id that actually
        // loaded.
        rewardedAd.posId = posId;
        rewardedAd.iRewardedAd = ad;
        // The event listener keeps this load listener, and its error retry uses it to re-request
        // the same id.
        ad.registerAdListener(new RewardedAdEventListener(this));
        AdsCallback cb = this.rewardedAd.callback;
        if (cb != null) {
            cb.onAdLoaded();
        }
    }
}
