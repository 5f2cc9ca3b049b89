/*
 * Static helpers covering dp-to-px conversion, the region from TrackApiHelper, a fixed test device
 * list, opening a URL in a browser, and small settings kept in SharedPreferences. The brand lives
 * in one preference file and is read and written with null checks and caught exceptions. Active
 * time, position id, region and order type live in a second file whose accessors have no guards.
 */
package com.elterio.admob.overseasadsbridge.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.oplus.nearx.track.TrackApiHelper;

import java.util.ArrayList;
import java.util.List;

public final class Utils {
    private static final String BRAND = "brand";
    private static final String DEFAULT_BRAND = "OPOS";
    private static final String KEY_ACTIVE_TIME = "activeTime";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_ORDER_TYPE_PREFERRED = "orderTypePreferred";
    private static final String KEY_POSID = "posId";
    private static final String KEY_REGION = "region";
    private static final String SHARE_FILE_NAME = "acs_info";
    private static final String SP_FILE_NAME = "com.opos.overseas.addemo.prefs";
    private static final String TAG = "DemoUtils";

    /**
     * Multiplies by the display density and truncates toward zero; for example, 10 dp at density
     * 2.75 gives 27.5, which is returned as 27.
     */
    public static int dp2px(Context context, int dpValue) {
        return (int) (context.getResources().getDisplayMetrics().density * ((float) dpValue));
    }

    /**
     * The private acs_info file backs active time, position id, region and order type, and it is a
     * different file from the one that holds the brand.
     */
    private static SharedPreferences getSharePreferences(Context context) {
        return context.getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getRegion() {
        return TrackApiHelper.INSTANCE.getRegion();
    }

    /**
     * Falls back to DEFAULT_BRAND when the context is null, the key is missing or reading throws,
     * and the result is logged on every call.
     */
    public static String getBrand(Context context) {
        String brand = DEFAULT_BRAND;
        if (context != null) {
            try {
                brand = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).getString(KEY_BRAND, DEFAULT_BRAND);
            } catch (Exception e) {
                LogUtil.w(TAG, "", e);
            }
        }
        LogUtil.d(TAG, "getBrand=" + brand);
        return brand;
    }

    /**
     * A null context or brand makes this a no-op; apply makes the value visible to later reads at
     * once and writes it to disk in the background.
     */
    public static void setBrand(Context context, String brand) {
        if (context != null && brand != null) {
            try {
                LogUtil.d(TAG, "setBrand=" + brand);
                SharedPreferences.Editor editor = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit();
                editor.putString(KEY_BRAND, brand);
                editor.apply();
            } catch (Exception e) {
                LogUtil.w(TAG, "", e);
            }
        }
    }

    /**
     * There is no null check here: a null context throws NullPointerException, as it does in the
     * other acs_info accessors.
     */
    public static void setActiveTime(Context context, long activeTime) {
        getSharePreferences(context).edit().putLong(KEY_ACTIVE_TIME, activeTime).apply();
    }

    public static long getActiveTime(Context context) {
        return getSharePreferences(context).getLong(KEY_ACTIVE_TIME, 0);
    }

    public static void setPosId(Context context, String posId) {
        getSharePreferences(context).edit().putString(KEY_POSID, posId).apply();
    }

    /**
     * Returns "1" when no id has been stored.
     */
    public static String getPosId(Context context) {
        return getSharePreferences(context).getString(KEY_POSID, "1");
    }

    /**
     * Region is written here, but getRegion reads TrackApiHelper, not this preference.
     */
    public static void setRegion(Context context, String region) {
        getSharePreferences(context).edit().putString(KEY_REGION, region).apply();
    }

    public static void setOrderTypePreferred(Context context, int orderTypePreferred) {
        getSharePreferences(context).edit().putInt(KEY_ORDER_TYPE_PREFERRED, orderTypePreferred).apply();
    }

    public static int getOrderTypePreferred(Context context) {
        // Returns 0 when no order type has been stored.
        return getSharePreferences(context).getInt(KEY_ORDER_TYPE_PREFERRED, 0);
    }

    public static void showWebPageByBrowser(Context ctx, String strUrl) {
        // Any failure, such as no matching activity, is logged; the caller gets no signal.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(strUrl));
            // Naming the component bypasses the system's choice of handler, so the browser
            // activity must exist on the device for the start to succeed.
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            // NEW_TASK is required when ctx is not an Activity, for example an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception e) {
            Log.e("Utils", "showWebPageByBrowser Error:" + e.toString(), e);
        }
    }

    /**
     * Builds a new list on each call; TemplateAdRequestTask passes it as the test device list of
     * its ad request.
     */
    public static List<String> getTestDevices() {
        ArrayList<String> testDevices = new ArrayList<>();
        testDevices.add("6645bcb3-d38d-40ab-86c8-10ca1ad1abe1");
        testDevices.add("bd1a54d6-1aed-41e5-ab07-58430ddede49");
        testDevices.add("4507aaad-6a6f-4ba2-9ffe-5d166e526c4e");
        testDevices.add("70c77b59-5c44-4306-b0ca-e87c7cdce8d5");
        testDevices.add("9c01b53a-1bd1-4c72-b242-1121eb37dd21");
        testDevices.add("1d86aa0f-1b27-42f5-9dd8-7d22e018eed1");
        testDevices.add("02c3990d-6f56-4a4c-afb4-b5d98de0f285");
        testDevices.add("dfc69354-55d5-4645-a0a4-2947daa78f64");
        testDevices.add("A87B477A94D0C6F2567293A028CF039A");
        testDevices.add("451B9456AD6C6B8680ACBEE322A602DB");
        testDevices.add("6CDE8203DAD7360C5A6835B4CA74F18E");
        testDevices.add("4B830EEDD2397E321B1ACF08CC43B2C8");
        testDevices.add("D323A64D4106A0F21A9290FFE374AFE2");
        return testDevices;
    }
}
