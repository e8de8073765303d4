/*
 * Displays a date question: it reports a fixed display configuration, creates the
 * QuestionDateFragment that shows the survey point, and turns the collected answers into an action
 * that continues to the point's own next point.
 */
package com.talsano.surveys.presentation.question.date;

import android.os.Bundle;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.base.DisplayConfiguration;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.SurveyAnswerAction;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;

import java.util.List;

public class QuestionDateDisplayer extends SurveyPointDisplayer<SurveyQuestionSurveyPoint> {

    public QuestionDateDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, true, true, true);
    }

    @Override
    public final ContentFragment createContentFragment() {
        // The constructor accepts any SurveyPoint, so this cast only succeeds when a
        // SurveyQuestionSurveyPoint was passed in.
        SurveyQuestionSurveyPoint surveyPoint = (SurveyQuestionSurveyPoint) this.surveyPoint;

        Bundle args = new Bundle();
        // "SURVEY_POINT" is the same key the single and multiple question fragments read back.
        args.putParcelable("SURVEY_POINT", surveyPoint);
        QuestionDateFragment fragment = new QuestionDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> surveyAnswers) {
        // Routing depends only on the survey point, not on the given answers: the next point is
        // nextSurveyPointId and the current point's id is passed along.
        return new SurveyAnswerAction(surveyAnswers,
                ((SurveyQuestionSurveyPoint) surveyPoint).nextSurveyPointId,
                ((SurveyQuestionSurveyPoint) surveyPoint).id);
    }
}
