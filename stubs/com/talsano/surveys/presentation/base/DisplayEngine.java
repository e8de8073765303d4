// Stand-in for the survey SDK's com.talsano.surveys.presentation.base.DisplayEngine (no registry serves the SDK): holds the survey being
// shown, hands each of its points to the renderer's own displayer for the point's kind, which the survey screen shows, sends each
// answer to the survey service, and leads to the point that the answer names until none is left.
package com.talsano.surveys.presentation.base;

import android.os.Handler;
import android.os.Looper;

import com.talsano.surveys.EventManager;
import com.talsano.surveys.PresentationTimesStore;
import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.SurveyHistory;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.infrastructure.network.TalsanoApi;
import com.talsano.surveys.presentation.cta.CtaDisplayer;
import com.talsano.surveys.presentation.form.FormDisplayer;
import com.talsano.surveys.presentation.nps.NpsDisplayer;
import com.talsano.surveys.presentation.question.date.QuestionDateDisplayer;
import com.talsano.surveys.presentation.question.multiple.QuestionMultipleDisplayer;
import com.talsano.surveys.presentation.question.single.QuestionSingleDisplayer;
import com.talsano.surveys.presentation.question.smileyscale.SmileyScaleDisplayer;
import com.talsano.surveys.presentation.question.text.QuestionTextDisplayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DisplayEngine {
    public volatile Survey currentSurvey;
    public final ApplicationHolder applicationHolder;
    public final PresentationTimesStore presentationStore;
    public final PresentationTimesStore seenStore;
    public final EventManager eventManager;
    /** The survey service the answers go to, and the history of answered surveys. */
    public TalsanoApi api;
    public SurveyHistory surveyHistory;
    /** The point to show, and the survey screen that shows it once it is open. */
    private SurveyPointDisplayer<?> displayer;
    private SurveyActivity activity;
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
            if (survey == null || survey != currentSurvey || survey.points == null || survey.points.isEmpty()) {
                return;
            }
            SurveyPoint point = surveyPointId == null ? survey.points.get(0) : null;
            for (SurveyPoint p : survey.points) {
                if (surveyPointId != null && p.id == surveyPointId) {
                    point = p;
                }
            }
            if (point == null) {
                finish(survey);
                return;
            }
            if (surveyPointId == null) {
                eventManager.reportSurveyShown(survey.id);
            }
            displayer = displayerFor(point);
            if (activity != null) {
                activity.show(displayer);
            }
        };
    }

    public void schedule(Runnable step) {
        handler.post(step);
    }

    /** The survey screen opened: it shows the point to show. */
    public void attach(SurveyActivity screen) {
        activity = screen;
        if (displayer != null) {
            screen.show(displayer);
        }
    }

    /** The point's answers go to the survey service; the survey goes on to the point that they lead to (-1 or none ends it). */
    public void answered(SurveyPointDisplayer<?> from, SurveyAnswerAction action) {
        Survey survey = currentSurvey;
        if (survey == null || from != displayer) {
            return;
        }
        boolean last = action.nextSurveyPointId == null || action.nextSurveyPointId == -1L;
        List<SurveyAnswer> given = action.answers == null ? new ArrayList<>() : action.answers;
        for (SurveyAnswer answer : given) {
            answer.finished = last;
        }
        api.sendAnswer(survey.id, action.surveyPointId, given);
        eventManager.trackAnswer(survey.id, from.surveyPoint, given);
        if (last) {
            surveyHistory.recordAnswered(survey.id, new Date());
            finish(survey);
        } else {
            prepare(action.nextSurveyPointId).run();
        }
    }

    /** Ends the current survey, so another may be shown. */
    public void surveyClosed() {
        Survey survey = currentSurvey;
        currentSurvey = null;
        displayer = null;
        activity = null;
        if (survey != null) {
            eventManager.reportSurveyDismissed(survey.id);
        }
    }

    private void finish(Survey survey) {
        SurveyActivity screen = activity;
        surveyClosed();
        if (screen != null) {
            screen.finish();
        }
    }

    private SurveyPointDisplayer<?> displayerFor(SurveyPoint point) {
        if (point instanceof SurveyNpsSurveyPoint) {
            return new NpsDisplayer(point, this);
        } else if (point instanceof SurveyFormSurveyPoint) {
            return new FormDisplayer(point, this);
        } else if (point instanceof SurveyCtaSurveyPoint) {
            return new CtaDisplayer(point, this);
        }
        switch (String.valueOf(((SurveyQuestionSurveyPoint) point).answerType)) {
            case "multiple":
                return new QuestionMultipleDisplayer(point, this);
            case "smiley_scale":
                return new SmileyScaleDisplayer(point, this);
            case "text":
                return new QuestionTextDisplayer(point, this);
            case "date":
                return new QuestionDateDisplayer(point, this);
            default:
                return new QuestionSingleDisplayer(point, this);
        }
    }
}
