package com.talsano.surveys.utils;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

/**
 * View helpers of the survey screens.
 */
public class TalsanoViewUtils {
    /** Animates a row's size change (a comment box opening) and the rows it moves. */
    public static final Transition changeBoundsTransition = new ChangeBounds();
}
