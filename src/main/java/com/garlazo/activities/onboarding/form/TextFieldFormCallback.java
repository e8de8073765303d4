/*
 * Wraps a TextFieldFormFragment and an index as a Kotlin one-argument function, so one class
 * serves three fragment callbacks.
 */
package com.garlazo.activities.onboarding.form;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the fragment's callbacks, chosen by index.
public final class TextFieldFormCallback implements Function1 {
    public final int index;
    public final TextFieldFormFragment fragment;

    public TextFieldFormCallback(TextFieldFormFragment textFieldFormFragment, int index) {
        this.index = index;
        this.fragment = textFieldFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a FormViewModel.Event, index 1 a String, and any other index a String. A
        // mismatched argument throws ClassCastException. The handler's return value goes back to
        // the caller unchanged.
        switch (index) {
            case 0:
                return TextFieldFormFragment.onFormEvent(this.fragment, (FormViewModel.Event) obj);
            case 1:
                return TextFieldFormFragment.onFirstTextChanged(this.fragment, (String) obj);
            default:
                return TextFieldFormFragment.onSecondTextChanged(this.fragment, (String) obj);
        }
    }
}
