/*
 * Packages one of seven deferred calls as a Kotlin no-argument function: two destination resolvers
 * for the profile tab, three adapter item-selection callbacks, a regex search and an onboarding
 * category selection. The constructor stores two untyped references and an integer position, and
 * invoke() casts them to the types its kind expects. A caller that passes objects of the wrong
 * type for the chosen kind gets a ClassCastException only when invoke() runs. A second constructor
 * fixes kind 1.
 */
package com.garlazo.activities.profile;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.data.onboarding.api.model.OnBoardingCategory;
import com.garlazo.feature.onboarding.form.fragment.adapter.OnBoardingCategoryAdapter;
import com.garlazo.payments.data.model.PpobListItem;
import com.garlazo.payments.data.model.ppob.FilterGroupsItem;
import com.garlazo.payments.ppob.base.adapter.PpobAdapter;
import com.garlazo.payments.ppob.catalog.adapter.PromoFilterAdapter;
import com.garlazo.payments.ppob.catalog.adapter.PromoFilterDialogAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class ProfileTabFunction0 implements Function0 {
    // Selects which handler invoke() forwards to.
    public final int kind;
    /**
     * The meaning of first and second depends on kind; for kind 5, for example, they are a Regex
     * and the text to search.
     */
    public final Object first;
    public final Object second;
    /**
     * Passed as the int argument to every target; for kind 5 it is the index at which the regex
     * search starts.
     */
    public final int position;

    public ProfileTabFunction0(Object first, int position, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 5 are listed; any other value runs the onboarding category handler.
        switch (this.kind) {
            case 0:
                return ProfileTabFragment.resolveListDestination((AppAnalytics.PropBuilder) this.first, (List) this.second, this.position);
            case 1:
                // The argument order differs from the field order: position comes first, then
                // second as the fragment, then first as the builder.
                return ProfileTabFragment.resolveDestinationAction(this.position, (ProfileTabFragment) this.second, (AppAnalytics.PropBuilder) this.first);
            case 2:
                return PpobAdapter.PpobItemViewHolder.invokeItemClick((PpobListItem) this.first, (PpobAdapter) this.second, this.position);
            case 3:
                return PromoFilterAdapter.CategoryViewHolder.selectPromoItem((PromoFilterAdapter) this.first, (FilterGroupsItem) this.second, this.position);
            case 4:
                return PromoFilterDialogAdapter.CategoryViewHolder.selectDialogItem((PromoFilterDialogAdapter) this.first, (FilterGroupsItem) this.second, this.position);
            case 5:
                // Regex.find returns the first match at or after position, or null if there is
                // none; a position below 0 or past the text length throws
                // IndexOutOfBoundsException.
                return ((Regex) this.first).find((CharSequence) this.second, this.position);
            default:
                return OnBoardingCategoryAdapter.onCategorySelected((OnBoardingCategoryAdapter) this.first, (OnBoardingCategory) this.second, this.position);
        }
    }

    /**
     * Stores builder in first and fragment in second, which is the order the casts in case 1 read.
     * Swapping them would throw ClassCastException on invoke.
     */
    public ProfileTabFunction0(int position, ProfileTabFragment fragment, AppAnalytics.PropBuilder builder) {
        this.kind = 1;
        this.position = position;
        this.second = fragment;
        this.first = builder;
    }
}
