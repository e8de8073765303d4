/*
 * Routes a click on a text element to the static onTextClick handler of one of two fragment
 * classes, passing along the stored text and the clicked view. The integer selector fixed at
 * construction picks the target, and the stored fragment is cast to that target's type.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import android.view.View;

import com.garlazo.base.udf.api.screen.UdfFragment;

public final class BusinessNameClickListener implements View.OnClickListener {
    // 0 dispatches to OnBoardingBusinessNameFormFragment, anything else to the merged fragment
    public final int selector;
    public final UdfFragment fragment;
    public final String text;

    public BusinessNameClickListener(UdfFragment fragment, String text, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                // With selector 0 the fragment must be an OnBoardingBusinessNameFormFragment or
                // the cast throws ClassCastException; every other selector value likewise requires
                // the merged fragment type.
                OnBoardingBusinessNameFormFragment.onTextClick((OnBoardingBusinessNameFormFragment) fragment, text, view);
                return;
            default:
                OnBoardingBusinessNameFormMergedFragment.onTextClick((OnBoardingBusinessNameFormMergedFragment) fragment, text, view);
                return;
        }
    }
}
