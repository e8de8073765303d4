/*
 * Adapts SetupPrinterActivity callbacks to a Kotlin one-argument function. The selector chooses
 * which callback runs and how the untyped argument is cast before the call.
 */
package com.garlazo.activities.print.setup;

import com.garlazo.activities.print.adapter.PrinterDataHolder;

import kotlin.jvm.functions.Function1;

public final class SetupPrinterFunction implements Function1 {

    public final SetupPrinterActivity activity;

    public final int selector;

    public SetupPrinterFunction(SetupPrinterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 expect a PrinterDataHolder. Any other type throws
                // ClassCastException when the function is invoked.
                return SetupPrinterActivity.onSubscribeCallbacks$lambda$5(this.activity, (PrinterDataHolder) value);
            case 1:
                return SetupPrinterActivity.onSubscribeCallbacks$lambda$6(this.activity, (PrinterDataHolder) value);
            default:
                {
                    // The unboxing cast throws NullPointerException on null and ClassCastException
                    // on a non-Boolean, so the default branch needs a real Boolean.
                    boolean booleanValue = (Boolean) value;
                    return SetupPrinterActivity.loadPrinterData$lambda$0(this.activity, booleanValue);
                }
        }
    }
}
