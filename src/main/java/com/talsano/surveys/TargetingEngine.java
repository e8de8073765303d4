/*
 * Keeps one SurveyConditionsContainer for each survey that may still be shown, and rebuilds the
 * whole list whenever the persistence manager's workspace observable reports a workspace. The
 * constructor registers updateSurveys as that observer. On each rebuild the old containers get
 * refreshToggles before they are dropped, and the workspace's surveys are filtered against the
 * stored survey history.
 */
package com.talsano.surveys;

import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.Workspace;
import com.talsano.surveys.helpers.Logger;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.targeting.ConditionToggleFactory;
import com.talsano.surveys.targeting.CurrentScreensStore;
import com.talsano.surveys.targeting.SurveyConditionsContainer;
import com.talsano.surveys.utils.MiscUtilsKt;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TargetingEngine {
    public final PersistenceManager persistenceManager;
    /**
     * Wrapped with Collections.synchronizedList so that single add and clear calls are serialized
     * across threads.
     */
    public final List<SurveyConditionsContainer> conditionContainers =
            Collections.synchronizedList(new ArrayList<SurveyConditionsContainer>());
    public final DisplayEngine displayEngine;
    public final Logger logger;
    public final ConditionToggleFactory conditionToggleFactory;
    public final CurrentScreensStore currentScreensStore;

    public TargetingEngine(PersistenceManager persistenceManager,
                           DisplayEngine displayEngine,
                           Logger logger,
                           ConditionToggleFactory conditionToggleFactory,
                           CurrentScreensStore currentScreensStore) {
        this.persistenceManager = persistenceManager;
        this.displayEngine = displayEngine;
        this.logger = logger;
        this.conditionToggleFactory = conditionToggleFactory;
        this.currentScreensStore = currentScreensStore;

        persistenceManager.workspaceObservable.addObserver(this::updateSurveys);
    }

    public final void updateSurveys(Workspace workspace) {
        // The old containers are visited before the list is cleared, because after clear this
        // engine no longer holds any reference to them.
        for (SurveyConditionsContainer surveyConditionsContainer : this.conditionContainers) {
            surveyConditionsContainer.refreshToggles();
        }
        this.conditionContainers.clear();
        Set surveyIds = this.persistenceManager.surveyHistory.getSurveyIds();
        for (Survey survey : (List<Survey>) workspace.getSurveys()) {
            // Surveys already in the history are only tracked again if they may be shown again
            boolean skip;
            // Example: with history ids {"a"}, survey "a" is added only if canBeShownAgain accepts
            // its stored record, while survey "b" skips the record lookup and is always added.
            if (surveyIds.contains(survey.id)) {
                String id = survey.id;
                skip = !MiscUtilsKt.canBeShownAgain(survey, this.persistenceManager.surveyHistory.getSurveyRecord(id));
            } else {
                skip = false;
            }
            if (skip) {
                continue;
            }
            // Each new container is given this engine along with the toggle factory and logger.
            this.conditionContainers.add(new SurveyConditionsContainer(this, survey, conditionToggleFactory, logger));
        }
    }
}
