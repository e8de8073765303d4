// Stand-in for the survey SDK's com.talsano.surveys.entities.SurveyQuestionSurveyPoint (no registry serves the SDK): a question; answerType is
// "single", "multiple", "smiley_scale", "text" or "date".
package com.talsano.surveys.entities;

import java.util.List;

public class SurveyQuestionSurveyPoint extends SurveyPoint {
    public String answerType;
    public List<QuestionPointAnswer> answers;
    public boolean randomizeAnswers;
    public boolean randomizeExceptLast;
    public SurveySmileSurveyPointSettings settings;

    /** The point that the option with this id leads to, or null when it names none. */
    public Long getAnswerNextSurveyPointId(Long answerId) {
        if (answers != null && answerId != null) {
            for (QuestionPointAnswer answer : answers) {
                if (answer.id == answerId) {
                    return answer.nextSurveyPointId;
                }
            }
        }
        return null;
    }

    @Override
    public String getPointType() {
        return answerType;
    }
}
