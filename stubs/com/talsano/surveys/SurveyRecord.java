// Stand-in for the survey SDK's survey history record (no registry serves the SDK): when a survey was last answered.
package com.talsano.surveys;

import java.util.Date;

public class SurveyRecord {
    public final String surveyId;
    public final Date answeredAt;

    public SurveyRecord(String surveyId, Date answeredAt) {
        this.surveyId = surveyId;
        this.answeredAt = answeredAt;
    }
}
