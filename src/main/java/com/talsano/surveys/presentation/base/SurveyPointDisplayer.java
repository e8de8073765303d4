package com.talsano.surveys.presentation.base;

import android.content.Context;
import android.os.Bundle;

import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.entities.SurveyPoint;

import java.util.List;

/**
 * Shows one kind of survey point: the fragments for its content and its submit area, how the
 * screen lays them out, and where the given answers lead.
 */
public abstract class SurveyPointDisplayer<T extends SurveyPoint> {
    public final T surveyPoint;
    public final DisplayEngine displayEngine;

    @SuppressWarnings("unchecked")
    public SurveyPointDisplayer(SurveyPoint surveyPoint, DisplayEngine displayEngine) {
        this.surveyPoint = (T) surveyPoint;
        this.displayEngine = displayEngine;
    }

    public abstract DisplayConfiguration getDisplayConfiguration();

    public abstract SurveyAnswerAction createAnswerAction(SurveyAnswer answer, List<SurveyAnswer> answers);

    /** A point whose content is all in its submit area shows no content. */
    public ContentFragment createContentFragment() {
        return new EmptyContentFragment();
    }

    /** The submit button, labelled with the device's "OK". */
    public SubmitFragment createSubmitFragment(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("submit", context.getString(android.R.string.ok));
        SubmitFragment fragment = new DefaultSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
