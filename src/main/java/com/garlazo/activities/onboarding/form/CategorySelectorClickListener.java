package com.garlazo.activities.onboarding.form;

import android.view.View;

// Dispatches to one of the fragment's click handlers, chosen by index.
public final class CategorySelectorClickListener implements View.OnClickListener {
    public final int index;
    public final CategorySelectorFragment fragment;

    public CategorySelectorClickListener(CategorySelectorFragment categorySelectorFragment, int index) {
        this.index = index;
        this.fragment = categorySelectorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 runs the first option handler, and every other index, including negative values,
        // falls through to the second.
        switch (index) {
            case 0:
                CategorySelectorFragment.onFirstOptionClick(this.fragment, view);
                return;
            default:
                CategorySelectorFragment.onSecondOptionClick(this.fragment, view);
                return;
        }
    }
}
