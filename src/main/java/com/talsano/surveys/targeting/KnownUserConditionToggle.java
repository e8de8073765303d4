/*
 * Condition satisfied when whether the user is known matches the expected value. It registers
 * itself on the traits observable in the constructor and stays registered until unsubscribe. Each
 * traits update recomputes the flag, and the container is asked to try showing a survey only when
 * the flag flipped.
 */
package com.talsano.surveys.targeting;

import com.talsano.surveys.ObjectsUtils;
import com.talsano.surveys.helpers.Observable;
import com.talsano.surveys.traits.UserTrait;

import java.util.List;
import java.util.Objects;

public class KnownUserConditionToggle extends ConditionToggle implements Observable.Observer<List<UserTrait>> {
    public final Observable traitsObservable;
    public final boolean expected;

    public KnownUserConditionToggle(Boolean expected, Observable traitsObservable, SurveyConditionsContainer listener) {
        super(listener);
        this.expected = expected;
        this.traitsObservable = traitsObservable;
        traitsObservable.addObserver(this);
    }

    @Override
    public final void onChanged(List<UserTrait> traits) {
        Boolean oldValue = satisfied;
        boolean isKnownUser = false;

        for (UserTrait trait : traits) {
            // A user is known when any trait has key user_id and a non-null value. For example,
            // traits [email=x, user_id=null] give false, so with expected false the condition is
            // satisfied. An empty list also means unknown.
            isKnownUser = trait.key.equals("user_id") && trait.value != null;
            if (isKnownUser) {
                break;
            }
        }

        satisfied = isKnownUser == expected;
        // != on Boolean compares references, but autoboxed booleans are the cached TRUE and FALSE
        // instances, so this acts as a value comparison.
        if (oldValue != satisfied) {
            container.tryShowSurvey();
        }
    }

    @Override
    public final void unsubscribe() {
        traitsObservable.removeObserver(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KnownUserConditionToggle that = (KnownUserConditionToggle) o;
        return ObjectsUtils.equals(traitsObservable, that.traitsObservable) &&
                ObjectsUtils.equals(expected, that.expected);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(traitsObservable, expected);
    }
}
