/*
 * Stand-in for the overseas ad SDK, which cannot be had here: an empty position id fails, any other
 * loads an instant rewarded ad that is valid until shown.
 */
package com.opos.overseas.ad.entry.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.opos.overseas.ad.api.IAdListener;
import com.opos.overseas.ad.api.IErrorResult;
import com.opos.overseas.ad.api.IRewardCallback;
import com.opos.overseas.ad.api.IRewardedAd;
import com.opos.overseas.ad.api.IRewardedAdListener;
import com.opos.overseas.ad.entry.nv.api.params.ReqNativeAdParams;

public final class RewardedAdLoader {
    private final String posId;
    private final IRewardedAdListener listener;

    public RewardedAdLoader(Context context, String posId, IRewardedAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd(ReqNativeAdParams params) {
        if (TextUtils.isEmpty(posId)) {
            listener.onError(new IErrorResult() {
                @Override
                public int getErrCode() {
                    return 1;
                }

                @Override
                public String getErrMsg() {
                    return "empty position id";
                }
            });
            return;
        }
        listener.onRewardedAdLoaded(new IRewardedAd() {
            private IAdListener adListener;
            private boolean shown;

            @Override
            public void registerAdListener(IAdListener adListener) {
                this.adListener = adListener;
            }

            @Override
            public boolean isAdValid() {
                return !shown;
            }

            @Override
            public void show(Activity activity, IRewardCallback callback) {
                shown = true;
                adListener.onAdExpose();
                callback.onReward();
                adListener.onAdDismissed();
            }
        });
    }
}
