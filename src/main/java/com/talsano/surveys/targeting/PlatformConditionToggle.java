package com.talsano.surveys.targeting;

/**
 * Has no observable state; satisfied stays at its initial value.
 */
public class PlatformConditionToggle extends ConditionToggle {
    public PlatformConditionToggle(SurveyConditionsContainer container) {
        super(container);
    }

    @Override
    public final void unsubscribe() {
        // This toggle does not require any unsubscribing
    }
}
