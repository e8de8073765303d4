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
        // Index 0 runs the action button's handler, and every other index, including negative
        // values, falls through to the close image's.
        switch (index) {
            case 0:
                this.fragment.onActionButtonClick(view);
                return;
            default:
                this.fragment.onCloseClick(view);
                return;
        }
    }
}
