/*
 * Predicate whose test() passes the stored CallbackDispatcher and the tested object to
 * CreateBusinessProfileActivity.applyPredicate and returns its answer.
 */
package com.garlazo.activities.profile.businessprofile;

import com.garlazo.activities.onboarding.CallbackDispatcher;

import java.util.function.Predicate;

public final class CreateBusinessProfilePredicate implements Predicate {
    public final CallbackDispatcher dispatcher;

    public CreateBusinessProfilePredicate(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return CreateBusinessProfileActivity.applyPredicate(this.dispatcher, obj);
    }

    /**
     * Composition uses the interface's default methods.
     * and, negate and or all delegate there.
     */
    public final Predicate and(Predicate predicate) {
        // The default and() evaluates this test first and skips the other predicate when this test
        // is false.
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        // The default or() skips the other predicate when this test is true.
        return Predicate.super.or(predicate);
    }
}
