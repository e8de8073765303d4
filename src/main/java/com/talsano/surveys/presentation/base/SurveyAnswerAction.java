/*
 * Returned by SurveyPointDisplayer.createAnswerAction. It bundles the answers with the current
 * point's id and the id of the point to go to next.
 */
package com.talsano.surveys.presentation.base;

import com.talsano.surveys.entities.SurveyAnswer;

import java.util.Collections;
import java.util.List;

/**
 * The answers given at one point and the point to show next (-1 ends the survey).
 */
public class SurveyAnswerAction {
    public final List<SurveyAnswer> answers;
    public final Long nextSurveyPointId;
    public final long surveyPointId;

    public SurveyAnswerAction(SurveyAnswer answer, Long nextSurveyPointId, long surveyPointId) {
        // A null answer becomes an empty list, not a list holding null, so answers is not null on
        // this path; both lists are immutable.
        this(answer == null ? Collections.<SurveyAnswer>emptyList() : Collections.singletonList(answer), nextSurveyPointId, surveyPointId);
    }

    public SurveyAnswerAction(List<SurveyAnswer> answers, Long nextSurveyPointId, long surveyPointId) {
        this.answers = answers;
        this.nextSurveyPointId = nextSurveyPointId;
        this.surveyPointId = surveyPointId;
    }
}
