// Stand-in for the survey SDK's entry point com.talsano.surveys.Talsano (no registry serves the SDK): keeps the
// application context and the user's traits in memory and builds the SDK's targeting graph (TalsanoSdk); its config
// comes from the TalsanoApi stand-in, which serves the surveys of a local settings file (the survey service can't be had).
package com.talsano.surveys;

import android.app.Application;
import android.content.Context;

import com.talsano.surveys.traits.UserTrait;

import java.util.ArrayList;
import java.util.List;

public final class Talsano {
    private static Context context;
    private static final List<UserTrait> traits = new ArrayList<>();
    /** The SDK's object graph; null until init. */
    public static TalsanoSdk sdk;

    private Talsano() {
    }

    /** Builds the SDK for the application (again for a new one: a new process) and loads the surveys. */
    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        if (context instanceof Application) {
            if (sdk == null || sdk.application != context) {
                sdk = new TalsanoSdk((Application) context);
                publishTraits();
            }
            sdk.configLoader.loadConfig();
        }
    }

    /** Throws when init has not built the SDK yet. */
    public static synchronized void checkInitialized() {
        if (sdk == null) {
            throw new IllegalStateException("Talsano.init was not called");
        }
    }

    /** Sets a trait, replacing the one with the same key. */
    public static synchronized void setUserTrait(UserTrait trait) {
        for (int i = traits.size() - 1; i >= 0; i--) {
            if (traits.get(i).key.equals(trait.key)) {
                traits.remove(i);
            }
        }
        traits.add(trait);
        publishTraits();
    }

    /** Forgets the user's traits (on logout). */
    public static synchronized void reset() {
        traits.clear();
        publishTraits();
    }

    private static void publishTraits() {
        if (sdk != null) {
            sdk.persistenceManager.traitsObservable.postValue(new ArrayList<>(traits));
        }
    }
}
