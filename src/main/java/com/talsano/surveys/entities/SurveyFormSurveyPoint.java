package com.talsano.surveys.entities;

import java.util.List;

/**
 * A form point: its fields are filled in and submitted together.
 */
public class SurveyFormSurveyPoint extends SurveyPoint {
    public List<SurveyFormField> answers;

    @Override
    public String getPointType() {
        return "form";
    }
}
