/* Stand-in for the tracking SDK, which cannot be had here: the region is the default locale's country. */
package com.oplus.nearx.track;

import java.util.Locale;

public final class TrackApiHelper {
    public static final TrackApiHelper INSTANCE = new TrackApiHelper();

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }
}
