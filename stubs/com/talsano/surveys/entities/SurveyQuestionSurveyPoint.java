// Stand-in for the survey SDK's com.talsano.surveys.entities.SurveyQuestionSurveyPoint (no registry serves the SDK): a question; answerType is
// "single", "multiple", "smiley_scale", "text" or "date".
package com.talsano.surveys.entities;

public class SurveyQuestionSurveyPoint extends SurveyPoint {
    public String answerType;

    @Override
    public String getPointType() {
        return answerType;
    }
}
