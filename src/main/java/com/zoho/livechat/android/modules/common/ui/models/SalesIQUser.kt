package com.zoho.livechat.android.modules.common.ui.models

import androidx.annotation.Keep
import com.zoho.livechat.android.modules.jwt.domain.entities.SalesIQAuth

/**
 * Represents a user in the SalesIQ context, containing a unique visitor identifier.
 *
 * @property uniqueVisitorId A unique identifier for the visitor.
 */
@Keep
class SalesIQUser(val uniqueVisitorId: String) : SalesIQAuth()
