/*
 * Fixes how Utils behaves under Robolectric. Settings persist in the acs_info preferences with set
 * defaults, and the brand lives in its own file with an OPOS fallback. It also covers dp-to-pixel
 * truncation, a fresh test device list on each call, and opening a page in the browser.
 */
package com.elterio.admob.overseasadsbridge.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsRoundTripInAcsInfoWithDefaults() {
        // Defaults on a fresh store: position id "1", active time 0 and preferred order type 0.
        assertEquals("1", Utils.getPosId(context));
        assertEquals(0, Utils.getActiveTime(context));
        assertEquals(0, Utils.getOrderTypePreferred(context));

        Utils.setPosId(context, "42");
        Utils.setActiveTime(context, 1234L);
        Utils.setOrderTypePreferred(context, 2);
        Utils.setRegion(context, "IN");

        assertEquals("42", Utils.getPosId(context));
        assertEquals(1234L, Utils.getActiveTime(context));
        assertEquals(2, Utils.getOrderTypePreferred(context));
        // Region is checked by reading the acs_info preferences directly under the key region.
        assertEquals("IN", context.getSharedPreferences("acs_info", 0).getString("region", null));
    }

    @Test
    public void brandLivesInItsOwnFileWithOposFallback() {
        // A null context must not throw and still gives the OPOS fallback.
        assertEquals("OPOS", Utils.getBrand(null));
        assertEquals("OPOS", Utils.getBrand(context));

        // A null brand and a null context are each expected to write nothing, so the fallback
        // remains.
        Utils.setBrand(context, null);
        Utils.setBrand(null, "X");
        assertEquals("OPOS", Utils.getBrand(context));

        Utils.setBrand(context, "REALME");
        assertEquals("REALME", Utils.getBrand(context));
        // The brand must not be written to acs_info. getBrand is also expected to log
        // getBrand=<value> under the tag DemoUtils.
        assertFalse(context.getSharedPreferences("acs_info", 0).contains("brand"));
        assertTrue(ShadowLog.getLogsForTag("DemoUtils").stream().anyMatch(l -> l.msg.equals("getBrand=REALME")));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dp2pxTruncates() {
        assertEquals(4, Utils.dp2px(context, 3));
    }

    @Test
    public void testDevicesAreAFreshListEachCall() {
        List<String> devices = Utils.getTestDevices();
        // Clearing the returned list must not shrink the next call's 13 entries, so each call must
        // build a new list.
        devices.clear();
        assertEquals(13, Utils.getTestDevices().size());
    }

    @Test
    public void showWebPageOpensTheBrowserAndSwallowsFailures() {
        Utils.showWebPageByBrowser(context, "https://example.com/a");
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/a"), intent.getData());
        assertEquals("com.android.browser.BrowserActivity", intent.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // intent must carry it beside the explicit browser component.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A failure with a null context is expected to be swallowed rather than thrown.
        Utils.showWebPageByBrowser(null, "https://example.com/a");
    }
}
