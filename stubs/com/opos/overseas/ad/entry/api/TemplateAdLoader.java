/*
 * Stand-in for the overseas ad SDK, which cannot be had here: loads a placeholder banner, a solid
 * colour with the word "Ad" as wide as the container; a click on it is the user closing it.
 */
package com.opos.overseas.ad.entry.api;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.opos.overseas.ad.api.ITemplateAdListener;
import com.opos.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

public final class TemplateAdLoader {
    private final Activity activity;
    private final ITemplateAdListener listener;

    public TemplateAdLoader(Activity activity, String posId, ITemplateAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd(ReqNativeAdParams params) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        banner.setGravity(Gravity.CENTER);
        banner.setWidth(params.adContainerWidth);
        banner.setHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        banner.setOnClickListener(v -> listener.onTemplateAdClosed());
        listener.onTemplateAdLoaded(() -> banner);
    }
}
