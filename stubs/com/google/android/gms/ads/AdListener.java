// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real library.
package com.google.android.gms.ads;

/**
 * Told of an interstitial's events; the stand-in only closes ads.
 */
public abstract class AdListener {
    /**
     * The SDK's AdListener also has onAdLoaded and onAdFailedToLoad; this one has only this
     * callback.
     */
    public void onAdClosed() {
    }
}
