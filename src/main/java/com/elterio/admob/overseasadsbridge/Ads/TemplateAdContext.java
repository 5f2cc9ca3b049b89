/*
 * Holds, in final fields, the TemplateAds, activity and position id for one template-ad request;
 * TemplateAdRequestTask builds it and reads the activity and id back.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.app.Activity;

public final class TemplateAdContext {
    public final TemplateAds ads;
    public final Activity activity;
    public final String posId;

    public TemplateAdContext(final TemplateAds templateads, final Activity activity, final String posid) {
        super();
        this.ads = templateads;
        this.activity = activity;
        this.posId = posid;
    }
}
