// Stand-in for the survey SDK's com.talsano.surveys.entities.SurveyAnswer (no registry serves the SDK): what the user gave at one survey point.
package com.talsano.surveys.entities;

public class SurveyAnswer {
    public Long questionAnswerId;
    public String content;
    public String answerType;
    public Boolean finished;
    public Boolean ctaSuccess;
}
