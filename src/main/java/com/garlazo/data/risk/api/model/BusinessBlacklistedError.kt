package com.garlazo.data.risk.api.model

import com.garlazo.base.data.api.Response

/**
 * Returned when the backend rejects a business name with a `422`.
 * The message is the user-facing localized copy.
 */
class BusinessBlacklistedError(message: String) : Response.Error(message)
