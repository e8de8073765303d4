// Stand-in for the survey SDK's com.talsano.surveys.infrastructure.network.TalsanoApi (no registry serves the SDK; the survey
// service can't be had): serves the surveys held in the local settings file <app files dir>/talsano_surveys.json (none when it
// is missing), sends no install event, and keeps the answers that the survey screen sends back.
package com.talsano.surveys.infrastructure.network

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talsano.surveys.entities.Survey
import com.talsano.surveys.entities.SurveyAnswer
import com.talsano.surveys.entities.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.SurveyFormSurveyPoint
import com.talsano.surveys.entities.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.ThemeColorScheme
import java.io.File
import java.util.Collections

class TalsanoApi(private val filesDir: File?) {

    class ConfigResponse(val surveys: List<Survey>, val shouldSendInstalled: Boolean)

    /** One survey point's answers as the survey screen sent them. */
    class Answer(val surveyId: String, val surveyPointId: Long, val answers: List<SurveyAnswer>)

    /** Every answer sent, oldest first. */
    val answers: MutableList<Answer> = Collections.synchronizedList(ArrayList())

    /**
     * The file's "surveys": each a Survey's fields, its "points" each with a "type" (question, nps, form or cta) and that
     * point's fields; a survey that names no theme is drawn in plain readable colours.
     */
    fun getConfig(): ConfigResponse {
        val file = filesDir?.let { File(it, SURVEYS_FILE) }
        if (file == null || !file.isFile) return ConfigResponse(emptyList(), false)
        val gson = Gson()
        val surveys = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray("surveys").map { json ->
            val points = json.asJsonObject.remove("points")?.asJsonArray
            val survey = gson.fromJson(json, Survey::class.java)
            survey.points = points?.map { point ->
                gson.fromJson(point, POINT_TYPES.getValue((point as JsonObject).get("type").asString))
            } ?: emptyList()
            survey.theme = survey.theme ?: ThemeColorScheme().apply {
                accent = Color.rgb(0, 102, 204); textAccent = Color.WHITE; textPrimary = Color.BLACK
                textSecondary = Color.DKGRAY; backgroundPrimary = Color.WHITE; backgroundSecondary = Color.rgb(240, 240, 240)
            }
            survey
        }
        return ConfigResponse(surveys, false)
    }

    fun sendInstallEvent() {
    }

    /** Keeps the answers given at a survey point. */
    fun sendAnswer(surveyId: String, surveyPointId: Long, given: List<SurveyAnswer>) {
        answers.add(Answer(surveyId, surveyPointId, given))
    }

    companion object {
        const val SURVEYS_FILE = "talsano_surveys.json"
        private val POINT_TYPES = mapOf("question" to SurveyQuestionSurveyPoint::class.java, "nps" to SurveyNpsSurveyPoint::class.java,
            "form" to SurveyFormSurveyPoint::class.java, "cta" to SurveyCtaSurveyPoint::class.java)
    }
}
