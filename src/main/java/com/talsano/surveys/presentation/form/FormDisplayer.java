/*
 * Supplies the form survey point's display pieces: a FormFragment that receives the point through
 * its arguments under the "SURVEY_POINT" key, a fixed display configuration, and an answer action
 * that carries the whole list of form answers on to the point's nextSurveyPointId.
 */
package com.talsano.surveys.presentation.form;

import android.os.Bundle;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyFormSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.base.DisplayConfiguration;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.SurveyAnswerAction;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;

import java.util.List;

public class FormDisplayer extends SurveyPointDisplayer<SurveyFormSurveyPoint> {
    public FormDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, true, true, true);
    }

    @Override
    public final ContentFragment createContentFragment() {
        SurveyFormSurveyPoint point = this.surveyPoint;
        Bundle bundle = new Bundle();
        bundle.putParcelable("SURVEY_POINT", point);
        ContentFragment fragment = new FormFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only the answers list is passed on, and the target is always nextSurveyPointId, so a form
     * point never branches on what was entered.
     */
    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> answers) {
        return new SurveyAnswerAction(answers, this.surveyPoint.nextSurveyPointId, this.surveyPoint.id);
    }

}
