package com.garlazo.activities.homepage.view;

import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.activities.homepage.data.BodyBlock;

import kotlin.jvm.functions.Function3;

/**
 * Kind 0 holds the pager and banner fragment and takes a block, a string and an int. The other
 * kinds' branch (a kotlinx BufferedChannel internal that nothing constructs) is removed.
 */
public final class HomeBannerTripleFunction implements Function3 {
    public final int kind;
    public final Object capturedFirst;
    public final Object capturedSecond;

    public HomeBannerTripleFunction(int kind, Object capturedFirst, Object capturedSecond) {
        this.kind = kind;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
            default:
                return HomePaymentsBannerFragment.onBannerClicked((ViewPager2) this.capturedFirst, (HomePaymentsBannerFragment) this.capturedSecond, (BodyBlock) first, (String) second, ((Integer) third).intValue());
        }
    }
}
