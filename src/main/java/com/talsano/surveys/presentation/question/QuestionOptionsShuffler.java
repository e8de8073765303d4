/*
 * Returns the answer order for a question: the stored list itself when randomizing is off,
 * otherwise a shuffled copy, optionally with the final answer pinned last.
 */
package com.talsano.surveys.presentation.question;

import com.talsano.surveys.entities.QuestionPointAnswer;
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionOptionsShuffler {

    public static List<QuestionPointAnswer> shuffleAnswers(SurveyQuestionSurveyPoint surveyPoint) {
        if (!surveyPoint.randomizeAnswers) {
            return surveyPoint.answers;
        }

        List<QuestionPointAnswer> copiedAnswers = new ArrayList<>(surveyPoint.answers);

        // With randomizeExceptLast at least one answer is needed; for answers A, B, C only A and B
        // are shuffled and C is appended back.
        if (surveyPoint.randomizeExceptLast) {
            copiedAnswers.remove(copiedAnswers.size() - 1);
        }

        Collections.shuffle(copiedAnswers);

        // The last answer keeps its place at the end
        if (surveyPoint.randomizeExceptLast) {
            copiedAnswers.add((QuestionPointAnswer) surveyPoint.answers.get(surveyPoint.answers.size() - 1));
        }

        return copiedAnswers;
    }
}
