/*
 * Turns an answer to a survey point into a TalsanoAnswer and delivers listener callbacks through
 * the given Handler, so they run on that handler's thread rather than the caller's. Each public
 * method returns early when no listener is set. The listener is read again inside each posted
 * block, so a listener cleared after posting is skipped. trackAnswer chooses one of four answer
 * shapes from the point's class and answerType.
 */
package com.talsano.surveys

import android.os.Handler
import com.talsano.surveys.entities.SurveyAnswer
import com.talsano.surveys.entities.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.SurveyPoint
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint

open class EventManager(val handler: Handler) {

    var listener: TalsanoEventListener? = null

    fun trackAnswer(
        surveyId: String,
        point: SurveyPoint,
        answer: List<SurveyAnswer>
    ) {
        if (listener == null) {
            return
        }

        val answerType = point.pointType

        // Branches are tried in order and the first match wins. For example, a "single" question
        // with an empty answer list skips the first branch, matches none of the others and ends
        // with all fields null. A "multiple" question with no answers gets an empty set, not null.
        val talsanoAnswer = when {
            answer.isNotEmpty() && point is SurveyQuestionSurveyPoint && (point.answerType == "single" || point.answerType == "smiley_scale") -> {
                TalsanoAnswer(
                    answerType,
                    answer[0].questionAnswerId,
                    null,
                    answer[0].content
                )
            }

            point is SurveyQuestionSurveyPoint && point.answerType == "multiple" -> {
                // The set drops repeated ids, so answers with ids 5, 5 and 7 give {5, 7}. Null ids
                // collapse into a single null entry.
                val answerIds = HashSet<Long?>(answer.size).also { set ->
                    for (i in answer) {
                        set.add(i.questionAnswerId)
                    }
                }
                TalsanoAnswer(
                    answerType,
                    null,
                    answerIds,
                    null
                )
            }

            // Only the first answer's content is kept, even when several answers are passed.
            answer.isNotEmpty() && (point is SurveyNpsSurveyPoint || (point is SurveyQuestionSurveyPoint && (point.answerType == "text" || point.answerType == "date"))) -> {
                TalsanoAnswer(
                    answerType,
                    null,
                    null,
                    answer[0].content
                )
            }

            else -> {
                TalsanoAnswer(
                    answerType,
                    null,
                    null,
                    null
                )
            }
        }

        handler.post {
            listener?.onQuestionAnswered(surveyId, point.id, talsanoAnswer)
        }

        // The completion callback is posted after the question callback on the same handler, so
        // listeners see the answer first.
        if (answer.any { it.finished == true }) {
            handler.post {
                listener?.onSurveyCompleted(surveyId)
            }
        }
    }

    fun reportSurveyDismissed(surveyId: String) {
        if (listener == null) {
            return
        }

        handler.post {
            listener?.onSurveyClosed(surveyId)
        }
    }

    fun reportSurveyShown(surveyId: String) {
        if (listener == null) {
            return
        }

        handler.post {
            listener?.onSurveyDisplayed(surveyId)
        }
    }

}
