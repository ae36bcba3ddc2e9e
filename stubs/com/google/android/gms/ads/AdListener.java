/* Stand-in for Google Mobile Ads: no registry serves it and no ad network is here, so no ad is ever filled. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(final int errorCode) {
    }
}
