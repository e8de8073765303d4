/*
 * Displays a free-text question point. It builds a QuestionTextFragment with the point in its
 * arguments, supplies a fixed display configuration, and always routes to the question's default
 * next point.
 */
package com.talsano.surveys.presentation.question.text;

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

public class QuestionTextDisplayer extends SurveyPointDisplayer<SurveyQuestionSurveyPoint> {

    public QuestionTextDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final ContentFragment createContentFragment() {
        SurveyQuestionSurveyPoint surveyPoint = (SurveyQuestionSurveyPoint) this.surveyPoint;
        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        QuestionTextFragment submitFragment = new QuestionTextFragment();
        submitFragment.setArguments(args);
        return submitFragment;
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, Boolean.TRUE, true, true);
    }

    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answerAction, List<SurveyAnswer> allAnswers) {
        // The single answer argument is ignored and the whole allAnswers list is carried instead.
        // The next point never depends on what was typed.
        return new SurveyAnswerAction(allAnswers, ((SurveyQuestionSurveyPoint) this.surveyPoint).nextSurveyPointId, this.surveyPoint.id);
    }
}
