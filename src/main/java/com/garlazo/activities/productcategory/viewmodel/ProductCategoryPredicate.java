/*
 * Packs two unrelated predicate bodies into one Predicate class and picks between them by the
 * selector fixed at construction. The target is handed unchanged to a static helper together with
 * the tested value. Callers must therefore pair selector 0 with a QueryFilterFunction target, and
 * any other selector with a CategoryTransactionsActivity target.
 */
package com.garlazo.activities.productcategory.viewmodel;

import com.garlazo.activities.expense.data.Category;
import com.garlazo.activities.transaction.category.CategoryTransactionsActivity;

import java.util.function.Predicate;

public final class ProductCategoryPredicate implements Predicate {
    /**
     * Picks the test branch: 0 runs the category-id check, and every other value, not just 1, runs
     * the other-category check.
     */
    public final int selector;
    public final Object target;

    public ProductCategoryPredicate(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        // The switch has no cases, so every selector gets the interface's default combinator.
        switch (this.selector) {
        }
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        // As in and(), no selector gets its own case, so the result is the stock inverse of test()
        // on this same instance.
        switch (this.selector) {
        }
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.selector) {
        }
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // A mismatched pairing fails here with ClassCastException. For example, selector 0 with an
        // activity target, or selector 1 with a non-Category argument.
        switch (this.selector) {
            case 0:
                return ProductCategoryViewModel.testCategoryIdPredicate((QueryFilterFunction) this.target, obj);
            default:
                return CategoryTransactionsActivity.isOtherCategory((CategoryTransactionsActivity) this.target, (Category) obj);
        }
    }
}
