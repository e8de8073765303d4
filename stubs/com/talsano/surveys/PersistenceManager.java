// Stand-in for the survey SDK's com.talsano.surveys.PersistenceManager (no registry serves the SDK): the stores and observables that targeting reads, kept in memory.
package com.talsano.surveys;

import com.talsano.surveys.entities.SeenObservationTuple;
import com.talsano.surveys.entities.Workspace;
import com.talsano.surveys.helpers.BehaviourObservable;
import com.talsano.surveys.traits.UserTrait;

import java.util.ArrayList;
import java.util.List;

public class PersistenceManager {
    public final BehaviourObservable<Workspace> workspaceObservable = new BehaviourObservable<>();
    public final BehaviourObservable<List<UserTrait>> traitsObservable = new BehaviourObservable<List<UserTrait>>(new ArrayList<>());
    public final BehaviourObservable<SeenObservationTuple> behaviourObservable = new BehaviourObservable<>();
    public final SurveyHistory surveyHistory = new SurveyHistory();
    public final PresentationTimesStore presentationTimesStore = new PresentationTimesStore(behaviourObservable);
    public final PersistenceAdapter persistenceAdapter = new PersistenceAdapter();
    public final ConfigMemoryCache configMemoryCache = new ConfigMemoryCache(workspaceObservable);
}
