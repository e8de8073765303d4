/*
 * Holds one answer as four public final fields that are set once in the constructor, and treats
 * two answers as equal when all four fields match, with null matching only null.
 */
package com.talsano.surveys;

import java.util.HashSet;

public class TalsanoAnswer {

    public final String value;
    public final Long pointId;
    public final HashSet choices;
    public final String comment;

    public TalsanoAnswer(String value, Long pointId, HashSet choices, String comment) {
        this.value = value;
        this.pointId = pointId;
        this.choices = choices;
        this.comment = comment;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean output = true;

        if (this != obj) {
            if (obj instanceof TalsanoAnswer) {
                TalsanoAnswer other = (TalsanoAnswer) obj;
                // Each field goes through equalsNullable, so two answers that both have a null
                // comment still match, and choices compare through HashSet equality, which ignores
                // element order.
                if (equalsNullable(this.value, other.value) &&
                        equalsNullable(this.pointId, other.pointId) &&
                        equalsNullable(this.choices, other.choices) &&
                        equalsNullable(this.comment, other.comment)) {
                    return true;
                }
            }
            output = super.equals(obj);
        }

        return output;
    }

    public static boolean equalsNullable(Object a, Object b) {
        // True when both are the same reference or both are null; a null a against a non-null b
        // gives false without calling equals.
        return (a == b) || (a != null && a.equals(b));
    }
}
