/*
 * Applies a page transform to each ViewPager2 page by delegating to
 * HomePaymentsBannerFragment.applyPageTranslation with the stored offset, the page's position and
 * the page view.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagePeekTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public PagePeekTransformer(float offset) {
        this.offset = offset;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        HomePaymentsBannerFragment.applyPageTranslation(this.offset, position, view);
    }
}
