/*
 * Checks RewardedAd against the stub loader. The stub fails an empty id and otherwise loads at
 * once an ad whose show calls expose, reward and dismissed in that order. A recorder callback logs
 * each event as a string so tests can compare whole sequences. Load errors never reach the
 * callback, so they are counted from the log instead.
 */
package com.elterio.admob.overseasadsbridge.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elterio.admob.overseasadsbridge.Interface.AdsCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdTest {
    private final List<String> events = new ArrayList<>();
    private final AdsCallback recorder = new AdsCallback() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdClick() { events.add("click"); }
        public void onAdDismissed() { events.add("dismissed"); }
        public void onAdError(int errorCode, String errorMsg) { events.add("error " + errorCode + " " + errorMsg); }
        public void onAdExpose() { events.add("expose"); }
        public void onAdClose() { events.add("close"); }
    };
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Test
    public void loadThenShowRewardsAndLoadsTheNextAd() {
        RewardedAd rewardedAd = new RewardedAd(activity, recorder);
        rewardedAd.reqRewardAd("5");
        // The load was posted to the main looper, so nothing is recorded until idle() runs it.
        mainLooper.idle();
        assertEquals(List.of("loaded"), events);

        rewardedAd.showRewardAd();
        mainLooper.idle();
        // Showing is expected to give expose, close and dismissed in that order, then a second
        // "loaded", so a spent ad leads to a new request.
        assertEquals(List.of("loaded", "expose", "close", "dismissed", "loaded"), events);
    }

    @Test
    public void showWithoutALoadedAdOnlyLogs() {
        // With no ad loaded, the show task is expected to log and leave the callback untouched.
        new RewardedAd(activity, recorder).showRewardAd();
        mainLooper.idle();
        assertEquals(List.of(), events);
    }

    @Test
    public void failedLoadRetriesEveryThreeSeconds() {
        // The stub fails an empty id on every attempt, so each retry fails again; idle() runs only
        // the first attempt.
        new RewardedAd(activity, recorder).reqRewardAd("");
        mainLooper.idle();
        assertEquals(1, loadErrors());
        // The retry sits 3000 ms out: after 2999 ms one error is logged, and the last 1 ms brings
        // the second.
        mainLooper.idleFor(Duration.ofMillis(2999));
        assertEquals(1, loadErrors());
        mainLooper.idleFor(Duration.ofMillis(1));
        assertEquals(2, loadErrors());
        // Load failures go only to the log and never to onAdError.
        assertEquals(List.of(), events);
    }

    @Test
    public void eventsReachTheCallbackAndAnErrorReloads() {
        RewardedAd rewardedAd = new RewardedAd(activity, recorder);
        // The event listener wraps a load listener made for "7"; that id is the one the error
        // reload is expected to reuse.
        RewardedAdEventListener listener = new RewardedAdEventListener(new RewardedAdLoadListener(rewardedAd, "7"));
        listener.onAdClick();
        listener.onAdClose();
        listener.onAdExpose();
        listener.onAdDismissed();
        listener.onAdError(3, "no fill");
        // "close" is absent although onAdClose was called, so that event is expected not to reach
        // the callback.
        assertEquals(List.of("click", "expose", "dismissed", "error 3 no fill"), events);

        // Three seconds after onAdError, a reload for "7" is expected to load again and set posId
        // to "7".
        mainLooper.idleFor(Duration.ofSeconds(3));
        assertEquals("loaded", events.get(events.size() - 1));
        assertEquals("7", rewardedAd.posId);
    }

    @Test
    public void nullCallbackIsSkipped() {
        // A null callback must not throw anywhere. The only assertion is that the ad loaded; the
        // rest passes if nothing throws.
        RewardedAd rewardedAd = new RewardedAd(activity, null);
        rewardedAd.reqRewardAd("5");
        mainLooper.idle();
        assertNotNull(rewardedAd.iRewardedAd);
        rewardedAd.showRewardAd();
        RewardedAdEventListener listener = new RewardedAdEventListener(new RewardedAdLoadListener(rewardedAd, "5"));
        listener.onAdClick();
        listener.onAdError(3, "no fill");
        mainLooper.idleFor(Duration.ofSeconds(3));
    }

    private long loadErrors() {
        // Counts log lines under the tag RewardedAdActivity that start with onError, which is
        // where load failures are recorded.
        return ShadowLog.getLogsForTag("RewardedAdActivity").stream().filter(l -> l.msg.startsWith("onError")).count();
    }
}
