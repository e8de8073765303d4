// Stand-in for the survey SDK's com.talsano.surveys.presentation.base.DisplayEngine (no registry serves the SDK; the survey renderer is not rebuilt):
// holds the survey being shown, records its presentation and reports it shown to the event listener.
package com.talsano.surveys.presentation.base;

import android.os.Handler;
import android.os.Looper;

import com.talsano.surveys.EventManager;
import com.talsano.surveys.PresentationTimesStore;
import com.talsano.surveys.entities.Survey;

public class DisplayEngine {
    public volatile Survey currentSurvey;
    public final ApplicationHolder applicationHolder;
    public final PresentationTimesStore presentationStore;
    public final PresentationTimesStore seenStore;
    public final EventManager eventManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DisplayEngine(ApplicationHolder applicationHolder, PresentationTimesStore presentationStore, EventManager eventManager) {
        this.applicationHolder = applicationHolder;
        this.presentationStore = presentationStore;
        this.seenStore = presentationStore;
        this.eventManager = eventManager;
    }

    /** The step that shows the survey point with the given id, or the first one for null. */
    public Runnable prepare(Long surveyPointId) {
        final Survey survey = currentSurvey;
        return () -> {
            if (survey != null && surveyPointId == null) {
                eventManager.reportSurveyShown(survey.id);
            }
        };
    }

    public void schedule(Runnable step) {
        handler.post(step);
    }

    /** Ends the current survey, so another may be shown. */
    public void surveyClosed() {
        Survey survey = currentSurvey;
        currentSurvey = null;
        if (survey != null) {
            eventManager.reportSurveyDismissed(survey.id);
        }
    }
}
