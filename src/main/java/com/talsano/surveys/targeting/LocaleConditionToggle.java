/*
 * Condition satisfied when the current locale's language appears in the target list. It observes a
 * locale source from construction until unsubscribe. On each change it notifies the container only
 * if the result flipped, so repeated updates with the same locale do not trigger it again.
 */
package com.talsano.surveys.targeting;

import com.talsano.surveys.ObjectsUtils;
import com.talsano.surveys.helpers.Observable;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LocaleConditionToggle extends ConditionToggle implements Observable.Observer<Locale> {
    public final Observable localeObservable;
    public final List<String> locales;

    public LocaleConditionToggle(List<String> locales, Observable localeObservable, SurveyConditionsContainer conditionsContainer) {
        super(conditionsContainer);
        this.locales = locales;
        this.localeObservable = localeObservable;
        localeObservable.addObserver(this);
    }

    @Override
    public final void onChanged(Locale value) {
        Boolean oldValue = satisfied;
        // A target entry may be either the language code or its English display name. For a French
        // locale, either "fr" or "French" matches.
        boolean expectedNativeLocale = locales.contains(value.getLanguage());
        boolean expectedDisplayLocale = locales.contains(value.getDisplayLanguage(Locale.ENGLISH));

        satisfied = expectedNativeLocale || expectedDisplayLocale;
        if (oldValue != satisfied) {
            container.tryShowSurvey();
        }
    }

    @Override
    public final void unsubscribe() {
        localeObservable.removeObserver(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocaleConditionToggle that = (LocaleConditionToggle) o;
        return ObjectsUtils.equals(locales, that.locales) &&
                ObjectsUtils.equals(localeObservable, that.localeObservable);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(locales, localeObservable);
    }
}
