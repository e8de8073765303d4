package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.view.View;

import com.talsano.surveys.presentation.question.single.QuestionSingleFragment;
import com.talsano.surveys.utils.Consumer;

/**
 * An app callback that minification moved into this library package: a Consumer of the given kind over
 * the object target. Kind 18 (QuestionSingleFragment's answer list): focuses the fragment's list.
 */
public final class SurveyConsumerLambdas implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public SurveyConsumerLambdas(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 18) {
            View listView = ((QuestionSingleFragment) target).recyclerView;
            if (listView != null) {
                listView.requestFocus();
            }
        }
    }
}
