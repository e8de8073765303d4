/*
 * Displays a multiple-choice question: a fixed display configuration, a QuestionMultipleFragment
 * that receives the survey point through its arguments, and an answer action that continues to the
 * point's own next point whatever was chosen.
 */
package com.talsano.surveys.presentation.question.multiple;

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

public class QuestionMultipleDisplayer extends SurveyPointDisplayer<SurveyQuestionSurveyPoint> {

    public QuestionMultipleDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, true, true, true);
    }

    @Override
    public final ContentFragment createContentFragment() {
        // The constructor takes any SurveyPoint, so this cast requires that a
        // SurveyQuestionSurveyPoint was passed.
        SurveyQuestionSurveyPoint surveyPoint = (SurveyQuestionSurveyPoint) this.surveyPoint;

        Bundle args = new Bundle();
        // QuestionMultipleFragment reads the point back under the same "SURVEY_POINT" key in
        // onActivityCreated; renaming one side breaks the other.
        args.putParcelable("SURVEY_POINT", surveyPoint);
        QuestionMultipleFragment fragment = new QuestionMultipleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> surveyAnswers) {
        // Unlike the single-choice displayer there is no per-answer branching: every selection
        // leads to nextSurveyPointId.
        return new SurveyAnswerAction(surveyAnswers,
                ((SurveyQuestionSurveyPoint) surveyPoint).nextSurveyPointId,
                ((SurveyQuestionSurveyPoint) surveyPoint).id);
    }
}
