/*
 * Condition satisfied when at least one target trait is present among the observed saved traits.
 * It registers on the traits observable in the constructor. Each update recomputes the flag and
 * notifies the container only when the flag changed.
 */
package com.talsano.surveys.targeting;

import com.talsano.surveys.ObjectsUtils;
import com.talsano.surveys.helpers.Observable;
import com.talsano.surveys.traits.UserTrait;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserTraitsConditionToggle extends ConditionToggle implements Observable.Observer<List<UserTrait>> {
    public final Observable traitsObservable;
    public final ArrayList<UserTrait> traits;

    public UserTraitsConditionToggle(ArrayList<UserTrait> values, Observable traitsObservable, SurveyConditionsContainer conditionsContainer) {
        super(conditionsContainer);
        traits = values;
        this.traitsObservable = traitsObservable;
        traitsObservable.addObserver(this);
    }

    @Override
    public final void onChanged(List<UserTrait> savedTraits) {
        Boolean oldValue = satisfied;
        // Stops at the first target trait found, using UserTrait's equals through contains. For
        // example, targets [a, b] with saved [b] give false for a, then true for b. With no
        // targets the loop never runs and the flag keeps its previous value.
        for (UserTrait trait : traits) {
            satisfied = savedTraits.contains(trait);
            if (satisfied) {
                break;
            }
        }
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
        UserTraitsConditionToggle that = (UserTraitsConditionToggle) o;
        return ObjectsUtils.equals(traitsObservable, that.traitsObservable) &&
                ObjectsUtils.equals(traits, that.traits);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(traitsObservable, traits);
    }
}
