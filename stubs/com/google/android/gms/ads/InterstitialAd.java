// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real library.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A full-screen ad. A load ends when the main looper next runs, as a network load would end
 * later; show() logs under the tag "Ads" and closes the ad as a user would.
 */
public class InterstitialAd {
    private boolean loading;
    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * onAdClosed runs inside show(), before it returns; the SDK calls it only later, once the user
     * dismisses the full-screen ad.
     */
    public void show() {
        Log.i("Ads", "interstitial shows");
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
