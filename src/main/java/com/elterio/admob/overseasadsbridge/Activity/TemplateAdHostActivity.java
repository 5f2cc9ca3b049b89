/*
 * The app's only screen: an empty FrameLayout filling the window, plus a banner requested in
 * onCreate for the position id that Utils has saved. The ad code places and removes views through
 * the two external methods.
 */
package com.elterio.admob.overseasadsbridge.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elterio.admob.overseasadsbridge.Ads.TemplateAds;
import com.elterio.admob.overseasadsbridge.Utils.Utils;

/**
 * The app's launcher activity: requests the banner for the saved position id and holds it.
 */
public final class TemplateAdHostActivity extends Activity {
    /**
     * Assigned in onCreate, so the external methods must not be called before onCreate has run.
     */
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        setContentView(content);
        TemplateAds templateAds = new TemplateAds(this, Utils.getPosId(this));
        templateAds.reqTemplateAd(templateAds.bannerPosId);
    }

    public void AddViewByExternal(View view) {
        // Called by TemplateAdHolder with each loaded banner. Full width, wrap-content height and
        // Gravity.BOTTOM make the banner a strip along the bottom of the frame.
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void RemoveViewByExternal(View view) {
        content.removeView(view);
    }
}
