// Stand-in for the survey SDK's object graph behind com.talsano.surveys.Talsano (no registry serves the SDK): the targeting engine,
// the stores it reads, the event manager, the display engine and the survey service, built by Talsano.init for its application.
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
    /** The survey service, which serves the surveys and keeps the answers. */
    public final TalsanoApi api;
    public final Application application;

    public TalsanoSdk(Application application) {
        this.application = application;
        api = new TalsanoApi(application.getFilesDir());
        displayEngine = new DisplayEngine(new ApplicationHolder(application), persistenceManager.presentationTimesStore, eventManager);
        displayEngine.api = api;
        displayEngine.surveyHistory = persistenceManager.surveyHistory;
        targetingEngine = new TargetingEngine(persistenceManager, displayEngine, logger, new ConditionToggleFactory(), new CurrentScreensStore());
        configLoader = new ConfigLoader(api, persistenceManager, logger);
    }
}
