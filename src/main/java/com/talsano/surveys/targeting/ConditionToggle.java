/*
 * Base for survey targeting conditions: each holds a satisfied flag, starting false, and the
 * container that subclasses notify.
 */
package com.talsano.surveys.targeting;

abstract class ConditionToggle {
    public Boolean satisfied = false;

    public ConditionToggle(SurveyConditionsContainer container) {
        this.container = container;
    }

    public abstract void unsubscribe();

    public final SurveyConditionsContainer container;

    public interface Listener {
    }
}
