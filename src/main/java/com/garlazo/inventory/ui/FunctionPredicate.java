/*
 * Adapts an IndexedFunction1 to java.util.function.Predicate, so a function that answers true or
 * false can be used wherever a Predicate is expected; and, or and negate reuse the interface's
 * default behaviour.
 */
package com.garlazo.inventory.ui;

import com.garlazo.feature.transaction.record.fragment.income.screen.IndexedFunction1;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {

    public final IndexedFunction1 function;

    public FunctionPredicate(IndexedFunction1 function) {
        this.function = function;
    }

    public final Predicate and(Predicate other) {
        return Predicate.super.and(other);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate other) {
        return Predicate.super.or(other);
    }

    /**
     * The function's result is cast to Boolean and unboxed, so a non-Boolean result throws
     * ClassCastException and a null result throws NullPointerException.
     */
    @Override
    public final boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
