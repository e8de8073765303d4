/*
 * Adapts two one-argument cart callbacks to Kotlin's Function1. The selector chooses which
 * PosCartFragment handler receives the argument, and that handler's result is returned.
 */
package com.garlazo.activities.pos;

import com.garlazo.activities.pos.model.PosProduct;
import com.garlazo.activities.pos.viewmodel.PosClickEvent;

import kotlin.jvm.functions.Function1;

public final class PosCartFunction implements Function1 {
    public final int selector;
    public final PosCartFragment fragment;

    public PosCartFunction(PosCartFragment posCartFragment, int i) {
        this.selector = i;
        this.fragment = posCartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a PosClickEvent and any other value expects a PosProduct. Passing the
        // other type throws ClassCastException.
        switch (selector) {
            case 0:
                return PosCartFragment.onEditEventReceived(this.fragment, (PosClickEvent) obj);
            default:
                return PosCartFragment.onProductUpdateRequested(this.fragment, (PosProduct) obj);
        }
    }
}
