// Stand-in for the survey SDK's com.talsano.surveys.targeting.ConditionToggleFactory (no registry serves the SDK): what the condition toggles share, a timer for delayed screen conditions and the device locale.
package com.talsano.surveys.targeting;

import java.util.Timer;

public class ConditionToggleFactory {
    public final Timer timer = new Timer("talsano-targeting", true);
    public final LocaleStore localeStore = new LocaleStore();
}
