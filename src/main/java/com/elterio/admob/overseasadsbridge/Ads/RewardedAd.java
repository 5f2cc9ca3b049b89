/*
 * Loads and shows one rewarded ad for a caller's activity and passes its events to an optional
 * AdsCallback. reqRewardAd builds a loader whose listener is given this object and the requested
 * id, then posts the load to the main looper. showRewardAd hands this object to a task run on the
 * UI thread.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.elterio.admob.overseasadsbridge.Interface.AdsCallback;
import com.elterio.admob.overseasadsbridge.Utils.Utils;
import com.opos.overseas.ad.api.IRewardedAd;
import com.opos.overseas.ad.entry.api.RewardedAdLoader;
import com.opos.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

/**
 * Made by the caller with its activity and callback (which may be null). Holds the current
 * rewarded ad and its position id.
 */
public final class RewardedAd {
    public final Activity activity;
    /**
     * May be null, so every use must check it; RewardedAdTest.nullCallbackIsSkipped runs load,
     * show, events and reload with null.
     */
    public final AdsCallback callback;
    public String posId;
    public IRewardedAd iRewardedAd;

    public RewardedAd(Activity activity, AdsCallback callback) {
        super();
        this.activity = activity;
        this.callback = callback;
    }

    public void reqRewardAd(String posId) {
        ReqNativeAdParams params = new ReqNativeAdParams.Builder().setTestDeviceList(Utils.getTestDevices()).build();
        RewardedAdLoader loader = new RewardedAdLoader(activity, posId, new RewardedAdLoadListener(this, posId));
        // The load is posted even from the main thread, so the listener fires only after the
        // looper runs the task, never inside reqRewardAd.
        new Handler(Looper.getMainLooper()).post(new LoadAdTask(loader, params));
    }

    public void showRewardAd() {
        activity.runOnUiThread(new ShowRewardedAdTask(this));
    }
}
