// Stand-in for the Google Mobile Ads SDK, which no registry here serves: not the real library.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * The banner that the layouts hold. It fetches nothing: a load is logged under the tag "Ads".
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs; the SDK's AdView requests an ad over the network and draws it.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i("Ads", "banner loaded");
    }
}
