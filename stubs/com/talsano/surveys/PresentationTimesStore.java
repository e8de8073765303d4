// Stand-in for the survey SDK's presentation-times store (no registry serves the SDK): when each survey was last shown, kept in memory; each change is posted as a SeenObservationTuple.
package com.talsano.surveys;

import com.talsano.surveys.entities.SeenObservationTuple;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.helpers.BehaviourObservable;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PresentationTimesStore {
    private final Map<String, Date> lastPresentations = new HashMap<>();
    private final Set<String> seenIds = new HashSet<>();
    private final BehaviourObservable<SeenObservationTuple> behaviourObservable;

    public PresentationTimesStore(BehaviourObservable<SeenObservationTuple> behaviourObservable) {
        this.behaviourObservable = behaviourObservable;
        publish();
    }

    public synchronized Date getLastPresentation(String surveyId) {
        return lastPresentations.get(surveyId);
    }

    public void record(Survey survey, Date presentedAt) {
        synchronized (this) {
            lastPresentations.put(survey.id, presentedAt);
        }
        publish();
    }

    public void markSeen(String surveyId) {
        synchronized (this) {
            seenIds.add(surveyId);
        }
        publish();
    }

    /** Forgets which surveys were seen and when. */
    public void clear() {
        synchronized (this) {
            lastPresentations.clear();
            seenIds.clear();
        }
        publish();
    }

    private void publish() {
        SeenObservationTuple tuple;
        synchronized (this) {
            tuple = new SeenObservationTuple(new HashSet<>(seenIds), new HashMap<>(lastPresentations));
        }
        behaviourObservable.postValue(tuple);
    }
}
