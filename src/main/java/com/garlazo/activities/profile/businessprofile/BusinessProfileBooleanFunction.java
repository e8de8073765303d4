/*
 * Kotlin one-argument function that unboxes a Boolean and hands it to one of two fragment
 * callbacks, returning whatever that callback returns. The fragment is held as BaseFragment and
 * cast per kind: kind 0 requires an AdditionalInformationFragment and every other kind an
 * NgBusinessProfileFragment.
 */
package com.garlazo.activities.profile.businessprofile;

import com.garlazo.activities.superclasses.BaseFragment;

import kotlin.jvm.functions.Function1;

public final class BusinessProfileBooleanFunction implements Function1 {
    // Selects which handler invoke() forwards to.
    public final int kind;
    public final BaseFragment fragment;

    public BusinessProfileBooleanFunction(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Unboxing happens before the switch, so a null argument throws NullPointerException for
        // any kind.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return AdditionalInformationFragment.onBackPromptResult((AdditionalInformationFragment) this.fragment, booleanValue);
            default:
                return NgBusinessProfileFragment.onDeleteConfirmed((NgBusinessProfileFragment) this.fragment, booleanValue);
        }
    }
}
