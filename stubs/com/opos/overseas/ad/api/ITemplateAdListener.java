/* Stand-in for the overseas ad SDK, which cannot be had here: only what the bridge calls. */
package com.opos.overseas.ad.api;

public interface ITemplateAdListener {
    void onTemplateAdLoaded(ITemplateAd templateAd);

    void onTemplateAdFailed(IErrorResult errorResult);

    /** The user closed the banner. */
    void onTemplateAdClosed();
}
