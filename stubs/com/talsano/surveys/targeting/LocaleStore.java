// Stand-in for the survey SDK's locale store (no registry serves the SDK): the device locale, as an observable that locale conditions watch.
package com.talsano.surveys.targeting;

import com.talsano.surveys.helpers.BehaviourObservable;

import java.util.Locale;

public class LocaleStore {
    public final BehaviourObservable<Locale> observable = new BehaviourObservable<>(Locale.getDefault());
}
