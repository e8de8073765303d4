package com.talsano.surveys.entities;

import java.io.Serializable;

/**
 * One option of a question point. The comment field holds what the user typed in the option's
 * comment box, when addingCommentAvailable lets the option take one.
 */
public class QuestionPointAnswer implements Serializable {
    public long id;
    public String possibleAnswer;
    public boolean addingCommentAvailable;
    public String comment;
    /** The point this option leads to, or null for the question's default next point. */
    public Long nextSurveyPointId;
}
