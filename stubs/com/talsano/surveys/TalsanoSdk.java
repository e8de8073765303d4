// Stand-in for the survey SDK's object graph behind com.talsano.surveys.Talsano (no registry serves the SDK): the targeting engine,
// the stores it reads, the event manager and the display engine, built once by Talsano.init.
package com.talsano.surveys;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.talsano.surveys.helpers.Logger;
import com.talsano.surveys.infrastructure.network.TalsanoApi;
import com.talsano.surveys.presentation.base.ApplicationHolder;
import com.talsano.surveys.presentation.base.DisplayEngine;
import com.talsano.surveys.targeting.ConditionToggleFactory;
import com.talsano.surveys.targeting.CurrentScreensStore;

public class TalsanoSdk {
    public final Logger logger = new Logger(false);
    public final PersistenceManager persistenceManager = new PersistenceManager();
    public final EventManager eventManager = new EventManager(new Handler(Looper.getMainLooper()));
    public final DisplayEngine displayEngine;
    public final TargetingEngine targetingEngine;
    public final ConfigLoader configLoader;

    public TalsanoSdk(Application application) {
        displayEngine = new DisplayEngine(new ApplicationHolder(application), persistenceManager.presentationTimesStore, eventManager);
        targetingEngine = new TargetingEngine(persistenceManager, displayEngine, logger, new ConditionToggleFactory(), new CurrentScreensStore());
        configLoader = new ConfigLoader(new TalsanoApi(), persistenceManager, logger);
    }
}
