/*
 * Condition holding a list of event names. It subscribes to nothing, so unsubscribe does nothing
 * and this class never changes its satisfied flag. Equality and hash depend only on the event
 * list.
 */
package com.talsano.surveys.targeting;

import com.talsano.surveys.ObjectsUtils;

import java.util.List;
import java.util.Objects;

public class EventConditionToggle extends ConditionToggle {
    public final List<String> events;

    public EventConditionToggle(List<String> events, SurveyConditionsContainer container) {
        super(container);
        this.events = events;
    }

    @Override
    public final void unsubscribe() {
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventConditionToggle that = (EventConditionToggle) o;
        return ObjectsUtils.equals(events, that.events);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(events);
    }
}
