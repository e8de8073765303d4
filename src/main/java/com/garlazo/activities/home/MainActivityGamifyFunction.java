/*
 * Defers one of two MainActivity gamify redirects until invoke is called as a Kotlin no-argument
 * function; both receive the stored activity and GamifyTarget.
 */
package com.garlazo.activities.home;

import com.garlazo.enums.GamifyTarget;

import kotlin.jvm.functions.Function0;

public final class MainActivityGamifyFunction implements Function0 {
    public final int selector;
    public final MainActivity activity;
    public final GamifyTarget gamifyTarget;

    public MainActivityGamifyFunction(MainActivity mainActivity, GamifyTarget gamifyTarget, int selector) {
        this.selector = selector;
        this.activity = mainActivity;
        this.gamifyTarget = gamifyTarget;
    }

    @Override
    public final Object invoke() {
        // Selector 0 redirects to the gamify transaction; any other value, such as 1, redirects to
        // the third record. invoke returns the static method's result.
        switch (this.selector) {
            case 0:
                return MainActivity.redirectToGamifyTransaction(this.activity, this.gamifyTarget);
            default:
                return MainActivity.redirectToGamifyThirdRecord(this.activity, this.gamifyTarget);
        }
    }
}
