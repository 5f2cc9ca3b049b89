/*
 * Reloads the banner template ad. It clears the shared isRequesting flag on the holder's
 * TemplateAds, then requests again for that TemplateAds' banner position id.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.util.Log;

public final class ReloadBannerTask implements Runnable {
    public final TemplateAdHolder holder;

    public ReloadBannerTask(TemplateAdHolder templateadholder) {
        super();
        holder = templateadholder;
    }

    @Override
    public final void run() {
        Log.d("TemplateAdActivity", "notify Reload Banner...");
        // The flag must be cleared first, because the request task returns at once while it is
        // still set.
        holder.templateAds.isRequesting = false;
        
        TemplateAds templateads = holder.templateAds;
        templateads.reqTemplateAd(templateads.bannerPosId);
    }
}
