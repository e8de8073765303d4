/*
 * Adapts two no-argument PosCartFragment callbacks to Kotlin's Function0. Selector 0 builds the
 * cart adapter, any other value runs the empty-cart-confirmed handler, and each returns the
 * handler's result.
 */
package com.garlazo.activities.pos;

import kotlin.jvm.functions.Function0;

public final class PosCartSupplier implements Function0 {
    public final int selector;
    public final PosCartFragment fragment;

    public PosCartSupplier(PosCartFragment posCartFragment, int i) {
        this.selector = i;
        this.fragment = posCartFragment;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PosCartFragment.createCartAdapter(this.fragment);
            default:
                return PosCartFragment.onEmptyCartConfirmed(this.fragment);
        }
    }
}
