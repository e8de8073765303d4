/*
 * Routes a two-argument item callback to one of two adapters' static click handlers, chosen by
 * kind. Kind 0 goes to HomePaymentsBannerAdapter and any other value goes to
 * HomeSaldoBukumodalAdapter. Both arguments must be non-null Integers, because they are cast and
 * unboxed before the call.
 */
package com.garlazo.activities.homepage.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class AdapterItemPairFunction implements Function2 {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public AdapterItemPairFunction(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The adapter is cast here on each call, so an adapter of the wrong class for its kind
        // throws ClassCastException only when the callback runs, not when the object is built.
        switch (this.kind) {
            case 0:
                return HomePaymentsBannerAdapter.invokeOnItemClick((HomePaymentsBannerAdapter) this.adapter, ((Integer) first).intValue(), ((Integer) second).intValue());
            default:
                return HomeSaldoBukumodalAdapter.invokeOnItemClick((HomeSaldoBukumodalAdapter) this.adapter, ((Integer) first).intValue(), ((Integer) second).intValue());
        }
    }
}
