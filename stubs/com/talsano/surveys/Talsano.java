// Stand-in for the survey SDK's entry point com.talsano.surveys.Talsano (no registry serves the SDK): keeps the
// application context and the user's traits in memory; it fetches and shows no survey (the survey service can't be had).
package com.talsano.surveys;

import android.content.Context;

import com.talsano.surveys.traits.UserTrait;

import java.util.ArrayList;
import java.util.List;

public final class Talsano {
    private static Context context;
    private static final List<UserTrait> traits = new ArrayList<>();

    private Talsano() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /** Sets a trait, replacing the one with the same key. */
    public static synchronized void setUserTrait(UserTrait trait) {
        for (int i = traits.size() - 1; i >= 0; i--) {
            if (traits.get(i).key.equals(trait.key)) {
                traits.remove(i);
            }
        }
        traits.add(trait);
    }

    /** Forgets the user's traits (on logout). */
    public static synchronized void reset() {
        traits.clear();
    }
}
