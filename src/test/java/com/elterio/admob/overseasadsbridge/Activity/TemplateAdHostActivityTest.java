/*
 * Drives the launcher activity under Robolectric with the stub ad SDK, whose banner is a view that
 * reports a close when clicked. Each test starts the activity and drains the main looper. It then
 * takes the FrameLayout under android.R.id.content and reaches the live TemplateAds through the
 * static listener.
 */
package com.elterio.admob.overseasadsbridge.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elterio.admob.overseasadsbridge.Ads.TemplateAdHolder;
import com.elterio.admob.overseasadsbridge.Ads.TemplateAds;
import com.elterio.admob.overseasadsbridge.Utils.Utils;
import com.opos.overseas.ad.api.IErrorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TemplateAdHostActivityTest {
    /**
     * Tests run queued work with idle and delayed work with idleFor, so the timing is set by the
     * test, not the clock.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
    private ViewGroup content;

    private TemplateAds start() {
        TemplateAdHostActivity activity = Robolectric.buildActivity(TemplateAdHostActivity.class).setup().get();
        // Drains anything the onCreate request left on the main looper, so the banner is in place
        // before any assertion.
        mainLooper.idle();
        content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Works only because the TemplateAds constructor stores its holder in the static field. A
        // second activity would replace it.
        return ((TemplateAdHolder) TemplateAds.adListener).templateAds;
    }

    @Test
    public void appStartShowsTheBannerForTheSavedId() {
        TemplateAds ads = start();
        // With no saved id, Utils.getPosId gives "1", and the request is expected to record it as
        // posId.
        assertEquals("1", ads.posId);
        assertEquals(1, content.getChildCount());
        assertSame(ads.bannerView, content.getChildAt(0));
    }

    @Test
    public void secondRequestWhileRequestingLoadsNothing() {
        TemplateAds ads = start();
        View banner = ads.bannerView;
        // A request for "2" after the first load is expected to leave posId at "1" and the same
        // banner in the frame.
        ads.reqTemplateAd("2");
        mainLooper.idle();
        assertEquals("1", ads.posId);
        assertEquals(1, content.getChildCount());
        assertSame(banner, content.getChildAt(0));
    }

    @Test
    public void closedBannerIsReplacedByANewOne() {
        TemplateAds ads = start();
        View banner = ads.bannerView;
        // In the stub a click is the user closing the banner, which posts ReloadBannerTask; idle()
        // then runs it.
        banner.performClick();
        mainLooper.idle();
        // One child, not two: the closed banner must be gone and its replacement added.
        assertEquals(1, content.getChildCount());
        assertNotSame(banner, content.getChildAt(0));
        assertSame(ads.bannerView, content.getChildAt(0));
    }

    @Test
    public void emptyIdShowsTheToastAndNoBanner() {
        // With an empty saved id, start is expected to show the toast and add no banner. A later
        // request for "1" on the same instance still loads one.
        Utils.setPosId(RuntimeEnvironment.getApplication(), "");
        TemplateAds ads = start();
        assertEquals("广告位id不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, content.getChildCount());
        ads.reqTemplateAd("1");
        mainLooper.idle();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void failedLoadRequestsAgainAfterThreeSeconds() {
        TemplateAds ads = start();
        View banner = ads.bannerView;
        // The listener is called directly, because the stub loader never fails a banner.
        TemplateAds.adListener.onTemplateAdFailed(new IErrorResult() {
            public int getErrCode() { return 2; }
            public String getErrMsg() { return "no fill"; }
        });
        // 2999 ms leaves the delayed reload unrun and the old banner in place. The next 1 ms
        // reaches the 3000 ms delay and swaps in a new banner.
        mainLooper.idleFor(Duration.ofMillis(2999));
        assertSame(banner, content.getChildAt(0));
        mainLooper.idleFor(Duration.ofMillis(1));
        assertEquals(1, content.getChildCount());
        assertNotSame(banner, content.getChildAt(0));
    }
}
