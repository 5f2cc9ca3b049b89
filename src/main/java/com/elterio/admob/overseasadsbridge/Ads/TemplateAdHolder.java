/*
 * Keeps a banner on screen for one TemplateAds. A loaded ad's view is stored in bannerView and
 * added to the host activity. A failure schedules ReloadBannerTask on the main looper 3000 ms
 * later, and a close posts it with no delay.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elterio.admob.overseasadsbridge.Activity.TemplateAdHostActivity;
import com.opos.overseas.ad.api.IErrorResult;
import com.opos.overseas.ad.api.ITemplateAd;
import com.opos.overseas.ad.api.ITemplateAdListener;

/**
 * Hears the template ad loads: a loaded banner goes into the host activity; a failed load, or a
 * banner closed by its user, leads to ReloadBannerTask.
 */
public final class TemplateAdHolder implements ITemplateAdListener {
    public final TemplateAds templateAds;

    public TemplateAdHolder(TemplateAds templateads) {
        super();
        templateAds = templateads;
    }

    @Override
    public final void onTemplateAdLoaded(ITemplateAd templateAd) {
        Log.d("TemplateAdActivity", "onTemplateAdLoaded: ");
        // bannerView is replaced on every load, so it always points at the newest view handed to
        // the activity.
        templateAds.bannerView = templateAd.getAdView();
        ((TemplateAdHostActivity) templateAds.activity).AddViewByExternal(templateAds.bannerView);
    }

    @Override
    public final void onTemplateAdFailed(IErrorResult errorResult) {
        Log.e("TemplateAdActivity", "onTemplateAdFailed: " + "Code:" + errorResult.getErrCode() + "   Msg:" + errorResult.getErrMsg());
        // With the 3000 ms delay, an id that keeps failing is retried once every three seconds
        // rather than at once. TemplateAdHostActivityTest sees no change at 2999 ms and a new
        // banner at 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new ReloadBannerTask(this), 3000L);
    }

    @Override
    public final void onTemplateAdClosed() {
        Log.d("TemplateAdActivity", "onTemplateAdClosed: ");
        new Handler(Looper.getMainLooper()).post(new ReloadBannerTask(this));
    }
}
