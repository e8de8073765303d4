/*
 * Condition that starts satisfied and stays so only while the set of seen survey ids equals the
 * first set observed. It registers on the behaviour observable in the constructor. Unlike the
 * other observing toggles here, it never calls the container, so its flag takes effect only when
 * read elsewhere.
 */
package com.talsano.surveys.targeting;

import com.talsano.surveys.ObjectsUtils;
import com.talsano.surveys.entities.SeenObservationTuple;
import com.talsano.surveys.helpers.BehaviourObservable;
import com.talsano.surveys.helpers.Observable;

import java.util.Objects;
import java.util.Set;

public class OnlyOneSurveyInSessionConditionToggle extends ConditionToggle implements Observable.Observer<SeenObservationTuple> {
    public final BehaviourObservable behaviourObservable;
    public final String surveyId;
    public Set<String> firstSeenIds;

    public OnlyOneSurveyInSessionConditionToggle(String surveyId, BehaviourObservable behaviourObservable, SurveyConditionsContainer conditionsContainer) {
        super(conditionsContainer);
        this.surveyId = surveyId;
        this.behaviourObservable = behaviourObservable;
        satisfied = true;
        behaviourObservable.addObserver(this);
    }

    @Override
    public final void onChanged(SeenObservationTuple tuple) {
        // The first tuple received fixes the baseline, and later tuples are compared against it.
        // For example, baseline {a} followed by {a, b} turns the condition false, and it turns
        // true again only if the set returns to {a}.
        if (firstSeenIds == null) {
            firstSeenIds = tuple.getSeenSurveyIds();
        }

        satisfied = firstSeenIds.equals(tuple.getSeenSurveyIds());
    }

    @Override
    public final void unsubscribe() {
        behaviourObservable.removeObserver(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnlyOneSurveyInSessionConditionToggle that = (OnlyOneSurveyInSessionConditionToggle) o;
        return ObjectsUtils.equals(surveyId, that.surveyId) && ObjectsUtils.equals(behaviourObservable, that.behaviourObservable);
    }

    @Override
    public final int hashCode() {
        // The constant string is mixed in with the fields equals uses, so equal objects still get
        // equal hashes.
        return Objects.hash("not_engaged", surveyId, behaviourObservable);
    }
}
