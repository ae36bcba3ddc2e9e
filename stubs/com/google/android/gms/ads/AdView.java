/* Stand-in for Google Mobile Ads: no registry serves it and no ad network is here, so no ad is ever filled. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty, at the banner's size. */
public class AdView extends View {
    private AdSize mAdSize = AdSize.BANNER;

    public AdView(final Context context) {
        super(context);
    }

    public void setAdUnitId(final String adUnitId) {
    }

    public void setAdSize(final AdSize adSize) {
        this.mAdSize = adSize;
    }

    /** No ad network answers, so nothing is ever shown. */
    public void loadAd(final AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final float density = this.getResources().getDisplayMetrics().density;
        this.setMeasuredDimension(Math.round(this.mAdSize.getWidth() * density), Math.round(this.mAdSize.getHeight() * density));
    }
}
