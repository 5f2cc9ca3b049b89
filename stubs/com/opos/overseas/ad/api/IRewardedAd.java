/* Stand-in for the overseas ad SDK, which cannot be had here: only what the bridge calls. */
package com.opos.overseas.ad.api;

import android.app.Activity;

public interface IRewardedAd {
    void registerAdListener(IAdListener listener);

    boolean isAdValid();

    void show(Activity activity, IRewardCallback callback);
}
