/*
 * Holds the banner state of one activity: its ids, the current view and a requesting flag. The
 * constructor replaces the static adListener with a TemplateAdHolder bound to this instance.
 * reqTemplateAd runs the request task on the UI thread.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.opos.overseas.ad.api.ITemplateAdListener;

/**
 * The banner (a template ad) of one host activity, requested for bannerPosId.
 */
public final class TemplateAds {
    /**
     * Static, so only the most recently constructed TemplateAds can be reached through it. The
     * tests read it to find the live instance.
     */
    public static ITemplateAdListener adListener;

    public final Activity activity;
    public final Context context;
    public final String bannerPosId;
    public String posId;
    public View bannerView;
    /**
     * Not set in this class. TemplateAdHostActivityTest expects a second request after the first
     * load to change nothing.
     */
    public boolean isRequesting;
    public int adContainerWidth;
    public TemplateAdContext templateAdContext;

    public TemplateAds(Activity activity, String bannerPosId) {
        super();
        this.activity = activity;
        this.context = activity;
        this.bannerPosId = bannerPosId;
        adListener = new TemplateAdHolder(this);
    }

    public void reqTemplateAd(String posId) {
        activity.runOnUiThread(new TemplateAdRequestTask(this, posId));
    }
}
