/*
 * Loads banner and interstitial ads and paces interstitial display with a click counter kept in
 * shared preferences. The interstitial is one static instance created by loadInterStitialAd. Its
 * listener starts a new load after each close. increaseClickCounterForAd shows it only if
 * loadInterStitialAd ran earlier and the ad has loaded.
 */
package whats.best.numbersdiary.advertisement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import whats.best.numbersdiary.R;

public class BannerInterstitialAd {
    private static InterstitialAd mInterstitialAd;
    /**
     * The counter check is strictly greater than this value. With 3, calls one to four raise the
     * counter to 4, and the fifth call shows the ad and resets it.
     */
    public static int intstlAdCounter = 3;

    public static void loadBannerAd(View view) {
        try {
            // When the view tree has no adView, the loadAd call throws, and the catch turns that
            // into a log line.
            AdView mAdView = view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            Log.e("loadBannerAd", "" + e);
        }
    }

    public static void loadInterStitialAd(Context context) {
        try {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getString(R.string.Interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Reloads only when no load is running and no ad is waiting, so closing an ad
                    // never starts a second request.
                    if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("loadInterstitialAd", "" + e);
        }
    }

    // Shows an interstitial once the stored click count exceeds intstlAdCounter, then resets it
    public static void increaseClickCounterForAd(final Context context) {
        SharedPreferences sp = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        int currentCounterValue = sp.getInt("shdisplayInterstitialCounter", 0);

        if (currentCounterValue > intstlAdCounter) {
            displayInterstitialAd();
            editor.putInt("shdisplayInterstitialCounter", 0).apply();
        } else {
            editor.putInt("shdisplayInterstitialCounter", currentCounterValue + 1).apply();
        }

    }

    public static void displayInterstitialAd() {
        // The field is null until loadInterStitialAd runs. Until its request completes, the ad is
        // not loaded. In either case this call does nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
