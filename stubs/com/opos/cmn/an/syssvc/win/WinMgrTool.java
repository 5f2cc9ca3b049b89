/* Stand-in for the ad SDK's window helper, which cannot be had here. */
package com.opos.cmn.an.syssvc.win;

import android.content.Context;

public final class WinMgrTool {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
