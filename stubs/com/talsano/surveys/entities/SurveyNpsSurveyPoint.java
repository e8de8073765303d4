// Stand-in for the survey SDK's com.talsano.surveys.entities.SurveyNpsSurveyPoint (no registry serves the SDK): a 0-10 recommendation score question.
package com.talsano.surveys.entities;

import java.util.List;

public class SurveyNpsSurveyPoint extends SurveyPoint {
    public List<NpsSurveyAnswer> answers;

    @Override
    public String getPointType() {
        return "nps";
    }
}
