/*
 * Checks the ad flow through the log lines that the ad classes write under the tag "Ads". Each
 * screen logs one banner load, and every fifth counted click shows an interstitial, with the next
 * one loaded when it closes.
 */
package whats.best.numbersdiary.advertisement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import whats.best.numbersdiary.activity.AskForTaskActivity;
import whats.best.numbersdiary.activity.DashboardActivity;
import whats.best.numbersdiary.activity.DetailActivity;
import whats.best.numbersdiary.models.data;

@RunWith(RobolectricTestRunner.class)
public class BannerInterstitialAdTest {
    /**
     * ShadowLog records every Log call and is reset between tests, so counting equal messages
     * counts loads or shows.
     */
    static long adLogs(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void everyFifthCountedClickShowsTheInterstitialAndClosingItLoadsTheNext() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The interstitial's load completes only when the main looper runs; until then it is not
        // loaded and cannot be shown.
        shadowOf(Looper.getMainLooper()).idle();
        // The launch itself counted two clicks.
        BannerInterstitialAd.increaseClickCounterForAd(activity);
        BannerInterstitialAd.increaseClickCounterForAd(activity);
        assertEquals(0, adLogs("interstitial shows"));
        BannerInterstitialAd.increaseClickCounterForAd(activity);
        assertEquals(1, adLogs("interstitial shows"));

        // Closing the shown ad started the next load, which also completes only on idle.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            BannerInterstitialAd.increaseClickCounterForAd(activity);
        }
        // Clicks one to four of the new cycle show nothing; the fifth shows the second ad.
        assertEquals(1, adLogs("interstitial shows"));
        BannerInterstitialAd.increaseClickCounterForAd(activity);
        assertEquals(2, adLogs("interstitial shows"));
    }

    @Test
    public void eachScreenWithABannerLoadsIt() {
        Robolectric.buildActivity(DashboardActivity.class).setup();
        assertEquals(1, adLogs("banner loaded"));
        // AskForTaskActivity needs an entry as its "info" extra; any entry will do.
        Intent ask = new Intent().putExtra("info", new data("Aria", "1", "mumbai", 0, "20", "Friendship"));
        Robolectric.buildActivity(AskForTaskActivity.class, ask).setup();
        assertEquals(2, adLogs("banner loaded"));
        Robolectric.buildActivity(DetailActivity.class).setup();
        assertEquals(3, adLogs("banner loaded"));
    }
}
