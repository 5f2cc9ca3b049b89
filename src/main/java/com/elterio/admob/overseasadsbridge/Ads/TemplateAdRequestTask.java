/*
 * Runs one template banner ad request against the shared TemplateAds state. It guards with the
 * isRequesting flag, removes any banner view already shown from the host activity, and checks the
 * position id. It then records the id and screen width and starts a TemplateAdLoader with the
 * shared static listener. Load results go to that listener, not to this task.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elterio.admob.overseasadsbridge.Activity.TemplateAdHostActivity;
import com.elterio.admob.overseasadsbridge.Utils.Utils;
import com.opos.cmn.an.syssvc.win.WinMgrTool;
import com.opos.overseas.ad.entry.api.TemplateAdLoader;
import com.opos.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

public final class TemplateAdRequestTask implements Runnable {
    public final TemplateAds ads;
    public final String posId;

    public TemplateAdRequestTask(TemplateAds templateads, String posid) {
        super();
        ads = templateads;
        posId = posid;
    }

    @Override
    public final void run() {
        try {
            // Only one request at a time. The flag is cleared here on an empty id or an exception,
            // and elsewhere by ReloadBannerTask before it asks again.
            if (ads.isRequesting) {
                return;
            }
            
            ads.isRequesting = true;
            Log.d("TemplateAdActivity", "reqTemplateAd: ");
            
            View templateBanner = ads.bannerView;
            if (templateBanner != null) {
              
                // The cast requires the TemplateAds activity to be a TemplateAdHostActivity; any
                // other type throws ClassCastException, and the catch below then clears the flag.
                TemplateAdHostActivity activity = (TemplateAdHostActivity)ads.activity;
                activity.RemoveViewByExternal(templateBanner);
                
                // Dropping the reference means the next request finds no view and skips the
                // removal step.
                ads.bannerView = null;
            }

            Log.d("TemplateAdActivity", "reqTemplateAd: posId>" + posId);
            // An empty id shows a toast, frees the flag and stops here.
            if (TextUtils.isEmpty(posId)) {
                Toast.makeText(ads.context, "广告位id不能为空", Toast.LENGTH_SHORT).show();
                ads.isRequesting = false;
                return;
            }
            
            ads.posId = posId;

            Log.d("TemplateAdActivity", "reqTemplateAd: posId2>" + posId);
            // The ad container is sized to the full screen width reported by WinMgrTool for the
            // stored context.
            ads.adContainerWidth = WinMgrTool.getScreenWidth(ads.context);

            // A new context is built for each request, and the loader below takes its activity and
            // id from it rather than from ads.
            ads.templateAdContext = new TemplateAdContext(ads, ads.activity, ads.posId);

            // The request carries the test device list from Utils and the container width just
            // measured.
            ReqNativeAdParams adReqParams = new ReqNativeAdParams.Builder().setTestDeviceList(Utils.getTestDevices()).setAdContainerWidth(ads.adContainerWidth).build();
            TemplateAdContext templateAdContext = ads.templateAdContext;
            Log.d("TemplateAdActivity", "loadAd: ");
            // A new loader is made on every run, and the flag is still set when loadAd returns.
            new TemplateAdLoader(templateAdContext.activity, templateAdContext.posId, TemplateAds.adListener).loadAd(adReqParams);
        } catch (Exception e) {
            // Clearing the flag on any exception lets the next call try again instead of returning
            // early forever.
            ads.isRequesting = false;
            Log.e("TemplateAdActivity", "reqTemplateAd Error:" + e.toString(), e);
        }
    }
  
  
}
