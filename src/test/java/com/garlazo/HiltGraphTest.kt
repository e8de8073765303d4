/*
 * Robolectric tests of the Hilt wiring: the Application's component is the generated singleton
 * component, and its injected objects resolve to the expected implementations. SplashActivity,
 * built through Robolectric, must come out with its managers filled in.
 */
package com.garlazo

import com.garlazo.activities.SplashActivity
import com.garlazo.deeplink.handler.LegacySignalHandler
import com.garlazo.neuro.implementation.DefaultNeuro
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application builds the Hilt component, and screens take their objects from it. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {

    @Test
    fun applicationBuildsItsComponentAndIsInjected() {
        val app = RuntimeEnvironment.getApplication() as Application
        assertTrue(app.generatedComponent() is Application_HiltComponents.SingletonC)
        // Resolving neuro through the component must give the DefaultNeuro binding.
        assertTrue(app.neuro.get() is DefaultNeuro)
        assertTrue(app.signalHandlers.get().any { it is LegacySignalHandler })
    }

    @Test
    fun splashActivityGetsItsInjectedFields() {
        // create() runs onCreate, which is enough for the activity's injected fields to be set.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertNotNull(activity.appIconManager)
        assertNotNull(activity.seasonalThemeManager)
    }
}
