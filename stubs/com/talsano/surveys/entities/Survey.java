// Stand-in for the survey SDK's com.talsano.surveys.entities.Survey (no registry serves the SDK): a survey with its targeting conditions, settings, theme and points.
package com.talsano.surveys.entities;

import java.util.List;

public class Survey {
    public String id;
    public String name;
    public List<SurveyCondition> conditions;
    public SurveySettings settings;
    public Boolean displayNotEngaged;
    public Double percentage;
    public ThemeColorScheme theme;
    /** Its steps, shown first to last as each answer leads on. */
    public List<SurveyPoint> points;

    @Override
    public String toString() {
        return "Survey{id=" + id + ", name=" + name + ", conditions=" + (conditions == null ? 0 : conditions.size()) + ", " + settings + "}";
    }
}
