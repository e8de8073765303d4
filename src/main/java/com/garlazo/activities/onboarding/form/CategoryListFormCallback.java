/*
 * Wraps a CategoryListFormFragment and an index as a Kotlin one-argument function, so one class
 * can act as either of two fragment callbacks and hand back that callback's return value.
 */
package com.garlazo.activities.onboarding.form;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the fragment's callbacks, chosen by index.
public final class CategoryListFormCallback implements Function1 {
    public final int index;
    public final CategoryListFormFragment fragment;

    public CategoryListFormCallback(CategoryListFormFragment categoryListFormFragment, int index) {
        this.index = index;
        this.fragment = categoryListFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to CategoryOption, and any other index casts it to String, so
        // a mismatched argument throws ClassCastException.
        switch (index) {
            case 0:
                return CategoryListFormFragment.onCategoryOptionSelected(this.fragment, (CategoryOption) obj);
            default:
                return CategoryListFormFragment.onTextChanged(this.fragment, (String) obj);
        }
    }
}
