/*
 * Holds a submit result: a message and an event id, plus optional insights, action and iv that
 * default to null.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

import com.renvelia.devicefingerprint.models.devicedataholder.Insights

@Keep
public class SubmitResponse(
    public var message: String,
    public var eventId: String,
    public var insights: Insights? = null,
    public var action: String? = null,
    public var iv: String? = null
)
