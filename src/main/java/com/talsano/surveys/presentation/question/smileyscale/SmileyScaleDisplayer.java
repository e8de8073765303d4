/*
 * Displays a smiley-scale question point. It builds a SmileyScaleFragment with the point in its
 * arguments, supplies a fixed display configuration, and turns a submitted answer into an action
 * that names the next point to show. The next point comes from the chosen answer when it gives
 * one, and otherwise from the question's default.
 */
package com.talsano.surveys.presentation.question.smileyscale;

import android.content.Context;
import android.os.Bundle;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;
import com.talsano.surveys.presentation.base.DisplayConfiguration;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.SubmitFragment;
import com.talsano.surveys.presentation.base.SurveyAnswerAction;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;

import java.util.List;

public class SmileyScaleDisplayer extends SurveyPointDisplayer<SurveyQuestionSurveyPoint> {

    public SmileyScaleDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final SubmitFragment createSubmitFragment(Context context) {
        SurveyQuestionSurveyPoint surveyPoint = (SurveyQuestionSurveyPoint) this.surveyPoint;
        Bundle args = new Bundle();
        // This key must match the one SmileyScaleFragment reads back in onActivityCreated.
        args.putParcelable("SURVEY_POINT", surveyPoint);
        SmileyScaleFragment submitFragment = new SmileyScaleFragment();
        submitFragment.setArguments(args);
        return submitFragment;
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, false, Boolean.TRUE, false);
    }

    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> allAnswers) {
        SurveyQuestionSurveyPoint questionPoint = (SurveyQuestionSurveyPoint) this.surveyPoint;
        // When the answer yields a null next id, the question's nextSurveyPointId is used instead.
        // allAnswers is never consulted, so only the tapped answer affects routing.
        Long nextId = questionPoint.getAnswerNextSurveyPointId(answer.questionAnswerId);
        if (nextId == null) {
            nextId = questionPoint.nextSurveyPointId;
        }
        return new SurveyAnswerAction(answer, nextId, this.surveyPoint.id);
    }
}
