/* Stand-in for the overseas ad SDK, which cannot be had here: only what the bridge calls. */
package com.opos.overseas.ad.api;

public interface IAdListener {
    void onAdClick();

    void onAdClose();

    void onAdDismissed();

    void onAdError(int errorCode, String errorMsg);

    void onAdExpose();
}
