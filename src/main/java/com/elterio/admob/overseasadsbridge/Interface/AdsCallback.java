/*
 * Implemented by the bridge's caller to hear rewarded-ad events; onAdError passes on the
 * listener's code and message unchanged.
 */
package com.elterio.admob.overseasadsbridge.Interface;

/**
 * Handed in by the bridge's caller, the game; it hears the rewarded ad's events.
 */
public interface AdsCallback {
    void onAdLoaded();

    void onAdClick();

    void onAdDismissed();

    void onAdError(int errorCode, String errorMsg);

    void onAdExpose();

    void onAdClose();
}
