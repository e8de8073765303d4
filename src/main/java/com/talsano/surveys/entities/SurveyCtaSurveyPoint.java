package com.talsano.surveys.entities;

/**
 * A call-to-action point: a text with one button; answerType "button_next" goes on to the next
 * point, any other ends the survey.
 */
public class SurveyCtaSurveyPoint extends SurveyPoint {
    public String answerType;
    public String description;
    public String content;
    public CtaAnswer ctaParams;

    @Override
    public String getPointType() {
        return "cta";
    }
}
