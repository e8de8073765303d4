package com.garlazo.activities.homepage.view;

import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.activities.homepage.data.BodyBlock;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;

/**
 * The two captured objects mean different things per kind. Kind 0 holds the pager and banner
 * fragment and takes a block, a string and an int. Other kinds forward to BufferedChannel.c with a
 * Function1, an element, a throwable and a context.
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
                return HomePaymentsBannerFragment.onBannerClicked((ViewPager2) this.capturedFirst, (HomePaymentsBannerFragment) this.capturedSecond, (BodyBlock) first, (String) second, ((Integer) third).intValue());
            default:
                return BufferedChannel.c((Function1) this.capturedFirst, this.capturedSecond, (Throwable) first, second, (CoroutineContext) third);
        }
    }
}
