/*
 * Builds a grid of entries, sends a tapped entry to AskForTaskActivity, and offers share and rate
 * actions from the options menu. onCreate initialises the Facebook SDK before init runs. init
 * registers a connectivity receiver, which onDestroy unregisters, and loads the banner and
 * interstitial ads. prepareData fills listData before the adapter is created, so the grid sees the
 * full list on its first draw. Most user actions also add to the shared ad click counter.
 */
package whats.best.numbersdiary.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;

import whats.best.numbersdiary.R;
import whats.best.numbersdiary.adapters.ItemAdapter;
import whats.best.numbersdiary.advertisement.BannerInterstitialAd;
import whats.best.numbersdiary.broadcastReceivers.NetworkChangeReceiver;
import whats.best.numbersdiary.models.data;
import whats.best.numbersdiary.utils.L;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Backing list, shared with ItemAdapter by reference. Grid positions index straight into it.
     */
    private ArrayList<data> listData;
    private ItemAdapter itemAdapter;
    /**
     * True for two seconds after a first back press. A second press inside that window exits.
     */
    private boolean doubleBackToExitPressedOnce;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Store web link appended to the share text.
     */
    String playStoreUrl = "https://play.google.com/store/apps/details?id=" + "whats.best.numbersdiary" +
            "&hl=en";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dashboard_activity);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        init();
    }

    public void init() {
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or
        // Android reports the receiver as leaked when the activity is destroyed.
        registerReceiver(networkChangeReceiver, new
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        BannerInterstitialAd.loadBannerAd(findViewById(android.R.id.content));
        // Creates and starts loading the static interstitial that later displayInterstitialAd
        // calls show. Just after this call it is usually not loaded yet, so the display call two
        // lines down may do nothing.
        BannerInterstitialAd.loadInterStitialAd(this);
        BannerInterstitialAd.increaseClickCounterForAd(this);
        BannerInterstitialAd.displayInterstitialAd();

        listData = new ArrayList<>();
        prepareData();
        GridView gridView = findViewById(R.id.grid_view);
        itemAdapter = new ItemAdapter(this, R.layout.layout_item, listData);
        gridView.setAdapter(itemAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BannerInterstitialAd.increaseClickCounterForAd(DashboardActivity.this);
                Intent i = new Intent(DashboardActivity.this, AskForTaskActivity.class);
                // Passes the tapped entry under the "info" key that AskForTaskActivity reads.
                i.putExtra("info", listData.get(position));
                startActivity(i);
            }
        });
    }

    /**
     * Appends fixed entries in display order. Each call adds another full set, so it runs once per
     * fresh list. The call also counts as one ad click.
     */
    public void prepareData() {
        BannerInterstitialAd.increaseClickCounterForAd(this);
        listData.add(new data("Aria", "9000000001", "mumbai", R.drawable.ind1, "20", "Online Dating"));
        listData.add(new data("Nisha", "9000000002", "ahemadabad", R.drawable.ind2, "21", "Relationship"));
        listData.add(new data("Diya", "9000000003", "surat", R.drawable.ind3, "19", "Friendship"));
        listData.add(new data("Leela", "9000000004", "chennai", R.drawable.ind4, "24", "Friendship"));
        listData.add(new data("Mira", "9000000005", "delhi", R.drawable.ind5, "22", "Online Dating"));
        listData.add(new data("Tanvi", "9000000006", "delhi", R.drawable.ind6, "20", "Relationship"));
        listData.add(new data("Ishita", "", "pune", R.drawable.ind7, "19", "Online Dating"));
        listData.add(new data("Kavya", "9000000002", "mumbai", R.drawable.ind8, "21", "Online Dating"));
        listData.add(new data("Roshni", "not available number", "mumbai", R.drawable.ind9, "22", "Friendship"));
        listData.add(new data("meghna", "-", "haidrabad", R.drawable.ind10, "20", "Relationship"));
        listData.add(new data("Ella", "+1 555 010 0001", "Los angelis ", R.drawable.usa1, "21", "Relationship"));
        listData.add(new data("Chloe", "+1 555 010 0002", "NewYork", R.drawable.usa2, "20", "Relationship"));
        listData.add(new data("Grace", "+1 555 010 0003", "NewYork", R.drawable.usa3, "22", "Online Dating"));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Second press inside the window: show any loaded interstitial, then finish this activity
        // and those below it in the task with the same affinity.
        if (doubleBackToExitPressedOnce) {
            BannerInterstitialAd.displayInterstitialAd();
            finishAffinity();
            return;
        }
        doubleBackToExitPressedOnce = true;
        L.t(this, getResources().getString(R.string.msg_click_to_exit));

        // A second back press within two seconds exits the app
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler is bound to the main looper that called onBackPressed, so the flag
                // is only touched on that thread.
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items handled here report true. Any other item takes the superclass result.
        boolean returnVal = true;
        switch (item.getItemId()) {
            case R.id.menu_share:
                doShare();
                break;
            case R.id.menu_rate:
                doRate();
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }

        return returnVal;
    }

    public void doShare() {
        BannerInterstitialAd.increaseClickCounterForAd(this);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = "Get a list of cute girls mobile numbers to chat and date on different messengers." +
                " start a friendship with cool girls from all around the world. make new friends online.\n " + playStoreUrl;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    public void doRate() {
        BannerInterstitialAd.increaseClickCounterForAd(this);
        try {
            // Tries the store app first. When no app handles market links, startActivity throws,
            // and the web page is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                    + getPackageName())));
        }
    }

}
