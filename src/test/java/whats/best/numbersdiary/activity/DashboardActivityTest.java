/*
 * Drives DashboardActivity under Robolectric through its launch, its share and rate menu items,
 * the two-press exit on back and the connectivity receiver it registers. Each test asserts what is
 * left behind: views, the started intent, toasts or the finishing flag. Most tests start from
 * launch(), which also checks that the manifest's launcher is this activity. Started activities
 * are read back from the shadow's queue and never run.
 */
package whats.best.numbersdiary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import whats.best.numbersdiary.R;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * Builds the activity with the real launch intent, so it sees what the home screen would send;
     * the assert fails early if the manifest names another launcher.
     */
    static DashboardActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    @Test
    public void launchShowsTheThirteenEntriesUnderTheAppTitle() {
        DashboardActivity activity = launch();
        // Launching the dashboard has already initialized the Facebook SDK by the time setup()
        // returns.
        assertTrue(com.facebook.FacebookSdk.isInitialized());
        assertEquals("Numbers Diary", activity.getSupportActionBar().getTitle());
        GridView grid = activity.findViewById(R.id.grid_view);
        // The grid's expected order; the lower-case name is kept exactly as the adapter gives it.
        String[] names = {"Aria", "Nisha", "Diya", "Leela", "Mira", "Tanvi", "Ishita", "Kavya", "Roshni",
                "meghna", "Ella", "Chloe", "Grace"};
        assertEquals(names.length, grid.getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView makes the adapter inflate a fresh cell, so no recycled view can
            // hide a wrong position.
            android.view.View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.tv_item_name)).getText().toString());
            assertNotNull(((ImageView) cell.findViewById(R.id.iv_item_pic)).getDrawable());
        }
    }

    @Test
    public void shareOffersAPlainTextMessageWithTheStoreLink() {
        DashboardActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // Pops the intent that the click passed to startActivity; the share item wraps its send
        // intent in a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=whats.best.numbersdiary&hl=en"));
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStorePage() {
        DashboardActivity activity = launch();
        // By default Robolectric does not check that anything handles a started intent, so the
        // first click goes through with the market URI.
        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        assertEquals("market://details?id=whats.best.numbersdiary",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=whats.best.numbersdiary";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a handler. checkActivities(true) makes startActivity throw
        // ActivityNotFoundException for any intent without a handler, so the market intent now
        // fails and the second click must fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.menu_rate);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(web, opened.getDataString());
    }

    @Test
    public void aSecondBackPressWithinTwoSecondsExits() {
        DashboardActivity activity = launch();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.msg_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBackPressIsForgottenAfterTwoSeconds() {
        DashboardActivity activity = launch();
        activity.onBackPressed();
        // Advancing the main looper's clock by two seconds runs what the dashboard scheduled to
        // forget the first press, so the next press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clears the first warning, so the assertion below can only see the toast of the second
        // press.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.msg_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReceiverTellsOfALostConnectionWhileTheDashboardLives() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> controller =
                Robolectric.buildActivity(DashboardActivity.class).setup();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Robolectric's default active network is connected, so the receiver stays silent.
        context.sendBroadcast(change);
        // Broadcasts reach registered receivers through the main looper, which must be idled
        // before checking for a toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the receiver takes its null branch and shows the no-connection
        // message.
        shadowOf(cm).setActiveNetworkInfo(null);
        context.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // Destroying the dashboard unregisters the receiver, so the same broadcast afterwards
        // shows nothing.
        controller.destroy();
        ShadowToast.reset();
        context.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
