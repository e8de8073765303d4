/*
 * Sends bureau session diagnostics to the injected Logger under one tag, and on renewal or submit
 * failure also emits one shared analytics event whose response property separates success from
 * failure. Success adds a shortened event id and failure adds the error code. The debug and
 * warning methods only log.
 */
package com.garlazo.bureau.session.report

import com.garlazo.analytics.AppAnalytics
import com.garlazo.base.logger.api.LogType
import com.garlazo.base.logger.api.Logger
import com.garlazo.bureau.session.error.BureauSessionSubmitException
import javax.inject.Inject

class DefaultBureauSessionReporter @Inject constructor(
    private val logger: Logger,
) : BureauSessionReporter {

    override fun logDebug(message: String) {
        logger.log(message = message, type = LogType.Debug, tag = TAG)
    }

    override fun logWarning(message: String) {
        logger.log(message = message, type = LogType.Warning, tag = TAG)
    }

    /**
     * The log line is a fixed message, so the event id reaches analytics only as a prefix.
     */
    override fun onSessionRenewed(eventId: String) {
        logger.log(message = LOG_SESSION_ID_RENEWED, type = LogType.Debug, tag = TAG)
        val props = AppAnalytics.PropBuilder()
        props.putValue(ANALYTICS_PROP_RESPONSE, ANALYTICS_VALUE_SUCCESSFUL)
        // take(8) turns abcdef123456 into abcdef12; an id shorter than 8 is sent whole.
        props.putValue(
            ANALYTICS_PROP_EVENT_ID_PREFIX,
            eventId.take(TELEMETRY_EVENT_ID_PREFIX_LENGTH)
        )
        AppAnalytics.logEventWithProps(
            ANALYTICS_EVENT_SESSION_RENEWAL,
            props,
            true,
            true,
        )
    }

    override fun onSubmitFailed(exception: BureauSessionSubmitException) {
        // The logged exception carries code and detail in its message; analytics gets only the
        // code.
        logger.log(exception = exception, tag = TAG)
        val props = AppAnalytics.PropBuilder()
        props.putValue(ANALYTICS_PROP_RESPONSE, ANALYTICS_VALUE_FAILED)
        // A null code is reported as unknown.
        props.putValue(ANALYTICS_PROP_ERROR_CODE, exception.code ?: ANALYTICS_VALUE_UNKNOWN)
        AppAnalytics.logEventWithProps(
            ANALYTICS_EVENT_SESSION_RENEWAL,
            props,
            true,
            true,
        )
    }

    private companion object {
        private const val TAG = "BureauSession"
        private const val LOG_SESSION_ID_RENEWED = "Bureau session id renewed"
        private const val ANALYTICS_EVENT_SESSION_RENEWAL = "bureau_session_renewal"
        private const val ANALYTICS_PROP_RESPONSE = "bureau_response"
        private const val ANALYTICS_PROP_ERROR_CODE = "bureau_error_code"
        private const val ANALYTICS_PROP_EVENT_ID_PREFIX = "bureau_event_id_prefix"
        private const val ANALYTICS_VALUE_SUCCESSFUL = "successful"
        private const val ANALYTICS_VALUE_FAILED = "failed"
        private const val ANALYTICS_VALUE_UNKNOWN = "unknown"
        /**
         * Number of leading event id characters sent to analytics.
         */
        private const val TELEMETRY_EVENT_ID_PREFIX_LENGTH = 8
    }
}
