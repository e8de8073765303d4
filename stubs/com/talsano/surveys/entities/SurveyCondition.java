// Stand-in for the survey SDK's survey condition entity (no registry serves the SDK): one targeting rule of a survey, read by SurveyConditionsContainer.
package com.talsano.surveys.entities;

import java.util.ArrayList;
import java.util.List;

public class SurveyCondition {
    /** "event", "screen", "locale", "known_user", "user_attributes" or "platform". */
    public String type;
    public String name;
    public List<Object> values = new ArrayList<>();
    public int delaySeconds;
}
