package com.talsano.surveys.entities;

import java.io.Serializable;

/**
 * The labels of an NPS scale's two ends and the points that its three score ranges lead to
 * (0-6, 7-8, 9-10); a null goto id means the point's default next point.
 */
public class NpsSurveyAnswer implements Serializable {
    public String leftText;
    public String rightText;
    public Long firstRangeGotoId;
    public Long secondRangeGotoId;
    public Long thirdRangeGotoId;
}
