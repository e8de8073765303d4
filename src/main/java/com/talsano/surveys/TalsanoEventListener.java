package com.talsano.surveys;

/**
 * The survey callbacks EventManager posts; each does nothing unless a subclass overrides it.
 */
public class TalsanoEventListener {
    public void onSurveyDisplayed(String surveyId) {
    }

    public void onQuestionAnswered(String surveyId, long questionId, TalsanoAnswer answer) {
    }

    public void onSurveyClosed(String surveyId) {
    }

    public void onSurveyCompleted(String surveyId) {
    }
}
