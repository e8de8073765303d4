package com.garlazo.utils

import com.garlazo.payments.data.model.PaymentConfigs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Before any fetch, the flags answer the defaults the app sets on its Remote Config instance. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigUtilsTest {

    @Test
    fun unfetchedConfigAnswersTheAppDefaults() {
        assertTrue(RemoteConfigUtils.isNewLoginEnabled())
        assertEquals(3, RemoteConfigUtils.getMaxTokenRefreshAttempts())
        assertEquals("SMS", RemoteConfigUtils.getOtpChannel())
        assertEquals(PaymentConfigs().paymentApi, RemoteConfigUtils.appConfig().paymentApi)
    }
}
