package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.view.View;

import com.talsano.surveys.presentation.question.single.QuestionSingleFragment;
import com.talsano.surveys.utils.Consumer;

/**
 * An app callback that minification moved into this library package: a Consumer of kind a over
 * the object b. Kind 18 (QuestionSingleFragment's answer list): focuses the fragment's list.
 */
public final class b_2 implements Consumer<Object> {
    public final Object b;
    public final int a;

    public b_2(Object b, int a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public void accept(Object value) {
        if (a == 18) {
            View listView = ((QuestionSingleFragment) b).recyclerView;
            if (listView != null) {
                listView.requestFocus();
            }
        }
    }
}
