/*
 * Callback that receives the answer produced when a submit control is pressed.
 */
package com.talsano.surveys.presentation.base;

import com.talsano.surveys.entities.SurveyAnswer;

public interface SubmitListener {
    void onSubmit(SurveyAnswer surveyAnswer);
}
