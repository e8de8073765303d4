/*
 * Displays a single-choice question and decides where the survey goes next. The fragment is built
 * from the survey point under the "SURVEY_POINT" argument, and the answer action can branch on the
 * chosen answer.
 */
package com.talsano.surveys.presentation.question.single;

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

public class QuestionSingleDisplayer extends SurveyPointDisplayer<SurveyQuestionSurveyPoint> {

    public QuestionSingleDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, true, true, true);
    }

    @Override
    public final ContentFragment createContentFragment() {
        SurveyQuestionSurveyPoint surveyPoint = (SurveyQuestionSurveyPoint) this.surveyPoint;

        Bundle args = new Bundle();
        args.putParcelable("SURVEY_POINT", surveyPoint);
        QuestionSingleFragment fragment = new QuestionSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> surveyAnswers) {
        // The first answer's questionAnswerId is looked up on the point, and a found id wins over
        // the default: if answer 7 maps to point 12 the action goes to 12, and if it maps to
        // nothing it goes to nextSurveyPointId.
        Long answerNextId = null;
        // A null or empty answer list skips the lookup and takes the default route.
        if (surveyAnswers != null && !surveyAnswers.isEmpty()) {
            answerNextId = ((SurveyQuestionSurveyPoint) surveyPoint).getAnswerNextSurveyPointId(surveyAnswers.get(0).questionAnswerId);
        }

        return new SurveyAnswerAction(surveyAnswers,
                answerNextId != null ? answerNextId : ((SurveyQuestionSurveyPoint) surveyPoint).nextSurveyPointId,
                ((SurveyQuestionSurveyPoint) surveyPoint).id);
    }
}
