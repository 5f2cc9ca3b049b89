/*
 * Forwards the events of a loaded rewarded ad to the AdsCallback held by the owning RewardedAd,
 * reached through the load listener. Click, dismiss, expose and error are passed on when a
 * callback is set, and close is only logged. On an error it also posts a retry to the main thread
 * that re-requests the load listener's position id after three seconds.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elterio.admob.overseasadsbridge.Interface.AdsCallback;
import com.opos.overseas.ad.api.IAdListener;

public final class RewardedAdEventListener implements IAdListener {
    public final RewardedAdLoadListener loadListener;

    public RewardedAdEventListener(RewardedAdLoadListener loadlistener) {
        super();
        loadListener = loadlistener;
    }

    @Override
    public final void onAdClick() {
        Log.d("RewardedAdActivity", "onAdClick: ");
        // The callback is read anew on each event, so one set or cleared later is picked up, and a
        // null callback skips forwarding.
        AdsCallback cb = loadListener.rewardedAd.callback;
        if (cb != null) {
            cb.onAdClick();
        }
    }

    @Override
    public final void onAdClose() {
        // Close is not forwarded from here; onAdClose reaches the callback from
        // RewardedAdCallback.onReward instead.
        Log.d("RewardedAdActivity", "onAdClose: ");
    }

    @Override
    public final void onAdDismissed() {
        Log.d("RewardedAdActivity", "onAdDismissed: ");
        AdsCallback cb = loadListener.rewardedAd.callback;
        if (cb != null) {
            cb.onAdDismissed();
        }
    }

    @Override
    public final void onAdError(int errorCode, String errorMsg) {
        Log.e("RewardedAdActivity", "onAdError: " + errorMsg);
        // The retry is posted before the callback runs, so it is already scheduled even if the
        // callback throws. The main looper makes the retry run on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedReloadListenerTask(this), 3000L);
        AdsCallback cb = loadListener.rewardedAd.callback;
        if (cb != null) {
            cb.onAdError(errorCode, errorMsg);
        }
    }

    @Override
    public final void onAdExpose() {
        Log.d("RewardedAdActivity", "onAdExpose: ");
        AdsCallback cb = loadListener.rewardedAd.callback;
        if (cb != null) {
            cb.onAdExpose();
        }
    }
}
