/*
 * Captures an amount view, a product, its position and a lower and upper bound at construction.
 * When called with two arguments, it passes those captured values together with the arguments to
 * EnterPPOBAmountView.updateAmountDisplay, then returns Unit.
 */
package com.garlazo.payments.compoundviews;

import com.garlazo.payments.data.model.ppob.ProductsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PPOBAmountCallback implements Function2 {
    public final EnterPPOBAmountView view;
    public final double amount;
    public final ProductsItem product;
    public final int position;
    public final double lowerBound;
    public final double upperBound;

    public PPOBAmountCallback(EnterPPOBAmountView enterPPOBAmountView, double d, ProductsItem productsItem, int i, double d2, double d3) {
        this.view = enterPPOBAmountView;
        this.amount = d;
        this.product = productsItem;
        this.position = i;
        this.lowerBound = d2;
        this.upperBound = d3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Long (or null) and the second a String (or null); any other
        // types throw ClassCastException at these casts.
        EnterPPOBAmountView.updateAmountDisplay(this.view, this.amount, this.product, this.position, this.lowerBound, this.upperBound, (Long) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
