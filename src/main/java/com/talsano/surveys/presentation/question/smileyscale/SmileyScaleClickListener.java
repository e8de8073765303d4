/*
 * Turns a debounced tap on one smiley into a submitted answer. It looks up the answer whose text
 * equals the smiley's label in the fragment's map and passes it to the fragment's submit listener.
 */
package com.talsano.surveys.presentation.question.smileyscale;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.presentation.base.DebouncingOnClickListener;

class SmileyScaleClickListener extends DebouncingOnClickListener {

    public final SmileyScaleFragment fragment;
    public final String answerText;

    public SmileyScaleClickListener(SmileyScaleFragment fragment, String answerText) {
        this.fragment = fragment;
        this.answerText = answerText;
    }

    @Override
    public final void onDebouncedClick() {
        QuestionPointAnswer questionPointAnswer = fragment.answersByText.get(answerText);
        // If no answer has this label's text, the tap is a no-op and nothing is submitted.
        if (questionPointAnswer == null) {
            return;
        }

        SurveyAnswer surveyAnswer = new SurveyAnswer();
        surveyAnswer.questionAnswerId = questionPointAnswer.id;
        surveyAnswer.content = questionPointAnswer.possibleAnswer;

        fragment.submitListener.onSubmit(surveyAnswer);
    }
}
