// Stand-in for the survey SDK's survey history (no registry serves the SDK): the surveys the user has answered, kept in memory.
package com.talsano.surveys;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SurveyHistory {
    private final Map<String, SurveyRecord> records = new HashMap<>();

    public synchronized Set<String> getSurveyIds() {
        return new HashSet<>(records.keySet());
    }

    public synchronized SurveyRecord getSurveyRecord(String surveyId) {
        return records.get(surveyId);
    }

    public synchronized void recordAnswered(String surveyId, Date answeredAt) {
        records.put(surveyId, new SurveyRecord(surveyId, answeredAt));
    }

    /** Forgets every answered survey, so each may be tracked again. */
    public synchronized void clear() {
        records.clear();
    }
}
