/*
 * Adapts a SurveyCtaSurveyPoint to the display engine. It fixes the display configuration and
 * builds content and submit fragments, both of which receive the point as the "cta_point"
 * parcelable argument. It also turns a submitted answer into an action that names the next point.
 * The next point is the point's own nextSurveyPointId only for the "button_next" answer type;
 * every other type gets -1.
 */
package com.talsano.surveys.presentation.cta;

import android.content.Context;
import android.os.Bundle;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyCtaSurveyPoint;
import com.talsano.surveys.entities.SurveyPoint;
import com.talsano.surveys.presentation.base.ContentFragment;
import com.talsano.surveys.presentation.base.DisplayConfiguration;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.presentation.base.SubmitFragment;
import com.talsano.surveys.presentation.base.SurveyAnswerAction;
import com.talsano.surveys.presentation.base.SurveyPointDisplayer;

import java.util.List;

public class CtaDisplayer extends SurveyPointDisplayer<SurveyCtaSurveyPoint> {
    public CtaDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        super(surveyPoint, displayEngine);
    }

    @Override // com.talsano.surveys.presentation.base.SurveyPointDisplayer
    public DisplayConfiguration getDisplayConfiguration() {
        // The same Boolean.TRUE object fills the first, second and fourth flags; only the third
        // flag is false.
        Boolean bool = Boolean.TRUE;
        return new DisplayConfiguration(bool, bool, Boolean.FALSE, bool);
    }

    @Override // com.talsano.surveys.presentation.base.SurveyPointDisplayer
    public SurveyAnswerAction createAnswerAction(SurveyAnswer surveyAnswer, List list) {
        Long valueOf;
        SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) this.surveyPoint;
        // The constant comes first, so a null answerType falls through to -1 instead of throwing.
        // Example: answerType "button_next" with nextSurveyPointId 42 gives 42, and any other
        // value gives -1.
        if ("button_next".equals(surveyCtaSurveyPoint.answerType)) {
            valueOf = surveyCtaSurveyPoint.nextSurveyPointId;
        } else {
            valueOf = -1L;
        }
        // The action also records this point's id alongside the answer and the chosen next id.
        return new SurveyAnswerAction(surveyAnswer, valueOf, ((SurveyCtaSurveyPoint) this.surveyPoint).id);
    }

    @Override // com.talsano.surveys.presentation.base.SurveyPointDisplayer
    public ContentFragment createContentFragment() {
        SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) this.surveyPoint;
        Bundle bundle = new Bundle();
        bundle.putParcelable("cta_point", surveyCtaSurveyPoint);
        CtaContentFragment ctaContentFragment = new CtaContentFragment();
        ctaContentFragment.setArguments(bundle);
        return ctaContentFragment;
    }

    @Override // com.talsano.surveys.presentation.base.SurveyPointDisplayer
    public SubmitFragment createSubmitFragment(Context context) {
        SurveyCtaSurveyPoint surveyCtaSurveyPoint = (SurveyCtaSurveyPoint) this.surveyPoint;
        Bundle bundle = new Bundle();
        bundle.putParcelable("cta_point", surveyCtaSurveyPoint);
        CtaSubmitFragment ctaSubmitFragment = new CtaSubmitFragment();
        ctaSubmitFragment.setArguments(bundle);
        return ctaSubmitFragment;
    }
}
