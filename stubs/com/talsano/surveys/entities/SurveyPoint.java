// Stand-in for the survey SDK's com.talsano.surveys.entities.SurveyPoint (no registry serves the SDK): one step (question, NPS, form or call to action) of a survey.
package com.talsano.surveys.entities;

public abstract class SurveyPoint {
    public long id;
    public Long nextSurveyPointId;

    /** The kind of answer this point takes, as reported to the event listener. */
    public abstract String getPointType();
}
