/* Stand-in for the overseas ad SDK, which cannot be had here: only what the bridge calls. */
package com.opos.overseas.ad.api;

public interface IRewardCallback {
    void onFailed(String errorCode);

    void onReward();
}
