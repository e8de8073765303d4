/*
 * Supplies the NPS survey point's display pieces and turns the chosen score into the next survey
 * point. createSubmitFragment hands the point to an NpsFragment under "SURVEY_POINT", and
 * createAnswerAction parses the submitted score and picks a jump target from the point's first
 * answer.
 */
package com.talsano.surveys.presentation.nps;

import android.content.Context;
import android.os.Bundle;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyNpsSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.presentation.base.DisplayConfiguration;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.SubmitFragment;
import com.talsano.surveys.presentation.base.SurveyAnswerAction;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;

import java.util.List;

public class NpsDisplayer extends SurveyPointDisplayer<SurveyNpsSurveyPoint> {
    public NpsDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override
    public final DisplayConfiguration getDisplayConfiguration() {
        return new DisplayConfiguration(false, false, true, false);
    }

    @Override
    public final SubmitFragment createSubmitFragment(Context context) {
        SurveyNpsSurveyPoint point = this.surveyPoint;
        Bundle bundle = new Bundle();
        bundle.putParcelable("SURVEY_POINT", point);
        SubmitFragment fragment = new NpsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public final SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> answers) {
        // Stays null unless the score lies in 0 to 10 and the first answer has a target for its
        // range; null then selects nextSurveyPointId. For example, score 7 goes to
        // secondRangeGotoId and score 11 goes to the default.
        Long jumpToId = null;
        try {
            SurveyNpsSurveyPoint point = this.surveyPoint;
            // Content that is null or not a number, or an empty answers list at get(0), throws
            // into the catch and leaves jumpToId null.
            int score = Integer.parseInt(answer.content);
            // detractors 0-6, passives 7-8, promoters 9-10
            if (score >= 0 && score <= 6) {
                jumpToId = point.answers.get(0).firstRangeGotoId;
            } else if (score >= 7 && score <= 8) {
                jumpToId = point.answers.get(0).secondRangeGotoId;
            } else if (score >= 9 && score <= 10) {
                jumpToId = point.answers.get(0).thirdRangeGotoId;
            }
        } catch (Exception e) {
            // falls back to the default next survey point
        }
        Long nextId = jumpToId == null ? this.surveyPoint.nextSurveyPointId : jumpToId;
        // Only the single answer is passed on; the answers list is not used here.
        return new SurveyAnswerAction(answer, nextId, this.surveyPoint.id);
    }
}
