/*
 * Adapts five one-argument store front callbacks to Kotlin's Function1. The selector chooses the
 * PosStoreFrontFragment handler, the argument is cast to the type that handler takes, and the
 * handler's result is returned.
 */
package com.garlazo.activities.pos;

import android.view.View;

import com.garlazo.activities.pos.viewmodel.PosClickEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PosStoreFrontFunction implements Function1 {
    public final int selector;
    public final PosStoreFrontFragment fragment;

    public PosStoreFrontFunction(PosStoreFrontFragment posStoreFrontFragment, int i) {
        this.selector = i;
        this.fragment = posStoreFrontFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes a PosClickEvent for a product action, 1 a String search query, 2 a View for the
        // add-stock plus button, 3 a PosClickEvent for an edited count, and any other value a List
        // of categories. A wrong argument type throws ClassCastException.
        switch (selector) {
            case 0:
                return PosStoreFrontFragment.onProductItemAction(this.fragment, (PosClickEvent) obj);
            case 1:
                return PosStoreFrontFragment.onSearchQueryChanged(this.fragment, (String) obj);
            case 2:
                return PosStoreFrontFragment.onAddStockPlusClick(this.fragment, (View) obj);
            case 3:
                return PosStoreFrontFragment.onCountEdited(this.fragment, (PosClickEvent) obj);
            default:
                return PosStoreFrontFragment.updateCategories(this.fragment, (List) obj);
        }
    }
}
