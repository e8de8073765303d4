/*
 * Wraps one of five static HomeBnplFragment methods as a no-argument Kotlin function, chosen by
 * id, with the fragment captured for the deferred call.
 */
package com.garlazo.activities.homepage.view;

import kotlin.jvm.functions.Function0;

public final class HomeBnplFragmentInvoker implements Function0 {
    public final int id;
    public final HomeBnplFragment fragment;

    public HomeBnplFragmentInvoker(HomeBnplFragment homeBnplFragment, int i) {
        this.id = i;
        this.fragment = homeBnplFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 through 3 each select one method, and every other id, including any negative one,
        // runs invokeFallback.
        switch (this.id) {
            case 0:
                return HomeBnplFragment.invokeAction(this.fragment);
            case 1:
                return HomeBnplFragment.invokeTask(this.fragment);
            case 2:
                return HomeBnplFragment.invokeJob(this.fragment);
            case 3:
                return HomeBnplFragment.invokeStep(this.fragment);
            default:
                return HomeBnplFragment.invokeFallback(this.fragment);
        }
    }
}
